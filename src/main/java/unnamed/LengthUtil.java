/*
 * Returns text's length plus offset. A null text counts as "null", which is four characters long.
 */
package unnamed;

public final class LengthUtil {
    public static int lengthWithOffset(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }
}
