/*
 * Supplies a value of type T on request.
 */
package unnamed;

/**
 * 值提供方
 */
public interface ValueProvider<T> {
    T getValue();
}
