/*
 * Declares a one-method supplier whose get returns a plain Object rather than T.
 */
package unnamed;

public interface ValueSupplier<T> {
    Object get();
}
