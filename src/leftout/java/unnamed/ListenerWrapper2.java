/*
 * Declares a final generic type that implements Holder and adds no fields or methods of its own.
 */
package unnamed;

public final class ListenerWrapper2<T> implements Holder {
}
