package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Package lookups that log failures and return a fallback value instead of throwing.
 */
public final class PackageUtil2 {
    /**
     * Keyed by package name. isAppInstalled reuses an entry only while it is under 3000 ms old by
     * elapsedRealtime.
     */
    public static final ConcurrentHashMap<String, VersionInfo> installInfoCache = new ConcurrentHashMap<>();

    /**
     * Returns the int meta-data str2 of package str, or i on any failure. A package with no
     * meta-data bundle throws on the log line and also yields i.
     */
    public static int getIntMetaData(int i, Context context, String str, String str2) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(str, 128);
            PopularAppsUtil.logDebug("e7", "" + applicationInfo.metaData.getInt(str2));
            return applicationInfo.metaData.getInt(str2, i);
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("e7", "getIntMetaData Failed to getApplicationInfo", th);
            return i;
        }
    }

    /**
     * Returns "" when there is no package manager or the lookup fails.
     */
    public static String getVersionCodeString(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return "";
        }
        try {
            return String.valueOf(packageManager.getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Throwable unused) {
            PopularAppsUtil.logError("e7", "Failed to get Package managers Package Info");
            return "";
        }
    }

    /**
     * Returns 0 on failure, which cannot be told apart from a real version code of 0.
     */
    public static Long getLongVersionCode2(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        Long l = 0L;
        if (packageManager == null) {
            PopularAppsUtil.logWarn("e7", "getVersionCode: packageManager is null");
            return l;
        }
        try {
            return Long.valueOf(packageManager.getPackageInfo(str, 0).getLongVersionCode());
        } catch (Throwable unused) {
            PopularAppsUtil.logError("e7", "Failed to get Package managers Package Info");
            return l;
        }
    }

    /**
     * Returns "" on failure. A package without a versionName can still return null.
     */
    public static String getVersionName(Context context, String str) {
        PackageManager packageManager;
        if (!(context == null || (packageManager = context.getPackageManager()) == null)) {
            try {
                return packageManager.getPackageInfo(str, 0).versionName;
            } catch (Throwable unused) {
                PopularAppsUtil.logError("e7", "getVersionName Exception");
                return "";
            }
        }
        PopularAppsUtil.logWarn("e7", "getVersionName: context is null or manager is null");
        return "";
    }

    /**
     * i counts attempts. Unexpected errors are retried until i reaches 2. Answers come from the
     * cache for 3000 ms.
     */
    public static boolean isAppInstalled(Context context, String str, int i) {
        boolean z = true;
        if (TextUtils.isEmpty(str) || context == null) {
            PopularAppsUtil.logInfo("e7", "isAppInstalled pkgName is empty");
            return false;
        }
        ConcurrentHashMap<String, VersionInfo> concurrentHashMap = installInfoCache;
        VersionInfo versionInfo = concurrentHashMap.get(str);
        try {
            if (versionInfo == null || Math.abs(SystemClock.elapsedRealtime() - versionInfo.updateTime) >= 3000) {
                PackageInfo packageInfo;
                // From API 33 the PackageInfoFlags overload is used, and below it the int-flag
                // overload.
                if (Build.VERSION.SDK_INT >= 33) {
                    packageInfo = context.getPackageManager().getPackageInfo(str, PackageFlags.packageInfoFlags());
                } else {
                    packageInfo = context.getPackageManager().getPackageInfo(str, 134217728);
                }
                if (packageInfo == null) {
                    z = false;
                }
                updateAppInstallInfo(str, versionInfo, z);
                return z;
            }
            PopularAppsUtil.logDebug("e7", "isAppInstalled appInstallInfo isValid pkgName=" + str + ",isInstalled=" + versionInfo.isInstalled);
            return versionInfo.isInstalled;
        } catch (PackageManager.NameNotFoundException unused) {
            PopularAppsUtil.logDebug("e7", "isAppInstalled NotFound getPackageInfo " + AreaIdProvider.format(str) + ",count=" + i);
            updateAppInstallInfo(str, versionInfo, false);
            return false;
        } catch (Throwable unused2) {
            PopularAppsUtil.logError("e7", "isAppInstalled Failed to getPackageInfo " + str);
            // Other errors are never cached. After the retries, the last cached answer is
            // returned, or false if there is none.
            if (i < 2) {
                return isAppInstalled(context, str, i + 1);
            }
            if (versionInfo == null || !versionInfo.isInstalled) {
                z = false;
            }
            return z;
        }
    }

    /**
     * Updates the given entry in place or creates one, stamping the current elapsedRealtime. The
     * entry is always put back under str.
     */
    public static void updateAppInstallInfo(String str, VersionInfo versionInfo, boolean z) {
        if (versionInfo == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Intrinsics.checkNotNullParameter(str, "packageName");
            versionInfo = new VersionInfo();
            versionInfo.packageName = str;
            versionInfo.isInstalled = z;
            versionInfo.updateTime = elapsedRealtime;
        } else {
            versionInfo.isInstalled = z;
            versionInfo.updateTime = SystemClock.elapsedRealtime();
        }
        installInfoCache.put(str, versionInfo);
    }
}
