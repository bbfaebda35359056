package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The network kit's DNS manager: one per process, holding the resolve state of each host.
 */
public final class DNManager {
    private static final DNManager INSTANCE = new DNManager();

    /**
     * Concurrent map so threads can read and update host states without a lock.
     */
    public final ConcurrentHashMap<String, DomainState> domainStates = new ConcurrentHashMap<>();

    private DNManager() {
    }

    public static DNManager getInstance() {
        return INSTANCE;
    }
}
