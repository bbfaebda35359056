/*
 * Runs one listener action for its package name. Mode 0 calls handlePackage and any other mode
 * calls refreshPackage. In both modes a null package name fails the not-null check before the
 * listener is called, and a null listener throws when it is used.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


public final class PackageNameRunnable implements Runnable {
    public final int mode;
    public final ActionListener listener;
    public final String packageName;

    public PackageNameRunnable(ActionListener listener, int i, String packageName, int i2) {
        this.mode = i2;
        this.listener = listener;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ActionListener listener = this.listener;
        String packageName = this.packageName;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(packageName, "$packageName");
                listener.handlePackage(packageName);
                return;
            default:
                Intrinsics.checkNotNullParameter(packageName, "$packageName");
                listener.refreshPackage(packageName);
                return;
        }
    }
}
