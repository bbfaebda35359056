/*
 * Carries a listener, a package name and a mode. When run, it reports that package to the listener
 * on whichever thread runs it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackageActionRunnable implements Runnable {
    public final int mode;
    public final ActionListener listener;
    public final String packageName;

    public PackageActionRunnable(ActionListener listener, int i, String packageName, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        String packageName = this.packageName;
        ActionListener actionListener = this.listener;
        // mode 0 reports an added package, any other mode a removed one
        switch (this.mode) {
            case 0:
                // A null package name throws here, before the listener is called.
                Intrinsics.checkNotNullParameter(packageName, "$packageName");
                actionListener.onPackageAdded(packageName);
                break;
            default:
                Intrinsics.checkNotNullParameter(packageName, "$packageName");
                actionListener.onPackageRemoved(packageName);
                break;
        }
    }
}
