/*
 * Answers questions about other installed packages through the package manager of the app context
 * held in DeviceInfo. It returns false or an empty string instead of throwing when that context is
 * unset or the lookup fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class PackageUtil {
    /**
     * True only when the lookup succeeds and reports the same package name as the query; a missing
     * package is logged and yields false.
     */
    public static boolean isPackageInstalled(String str) {
        Context context = DeviceInfo.appContext;
        if (context != null) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(str, 0);
                if (packageInfo != null) {
                    return TextUtils.equals(str, packageInfo.packageName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                SafeLog.logError("b21", "exception");
            }
        }
        return false;
    }

    /**
     * Any Throwable is caught and logged, leaving an empty string as the result.
     */
    public static String getVersionName(String str) {
        Context context = DeviceInfo.appContext;
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(str, 0).versionName;
        } catch (PackageManager.NameNotFoundException e2) {
            SafeLog.logError("b21", "getVersion NameNotFoundException : " + e2.getMessage());
        } catch (Exception e3) {
            SafeLog.logError("b21", "getVersion: " + e3.getMessage());
        } catch (Throwable unused) {
            SafeLog.logError("b21", "throwable");
        }
        return "";
    }
}
