/*
 * Runnable that passes a package name and a message to an ActionListener, calling dispatchMessage
 * when the stored type is 0 and deliverMessage for any other value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackageMessageTask implements Runnable {
    public final int type;
    public final ActionListener notifier;
    public final String packageName;
    public final String message;

    public PackageMessageTask(ActionListener notifier, int type, String packageName, int flags, String message, int action) {
        // The stored type comes from the last constructor argument, action; the type and flags
        // arguments are not kept.
        this.type = action;
        this.notifier = notifier;
        this.packageName = packageName;
        this.message = message;
    }

    @Override
    public final void run() {
        int type = this.type;
        ActionListener notifier = this.notifier;
        String message = this.message;
        String packageName = this.packageName;
        switch (type) {
            case 0:
                // Both branches throw on a null package name or message before the listener is
                // called.
                Intrinsics.checkNotNullParameter(packageName, "$packageName");
                Intrinsics.checkNotNullParameter(message, "$message");
                notifier.dispatchMessage(packageName, message);
                return;
            default:
                Intrinsics.checkNotNullParameter(packageName, "$packageName");
                Intrinsics.checkNotNullParameter(message, "$message");
                notifier.deliverMessage(packageName, message);
                return;
        }
    }
}
