package unnamed;

/**
 * A listener of MarketApiFacade's download events, bound to one package (or to all, when
 * getListenerPackageName is empty). The facade posts each event through PackageActionRunnable,
 * PackageNameRunnable, PackageActionRunnable2, PackageMessageTask and ResetRunnable.
 */
public interface ActionListener {
    /**
     * Method names do not follow the events they report. Each method's comment names its event, so
     * go by that when implementing.
     */
    String getListenerPackageName();

    /** The download finished. */
    void onPackageAdded(String packageName);

    /** The download paused. */
    void onPackageRemoved(String packageName);

    /** The download started. */
    void handlePackage(String packageName);

    /** The app was installed. */
    void refreshPackage(String packageName);

    /** The download waits. */
    void applyPrimaryAction(String packageName);

    /** The install started. */
    void applySecondaryAction(String packageName);

    /** The download failed. */
    void dispatchMessage(String packageName, String message);

    /** The install failed. */
    void deliverMessage(String packageName, String message);

    /**
     * Progress arrives as one ProgressInfo object rather than a package name.
     */
    void updateProgress(ProgressInfo progressInfo);

    /** The download state was reset. */
    void resetPackage(String packageName);
}
