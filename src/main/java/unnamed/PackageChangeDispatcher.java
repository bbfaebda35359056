package unnamed;

import android.text.TextUtils;

/**
 * Takes the package added/removed broadcasts to the install state that the lists read
 * (PackageUtil2's cache), so a change shows at once instead of after the cache's 3000 ms.
 */
public final class PackageChangeDispatcher {

    private PackageChangeDispatcher() {
    }

    public static void onPackageChanged(String packageName, boolean isInstalled) {
        // A broadcast without a package name is logged and dropped.
        if (TextUtils.isEmpty(packageName)) {
            PopularAppsUtil.logWarn("PackageChangeDispatcher", "onPackageChanged: packageName is empty");
            return;
        }
        // The cached entry is passed as found and may be null for a package not cached yet.
        PackageUtil2.updateAppInstallInfo(packageName, PackageUtil2.installInfoCache.get(packageName), isInstalled);
    }
}
