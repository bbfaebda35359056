// Stand-in for the HiAnalytics SDK's parameter checks, as its callers use them.
package unnamed;

public final class ParamChecker {
    private ParamChecker() {
    }

    /** True when value is no longer than maxLength (a null value passes). */
    public static boolean checkLength(int maxLength, String name, String value) {
        return value == null || value.length() <= maxLength;
    }

    /** value when it lies in [min, max], else min. */
    public static int checkRange(int min, int max, int value) {
        return value < min || value > max ? min : value;
    }

    /** value, or fallback when value is null. */
    public static String checkString(String value, String fallback) {
        return value == null ? fallback : value;
    }

    /** value held to [min, max]: below min gives min, above max gives max. */
    public static int clamp(int value, int max, int min) {
        return value < min ? min : Math.min(value, max);
    }

    /** appid when it is 1 to 256 letters, digits, '.', '_' or '-', else the host package name. */
    public static String formatAppid(String appid, String packageName) {
        return appid != null && appid.matches("[A-Za-z0-9._-]{1,256}") ? appid : packageName;
    }
}
