/*
 * Two context-based helpers. getLocaleTag builds a tag from the current configuration locale,
 * returning an empty string for a null context. isNetworkAvailable reports whether any network the
 * connectivity service lists is in the CONNECTED state, logging each early exit through
 * LogHelper.logInfoIf.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.Locale;

public final class SystemUtil {

    public static String getLocaleTag(Context context) {
        if (context == null) {
            return "";
        }
        // Uses language-Script-COUNTRY when the locale has a script and language-COUNTRY
        // otherwise: "zh", "Hans", "CN" gives "zh-Hans-CN" and "en", "", "US" gives "en-US". An
        // empty country leaves the tag ending in a dash, such as "en-".
        return TextUtils.isEmpty(context.getResources().getConfiguration().locale.getScript()) ?
                context.getResources().getConfiguration().locale.getLanguage().toLowerCase(Locale.getDefault()) + "-" + context.getResources().getConfiguration().locale.getCountry().toLowerCase(Locale.getDefault()).toUpperCase(Locale.getDefault()) :
                context.getResources().getConfiguration().locale.getLanguage().toLowerCase(Locale.getDefault()) + "-" + context.getResources().getConfiguration().locale.getScript() + "-" + context.getResources().getConfiguration().locale.getCountry().toLowerCase(Locale.getDefault()).toUpperCase(Locale.getDefault());
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            LogHelper.logInfoIf("SystemUtil", "enter networkIsAvaiable", true);
            // A null context, a missing service or an empty info list each return false right
            // away.
            if (context == null) return false;
            Object object = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (object == null) {
                LogHelper.logInfoIf("SystemUtil", "connectivity is null,so networkIsAvaiable is unaviable", true);
                return false;
            }
            NetworkInfo[] networkInfos = ((ConnectivityManager) object).getAllNetworkInfo();
            if (networkInfos != null && networkInfos.length != 0) {
                for (int i = 0; i < networkInfos.length; i++) {
                    NetworkInfo networkInfo = networkInfos[i];
                    // The first non-null entry in the CONNECTED state returns true; null entries
                    // are skipped.
                    if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED)
                        return true;
                }
            } else {
                LogHelper.logInfoIf("SystemUtil", "NetworkInfo is null,so networkIsAvaiable is unaviable", true);
                return false;
            }
        } catch (Exception e) {
            // Any exception is printed and then treated as no available network by the code below.
            e.printStackTrace();
        }
        // Reached when no listed network is connected or after an exception.
        LogHelper.logInfoIf("SystemUtil", "NetworkInfo  state is unaviable", true);
        return false;
    }

}
