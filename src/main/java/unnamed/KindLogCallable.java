package unnamed;

import java.util.concurrent.Callable;

/**
 * Builds MarketApiFacade's log text for a listener that is bound to another package, lazily.
 */
public final class KindLogCallable implements Callable {
    public final int kind;
    public final ActionListener listener;
    public final String packageName;

    public KindLogCallable(int kind, ActionListener listener, String packageName) {
        this.kind = kind;
        this.listener = listener;
        this.packageName = packageName;
    }

    /**
     * Runs only when the text is needed, so the listener's package name is read then, not at
     * construction.
     */
    @Override
    public final Object call() {
        // Kind picks the dispatcher name: 0 download success, 1 download pause, any other reset.
        String name;
        switch (kind) {
            case 0:
                name = "dispatcherDownloadSuccess()";
                break;
            case 1:
                name = "dispatcherDownloadPause()";
                break;
            default:
                name = "dispatcherDownloadReset()";
                break;
        }
        // For kind 1 and package a.b the text starts "dispatcherDownloadPause() Interception
        // packageName=a.b".
        return name + " Interception packageName=" + packageName + " ListenerPackageName=" + listener.getListenerPackageName();
    }
}
