package unnamed;

/**
 * Keeps the drawn analytics sample rate and the time it was drawn.
 */
public interface SampleRateStorage {

    /**
     * Read the stored rate, which is paired with the timestamp below.
     */
    float getSampleRate();

    long getSampleRateTimestamp();

    boolean setSampleRate(float sampleRate);

    boolean setSampleRateTimestamp(long timestamp);
}
