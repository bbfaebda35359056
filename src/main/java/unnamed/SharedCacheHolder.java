/*
 * Lazily creates one ProbeState and one ProbeCache per process on the INSTANCE singleton, using
 * double-checked locking on INSTANCE so a value, once set, is returned without taking the lock.
 */
package unnamed;

public final class SharedCacheHolder {
    public static final SharedCacheHolder INSTANCE = new SharedCacheHolder();
    public ProbeCache probeCache;
    public ProbeState probeState;
    public AppLog syncHelper;

    public static ProbeState getProbeState() {
        SharedCacheHolder shared = INSTANCE;
        ProbeState local = shared.probeState;
        if (local != null) {
            return local;
        }

        // The second check under the lock stops two threads that both saw null from creating
        // separate states.
        synchronized (shared) {
            ProbeState state = shared.probeState;
            if (state == null) {
                // Start and end times begin at zero; the offset is drawn once, so every caller
                // shares the same delayOffset.
                state = new ProbeState();
                state.startTime = 0L;
                state.endTime = 0L;
                state.delayOffset = 0L;
                // Random offset in [0, 1800)
                int offset = java.util.concurrent.ThreadLocalRandom.current().nextInt(0, 1800);
                state.delayOffset = offset;
                shared.probeState = state;
                return state;
            }

            return state;
        }
    }

    public static ProbeCache getProbeCache() {
        SharedCacheHolder shared = INSTANCE;
        ProbeCache local = shared.probeCache;
        if (local != null) {
            return local;
        }

        // Same double-checked pattern as getProbeState, with no extra initialization.
        synchronized (shared) {
            ProbeCache cache = shared.probeCache;
            if (cache == null) {
                cache = new ProbeCache();
                shared.probeCache = cache;
            }

            return cache;
        }
    }
}
