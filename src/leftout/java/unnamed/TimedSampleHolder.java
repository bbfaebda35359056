/*
 * Pairs a replaceable Sample with a long timestamp reported by getTimestampUs.
 */
package unnamed;

public interface TimedSampleHolder {
    Sample getSample();
    long getTimestampUs();
    void setSample(Sample sample);
}
