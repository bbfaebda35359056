package unnamed;

/**
 * The resolve state the network kit keeps for one host.
 */
public final class DomainState {
    /**
     * Volatile so a status change on one thread is seen by others without locking.
     */
    public volatile int status;
}
