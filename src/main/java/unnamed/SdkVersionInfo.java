/*
 * Reads a launcher's popular-apps version name and version code from the given package's manifest
 * metadata into two static fields. When a value is missing or the lookup fails, it falls back to
 * fixed defaults, so after a call versionName is never empty and versionCode is never zero or
 * below.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.koin.java.KoinJavaComponent;

/**
 * The popular-apps SDK version of the launcher that hosts the folder, read from its manifest
 * metadata (the version part of the mixed PopularAppsManager, moved here). The static fields are
 * not synchronized.
 */
public final class SdkVersionInfo {
    public static int versionCode;
    public static String versionName = "";

    private SdkVersionInfo() {
    }

    public static void refreshVersion(String packageName) {
        // Needs Koin to be started with a Context bound, or get throws before any lookup.
        Context context = KoinJavaComponent.get(Context.class);
        String name;
        try {
            // GET_META_DATA is what fills metaData; when the package declares no metadata,
            // metaData is null, getString throws, and the catch below takes that path too.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            name = applicationInfo.metaData.getString("com.hihonor.popularapps.sdk.VERSION_NAME");
        } catch (Throwable e) {
            PopularAppsUtil.logError("e7", "getMetaData Failed to getApplicationInfo");
            name = "";
        }
        // An empty name from the catch and a missing key (null) both land here and take the
        // fallback name.
        if (name == null || name.length() == 0) {
            PopularAppsUtil.logInfo("PopularAppsSDKManager", "refreshVersion: version name is empty");
            name = "16.0.7.103";
        }
        versionName = name;
        // -1 is the default for an absent key, so a missing code gives -1, fails the check below
        // and becomes 160007103.
        int code = PackageUtil2.getIntMetaData(-1, context, packageName, "com.hihonor.popularapps.sdk.VERSION_CODE");
        if (code <= 0) {
            PopularAppsUtil.logInfo("PopularAppsSDKManager", "refreshVersion: version code is empty");
            code = 160007103;
        }
        versionCode = code;
        PopularAppsUtil.logInfo("PopularAppsSDKManager", "refreshVersion: packageName:" + AreaIdProvider.format(packageName)
                + ", versionName:" + versionName + ", versionCode:" + versionCode);
    }
}
