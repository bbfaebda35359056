/*
 * Mutable record of a string key, a string value and a long timestamp, with no behaviour.
 */
package unnamed;

public final class PushRecord {
    public String key;
    public String value;
    public long timestamp;
}
