/*
 * Static helpers that join their arguments in order using a StringBuilder.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class StringConcatUtils {
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        // append(Object) writes the fragment's toString text, or "null" when the fragment is null.
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }
    public static String concat(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }
    /**
     * Returns the builder unfinished so callers can keep appending.
     */
    public static StringBuilder concatToBuilder(String str1, String target, String replacement, String separator, String str2) {
        return new StringBuilder(str1).append(target).append(replacement).append(separator).append(str2);
    }
}
