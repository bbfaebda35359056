package unnamed;

import java.util.concurrent.Callable;

/**
 * Builds MarketApiFacade's log text for a listener that is bound to another package, lazily; the
 * subject is a package name, or a ProgressInfo for progress.
 */
public final class StatusLogCallable implements Callable {
    public final Object subject;
    public final ActionListener listener;
    public final int kind;

    public StatusLogCallable(Object subject, ActionListener listener, int kind) {
        this.subject = subject;
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * Run only when the text is wanted, so the string is not built otherwise.
     */
    @Override
    public final Object call() {
        // Kind picks the dispatcher name: 0 download start, 1 install success, any other progress.
        switch (kind) {
            case 0:
                return "dispatcherDownloadStart() Interception packageName=" + subject + " ListenerPackageName=" + listener.getListenerPackageName();
            case 1:
                return "dispatcherInstallSuccess() Interception packageName=" + subject + " ListenerPackageName=" + listener.getListenerPackageName();
            default:
                // Any kind other than 0 or 1 needs a ProgressInfo subject, or the cast throws
                // ClassCastException.
                return "dispatcherDownloadProgress() Interception packageName=" + ((ProgressInfo) subject).packageName + " ListenerPackageName=" + listener.getListenerPackageName();
        }
    }
}
