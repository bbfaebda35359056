package unnamed;

import android.content.Context;

import org.koin.java.KoinJavaComponent;

/**
 * Version of the launcher that hosts the folder, read from the package manager.
 */
public final class LauncherVersion {
    private static final String LAUNCHER_PACKAGE = "com.hihonor.android.launcher";

    private LauncherVersion() {
    }

    /**
     * The context comes from Koin, so Koin must be started before the first call.
     */
    public static long getVersionCode() {
        return PackageUtil2.getLongVersionCode2(KoinJavaComponent.get(Context.class), LAUNCHER_PACKAGE);
    }

    public static String getVersionName() {
        return PackageUtil2.getVersionName(KoinJavaComponent.get(Context.class), LAUNCHER_PACKAGE);
    }
}
