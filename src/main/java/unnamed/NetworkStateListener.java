package unnamed;

/**
 * Told by NetStatusChangeReceiver when the network comes or goes.
 */
public interface NetworkStateListener {
    /**
     * Called when the network comes back.
     */
    void onNetworkAvailable();

    void onNetworkUnavailable();
}
