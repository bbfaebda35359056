package unnamed;

/**
 * Tells a listener that the download state of a package was reset (MarketApiFacade).
 */
public final class ResetRunnable implements Runnable {
    public final int kind;
    public final ActionListener listener;
    public final String packageName;

    public ResetRunnable(int kind, ActionListener listener, String packageName) {
        this.kind = kind;
        this.listener = listener;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        // Only the package name is passed on. The listener runs on whichever thread executes this
        // runnable.
        listener.resetPackage(packageName);
    }
}
