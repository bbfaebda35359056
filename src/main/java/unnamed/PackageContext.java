package unnamed;

/**
 * One list request of the launcher as it goes through the app: its trace id and start time
 * (elapsedRealtime), the launcher's limits, the ad and count limits of the recommend list, the
 * request scene, and the minors state (isMinors, ageLevel) the server is asked with.
 */
public final class PackageContext {
    /**
     * Empty text rather than null by default, so toString prints no "null".
     */
    public String traceId = "";
    /**
     * Milliseconds of SystemClock.elapsedRealtime, so durations hold across wall-clock changes.
     */
    public long startTime;
    public int limitNumber;
    public int firstScreenIdleNumber;
    public int adLimit;
    public int countLimit;
    public String scene = "";
    public boolean isMinors;
    public int ageLevel;

    @Override
    public String toString() {
        // startTime is left out of the text.
        return "PackageContext(traceId=" + traceId + ", limitNumber=" + limitNumber
                + ", firstScreenIdleNumber=" + firstScreenIdleNumber + ", adLimit=" + adLimit
                + ", countLimit=" + countLimit + ", scene=" + scene + ", isMinors=" + isMinors
                + ", ageLevel=" + ageLevel + ")";
    }
}
