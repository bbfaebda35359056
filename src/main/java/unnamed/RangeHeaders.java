/*
 * Builds HTTP Range request values and reads the total length from a Content-Range value, where -1
 * means an unknown length.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RangeHeaders {
    public static final Pattern rangePattern = Pattern.compile("bytes (\\d+)-(\\d+)/(?:\\d+|\\*)");
    public static final Pattern totalLengthPattern = Pattern.compile("bytes (?:(?:\\d+-\\d+)|\\*)/(\\d+)");

    public static String buildRangeHeader(long position, long length) {
        // Position 0 with length -1 asks for the whole resource, so no header is returned.
        // Position 100 with length 50 gives bytes=100-149.
        if (position == 0L && length == -1L) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder("bytes=").append(position).append("-");
            if (length != -1L) {
                builder.append(position + length - 1L);
            }

            return builder.toString();
        }
    }

    public static long parseTotalLength(String contentRange) {
        if (TextUtils.isEmpty(contentRange)) {
            return -1L;
        } else {
            Matcher matcher = totalLengthPattern.matcher(contentRange);
            return matcher.matches() ? Long.parseLong(matcher.group(1)) : -1L;
        }
    }
}
