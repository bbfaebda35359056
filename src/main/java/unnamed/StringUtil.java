package unnamed;

/**
 * String comparisons.
 */
public final class StringUtil {
    /** True when both are null or they are equal ignoring case. */
    public static boolean isMatch(String value, String expected) {
        // Example: "ABC" and "abc" match, but null and "" do not.
        return value == null ? expected == null : value.equalsIgnoreCase(expected);
    }
}
