package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The network kit's DNS file cache; its store is made on first use.
 */
public final class FileCacheManager {
    public static volatile Map<String, List<String>> records;

    private FileCacheManager() {
    }

    /**
     * Synchronized around the null check, so only one store is ever made; volatile lets later
     * readers see it without the lock.
     */
    public static synchronized void ensureInitialized() {
        if (records == null) {
            records = new ConcurrentHashMap<>();
        }
    }
}
