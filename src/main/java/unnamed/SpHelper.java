package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The agreement's own preference file. Writes commit under the helper's lock, so they finish
 * before the caller goes on and do not interleave.
 */
public final class SpHelper {

    public SharedPreferences sharedPreferences;

    public SpHelper(Context context) {
        sharedPreferences = context.getSharedPreferences("ams_preference", Context.MODE_PRIVATE);
    }

    /**
     * Not synchronized. Without preferences it returns defValue.
     */
    public final int getInt(String key, int defValue) {
        SharedPreferences prefs = sharedPreferences;
        return prefs != null ? prefs.getInt(key, defValue) : defValue;
    }

    /**
     * value comes before key, the reverse of SharedPreferences.Editor.putInt.
     */
    public final synchronized void putInt(int value, String key) {
        SharedPreferences prefs = sharedPreferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            // commit writes synchronously and returns whether it succeeded; the result is only
            // logged.
            PopularAppsUtil.logDebug("SPUtils", "putInt isSuccess=" + editor.commit());
        }
    }
}
