/*
 * Provides one hash step, (hashCode + hash) × multiplier with int overflow wrapping, and a helper
 * that appends two strings and returns the whole builder's text.
 */
package unnamed;

public final class HashUtils {
   public static int hashCombine(String str, int hash, int multiplier) {
      return ((str.hashCode() + hash) * multiplier);
   }

   public static String concatStrings(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }
}
