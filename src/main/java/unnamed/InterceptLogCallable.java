/*
 * Builds the log text for an intercepted dispatch to a package. The kind number picks which
 * dispatcher name leads the message, and the listener's own package name is appended after the
 * intercepted one. The text is built inside call(), so both the string concatenation and the
 * getListenerPackageName call happen only when call() runs.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InterceptLogCallable implements Callable {
    public final int kind;
    public final String packageName;
    public final ActionListener listener;

    public InterceptLogCallable(int i, ActionListener actionListener, String str) {
        this.kind = i;
        this.packageName = str;
        this.listener = actionListener;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        ActionListener actionListener = this.listener;
        String str = this.packageName;
        switch (i) {
            case 0:
                return "dispatcherDownloadFailed() Interception packageName=" + str + " ListenerPackageName=" + actionListener.getListenerPackageName();
            case 1:
                return "dispatcherDownloadWaiting() Interception packageName=" + str + " ListenerPackageName=" + actionListener.getListenerPackageName();
            case 2:
                return "dispatcherInstallStart() Interception packageName=" + str + " ListenerPackageName=" + actionListener.getListenerPackageName();
            // Kind 3, and any value outside 0 to 2, produces the install-failed text.
            default:
                return "dispatcherInstallFailed() Interception packageName=" + str + " ListenerPackageName=" + actionListener.getListenerPackageName();
        }
    }
}
