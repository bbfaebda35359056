/*
 * Reads package data through PackageManager, turning any failure into a fallback value and logging
 * under the tag "e7". Install checks go through installInfoCache. isAppInstalled answers from an
 * entry younger than 3000 ms of elapsedRealtime, and otherwise queries the package manager. It
 * stores the outcome through updateAppInstallInfo, which stamps the entry with the current time.
 * Entries are keyed by package name and changed in place, so any holder of an entry sees later
 * updates.
 */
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

public final class PackageUtil2 {
    /**
     * Uses a concurrent map so lookups and puts from several threads need no extra lock.
     */
    public static final ConcurrentHashMap<String, VersionInfo> installInfoCache = new ConcurrentHashMap<>();

    /**
     * Returns the int meta-data key of package packageName, or defaultValue on any failure. A
     * package with no meta-data bundle throws on the log line and also yields defaultValue.
     */
    public static int getIntMetaData(int defaultValue, Context context, String packageName, String key) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            PopularAppsUtil.logDebug("e7", "" + applicationInfo.metaData.getInt(key));
            return applicationInfo.metaData.getInt(key, defaultValue);
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("e7", "getIntMetaData Failed to getApplicationInfo", th);
            return defaultValue;
        }
    }

    public static String getVersionCodeString(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return "";
        }
        try {
            // Reads this app's own int versionCode; a null manager or any failure gives an empty
            // string.
            return String.valueOf(packageManager.getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Throwable unused) {
            PopularAppsUtil.logError("e7", "Failed to get Package managers Package Info");
            return "";
        }
    }

    public static Long getLongVersionCode2(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            PopularAppsUtil.logWarn("e7", "getVersionCode: packageManager is null");
            // A null manager or a failed lookup yields 0 rather than null.
            return 0L;
        }
        try {
            return packageManager.getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (Throwable unused) {
            PopularAppsUtil.logError("e7", "Failed to get Package managers Package Info");
            return 0L;
        }
    }

    public static String getVersionName(Context context, String packageName) {
        PackageManager packageManager;
        // Proceeds only when both the context and its package manager are non-null; otherwise the
        // warning below runs and an empty string is returned.
        if (!(context == null || (packageManager = context.getPackageManager()) == null)) {
            try {
                return packageManager.getPackageInfo(packageName, 0).versionName;
            } catch (Throwable unused) {
                PopularAppsUtil.logError("e7", "getVersionName Exception");
                return "";
            }
        }
        PopularAppsUtil.logWarn("e7", "getVersionName: context is null or manager is null");
        return "";
    }

    /**
     * attempt counts attempts. Unexpected errors are retried until attempt reaches 2. Answers come
     * from the cache for 3000 ms.
     */
    public static boolean isAppInstalled(Context context, String packageName, int attempt) {
        boolean installed = true;
        if (TextUtils.isEmpty(packageName) || context == null) {
            PopularAppsUtil.logInfo("e7", "isAppInstalled pkgName is empty");
            return false;
        }
        VersionInfo versionInfo = installInfoCache.get(packageName);
        try {
            // An entry is fresh while its stamp is under 3000 ms away in either direction; for
            // example, one stamped at 10000 still answers at 12500. A missing or stale entry
            // triggers a lookup.
            if (versionInfo == null || Math.abs(SystemClock.elapsedRealtime() - versionInfo.updateTime) >= 3000) {
                PackageInfo packageInfo;
                // API 33 and later take the flags object from PackageFlags, while older versions
                // pass GET_SIGNING_CERTIFICATES as an int.
                if (Build.VERSION.SDK_INT >= 33) {
                    packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageFlags.packageInfoFlags());
                } else {
                    packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                }
                // A null PackageInfo is stored and returned as not installed.
                if (packageInfo == null) {
                    installed = false;
                }
                updateAppInstallInfo(packageName, versionInfo, installed);
                return installed;
            }
            PopularAppsUtil.logDebug("e7", "isAppInstalled appInstallInfo isValid pkgName=" + packageName + ",isInstalled=" + versionInfo.isInstalled);
            return versionInfo.isInstalled;
        } catch (PackageManager.NameNotFoundException unused) {
            PopularAppsUtil.logDebug("e7", "isAppInstalled NotFound getPackageInfo " + AreaIdProvider.format(packageName) + ",count=" + attempt);
            // A missing package is cached as not installed.
            updateAppInstallInfo(packageName, versionInfo, false);
            return false;
        } catch (Throwable unused2) {
            PopularAppsUtil.logError("e7", "isAppInstalled Failed to getPackageInfo " + packageName);
            // Starting from attempt 0, this allows at most three lookups in all.
            if (attempt < 2) {
                return isAppInstalled(context, packageName, attempt + 1);
            }
            // After the last attempt the answer falls back to the cached entry, or false when
            // there is none, and the cache is left untouched.
            if (versionInfo == null || !versionInfo.isInstalled) {
                installed = false;
            }
            return installed;
        }
    }

    /**
     * Updates the given entry in place or creates one, stamping the current elapsedRealtime. The
     * entry is always put back under packageName.
     */
    public static void updateAppInstallInfo(String packageName, VersionInfo versionInfo, boolean installed) {
        if (versionInfo == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            versionInfo = new VersionInfo();
            versionInfo.packageName = packageName;
            versionInfo.isInstalled = installed;
            versionInfo.updateTime = elapsedRealtime;
        } else {
            versionInfo.isInstalled = installed;
            versionInfo.updateTime = SystemClock.elapsedRealtime();
        }
        installInfoCache.put(packageName, versionInfo);
    }
}
