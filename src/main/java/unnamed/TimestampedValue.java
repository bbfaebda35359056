/*
 * Mutable holder for a value and its long timestamp. Until a caller assigns them, timestamp is 0
 * and value is null.
 */
package unnamed;

public final class TimestampedValue<T> {

    public long timestamp;

    public T value;
}
