/*
 * Opens the shared preferences file "aegis" in device-protected storage on the first call, then
 * returns that same cached instance to every caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AegisPreferences {
    public static SharedPreferences prefs;

    public static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.createDeviceProtectedStorageContext()
                    .getSharedPreferences("aegis", Context.MODE_PRIVATE);
        }
        return prefs;
    }
}
