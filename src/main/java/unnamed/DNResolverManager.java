package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.hihonor.framework.common.Logger;

/**
 * Queues lazy DNS updates: the hosts waiting for one, and the task thread that runs them.
 */
public final class DNResolverManager {
    /**
     * A concurrent set, so a host is pending at most once however many threads queue it.
     */
    public static final Set<String> pendingDomains = ConcurrentHashMap.newKeySet();

    public static final TaskManager taskManager = new TaskManager();

    private DNResolverManager() {
    }

    /**
     * Takes a lazy update's result: the host is no longer pending, and the addresses found replace
     * its memory cache record (none found leaves the record as it was).
     */
    public static final class ResolveCallback {
        public void onResolved(String domain, List<String> addresses) {
            // Removed before the check, so a host that resolved to nothing can be queued again.
            pendingDomains.remove(domain);
            if (addresses == null || addresses.isEmpty()) {
                Logger.w("DNResolverManager", "lazy update found no address for " + domain);
                return;
            }
            CacheManager.memoryCache.cache.put(domain, addresses);
        }
    }
}
