/*
 * Stores account values in the "HonorAccount" shared preferences through one lazily created
 * instance per process. Values are encrypted with CryptoUtils on write and decrypted on read.
 * getInstance must run first, because it sets both the preferences and the application context
 * that the other methods use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class AccountPreferences {
    public static AccountPreferences instance;
    public Context context;
    public SharedPreferences preferences;

    /**
     * A missing key, or unset preferences, gives an empty string. For every other key, if
     * decryption yields an empty result, the raw stored text is returned instead, so values
     * written without encryption still read back.
     */
    public final String getString(String str) {
        String stringValue;
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            stringValue = sharedPreferences.getString(str, "");
        } else {
            stringValue = "";
        }
        // "rkey" is returned as stored, without decryption
        if (str.equals("rkey")) {
            return stringValue;
        }
        String decrypted = CryptoUtils.decrypt(this.context, stringValue);
        if (!TextUtils.isEmpty(decrypted)) {
            return decrypted;
        }
        return stringValue;
    }

    /**
     * Synchronized so concurrent first calls cannot build two instances. Later calls ignore their
     * context argument, and mode 0 is MODE_PRIVATE.
     */
    public static synchronized AccountPreferences getInstance(Context context) {
        if (instance == null) {
            AccountPreferences accountPreferences = new AccountPreferences();
            accountPreferences.preferences = context.getSharedPreferences("HonorAccount", 0);
            accountPreferences.context = context.getApplicationContext();
            instance = accountPreferences;
        }
        return instance;
    }

    public final void putString(String str, String str2) {
        SharedPreferences.Editor edit = this.preferences.edit();
        if (edit != null) {
            // commit writes synchronously before returning.
            edit.putString(str, CryptoUtils.encrypt(this.context, str2)).commit();
        }
    }

    public final void remove(String str) {
        SharedPreferences.Editor edit = this.preferences.edit();
        if (edit != null) {
            edit.remove(str).commit();
        }
    }
}
