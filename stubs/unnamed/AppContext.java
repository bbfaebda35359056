// Stand-in for the HiAnalytics SDK's log masking helper (AppContext.mask), as its callers use it.
package unnamed;

public final class AppContext {
    private AppContext() {
    }

    /** Keeps the first and last character of value and masks the rest. */
    public static String mask(String value) {
        if (value == null || value.length() <= 2) {
            return value == null ? "" : "**";
        }
        StringBuilder builder = new StringBuilder().append(value.charAt(0));
        for (int i = 1; i < value.length() - 1; i++) {
            builder.append('*');
        }
        return builder.append(value.charAt(value.length() - 1)).toString();
    }
}
