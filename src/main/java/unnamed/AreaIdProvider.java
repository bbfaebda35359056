package unnamed;

import android.content.Context;

/**
 * The area the device is served in: the country code the system properties give (for example
 * "CN"), empty when none is set.
 */
public final class AreaIdProvider {

    public static String getAreaId(Context context) {
        // Reads the system property on each call. context is not used.
        return SystemProperties.getCountryCode();
    }

    /** A country as written to the log: upper case, "" for null. */
    public static String normalizeCountry(String country) {
        // Locale.ROOT keeps the result the same in every locale, for example "in" always gives
        // "IN".
        return country == null ? "" : country.toUpperCase(java.util.Locale.ROOT);
    }

    /** A package name as written to the log: its first and last parts only, e.g. "com.*.app". */
    public static String format(String packageName) {
        if (packageName == null) {
            return "";
        }
        String[] parts = packageName.split("\\.");
        // "com.hihonor.popularapps" gives "com.*.popularapps". Names with two parts or fewer, and
        // "", are returned unchanged.
        return parts.length <= 2 ? packageName : parts[0] + ".*." + parts[parts.length - 1];
    }

    /** Logs a dialog a screen has shown (AboutActivity's stop-service dialog). */
    public static void trackDialog(android.app.Dialog dialog) {
        // A null dialog logs "null" instead of throwing.
        PopularAppsUtil.logInfo("DialogUtil", "show dialog " + (dialog == null ? "null" : dialog.getClass().getSimpleName()));
    }
}
