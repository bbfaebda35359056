/*
 * Holds one shared value, built on first access by a SingletonFactory made with 3.
 */
package unnamed;

public final class LazyHolder {
    public static final ValueProvider lazyInstance = kotlin.LazyKt.lazy(new SingletonFactory(3));
}
