package unnamed;

/**
 * Told once by AccountManager when a login request has ended.
 */
public interface AccountObserver {
    /**
     * Carries no result, so completion alone does not tell success from failure.
     */
    void onComplete();
}
