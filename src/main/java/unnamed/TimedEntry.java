/*
 * Plain mutable holder that pairs a text label with a start time and an end time.
 */
package unnamed;

public final class TimedEntry {
    public long endTime;
    public String label;
    public long startTime;
}
