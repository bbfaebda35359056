package unnamed;

import android.content.pm.PackageManager;

/**
 * Package query flags for the API 33 overloads of PackageManager.
 */
public final class PackageFlags {
    /** The same flags as the int overload's call: GET_SIGNING_CERTIFICATES. */
    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        // PackageInfoFlags exists only from API 33, so callers must check the SDK level first.
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }
}
