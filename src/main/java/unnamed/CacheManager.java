package unnamed;

/**
 * The network kit's DNS caches: the memory cache of host records and when it was last refreshed.
 */
public final class CacheManager {
    public static final MemoryCache memoryCache = new MemoryCache();

    /**
     * Volatile so a refresh time written on one thread is seen by readers on others.
     */
    public static volatile long lastUpdateTime;

    private CacheManager() {
    }
}
