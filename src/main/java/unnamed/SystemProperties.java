/*
 * Reads Android system properties by reflection and derives region, OS and demo checks from them,
 * caching some results in static fields. getSystemProperty is the single read path. getCountryCode
 * and isChinaRegion each try a second key when the first is empty and store whatever they end up
 * with. isDemoVersion caches its answer once it has been computed.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Helper class to read system properties.
 */
public final class SystemProperties {

    /**
     * Filled by getCountryCode; when it is null or empty, the next call reads the properties
     * again.
     */
    public static String countryCode;

    /**
     * Filled by isChinaRegion under the same rule: when it is empty, the next call reads the
     * properties again.
     */
    public static String numericalCountryCode;

    /** Cached reads of ro.build.display.id, ro.logsystem.usertype and ro.build.version.magic;
     * null until read. */
    public static String displayId;

    public static String userType;

    public static String magicUiVersion;

    /**
     * Null means isDemoVersion has not yet computed an answer.
     */
    public static Boolean demoVersionCache;

    public static String cachedBuild;

    public static String cachedFirmware;

    public static String cachedVendor;

    public static String cachedModel;

    public static String cachedBrand;

    public static String characteristics;

    public static String getSystemProperty(String key, String defValue) {
        String value = defValue;
        try {
            Class<?> moduleClass = Class.forName("android.os.SystemProperties");
            Method method = moduleClass.getMethod("get", new Class[]{String.class, String.class});
            // The receiver is ignored when invoking a static method, so passing the class works;
            // any failure, including a missing class, leaves defValue as the result.
            Object result = method.invoke(moduleClass, new Object[]{key, defValue});
            value = (String) result;
        } catch (Throwable t) {
            PopularAppsUtil.logErrorWithThrowable("SystemPropertiesUtils", "SystemProperties get() error", t);
        }
        // Every call logs its result at debug, including when the default is returned.
        PopularAppsUtil.logDebug("SystemPropertiesUtils", "result=" + value);
        return value;
    }

    public static String getCountryCode() {
        String locationCode;
        if (!TextUtils.isEmpty(countryCode)) {
            locationCode = countryCode;
        } else {
            String countryCode2 = getSystemProperty("msc.sys.country", "");
            if (TextUtils.isEmpty(countryCode2)) {
                countryCode2 = getSystemProperty("ro.hw.country", "");
            }
            // An empty result is stored too, but the isEmpty test above means it is read again on
            // the next call.
            countryCode = countryCode2;
            locationCode = countryCode2;
        }
        return locationCode;
    }

    public static boolean isChinaRegion() {
        String countryDigitalCode;
        if (!TextUtils.isEmpty(numericalCountryCode)) {
            countryDigitalCode = numericalCountryCode;
        } else {
            String countryDigitalCode2 = getSystemProperty("ro.config.hw_optb", "");
            if (TextUtils.isEmpty(countryDigitalCode2)) {
                countryDigitalCode2 = getSystemProperty("msc.config.optb", "");
            }
            PopularAppsUtil.logInfo("SystemPropertiesUtils", "country numerical code=" + countryDigitalCode2);
            numericalCountryCode = countryDigitalCode2;
            countryDigitalCode = countryDigitalCode2;
        }
        // True if the numeric code is "156" or the letter code is "CN", both compared ignoring
        // case; for example, numeric "" with country "cn" gives true.
        return "156".equalsIgnoreCase(countryDigitalCode) || "CN".equalsIgnoreCase(getCountryCode());
    }

    /** True on MagicUI / MagicOS, which sets ro.build.version.magic. */
    public static boolean isMagicUI() {
        // Not cached: each call reads the property again.
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.magic", ""));
    }

    /** True where the Honor advertising id service is present: it ships with MagicUI. */
    public static boolean hasAdvertisingIdService() {
        return isMagicUI();
    }

    public static boolean isDemoVersion() {
        try {
            Boolean bool = demoVersionCache;
            if (bool != null) {
                return bool.booleanValue();
            }
            boolean z = false;
            String vendor = getSystemProperty("msc.sys.vendor", "");
            String country = getSystemProperty("msc.sys.country", "");
            boolean equalsIgnoreCase = "demo".equalsIgnoreCase(vendor);
            // The vendor test ignores case but the country test does not, so vendor "DEMO" counts
            // while country "DEMO" does not.
            if ("demo".equals(country) || equalsIgnoreCase) {
                z = true;
            }
            // Only a computed answer is cached; after a Throwable the method returns false and
            // tries again on the next call.
            demoVersionCache = Boolean.valueOf(z);
            return z;
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("SystemPropertiesUtils", "isDemoVersion throwable ", th);
            return false;
        }
    }
}
