package unnamed;

import android.content.Context;

/**
 * The area the device is served in: the country code the system properties give (for example
 * "CN"), empty when none is set.
 */
public final class AreaIdProvider {

    public static String getAreaId(Context context) {
        return SystemProperties.getCountryCode();
    }
}
