package unnamed;

/**
 * The two answers of the mobile-data prompt (FlowReminderActivity), delivered through
 * MobleNetLocalBroadcastReceiver for the package of key.appId.
 */
public interface DownloadCallback {
    /** "Install now": download over mobile data. */
    void onContinue(String packageName);

    /** "Wait for WLAN": download once on Wi-Fi. */
    void onWaitWlan(String packageName);
}
