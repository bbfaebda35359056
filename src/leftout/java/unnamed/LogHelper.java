/*
 * Static logging helpers plus a builder for the "hvc1" codecs string. Each log method does nothing
 * while logger is null, and otherwise writes the priority, tag and message through
 * LogWriter.write. logInfo, logError and logInfoIf also build a LogEntry and pass its string to
 * the shared sink when one is set, while logDebug skips the sink. As an InstanceCreator, the class
 * returns a new empty TreeMap on each construct call.
 */
package unnamed;

import java.util.Locale;
import java.util.TreeMap;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class LogHelper implements InstanceCreator {

    public static LogWriter logger;
    public static final byte[] START_CODE = new byte[] {0, 0, 0, 1};
    public static final String[] PROFILE_SPACE_PREFIXES = new String[] {"", "A", "B", "C"};

    public static void logInfo(String TAG, String logInfo) {
        if (logger == null) return;
        LogWriter.write(4, TAG, logInfo);
        LogEntry.LogEntryBuilder builder = new LogEntry.LogEntryBuilder(4, TAG);
        builder.message = logInfo;
        LogEntry logEntry = new LogEntry(builder);
        LogSinkHolder.Sink logSink = LogSinkHolder.sink;
        if (logSink != null) ((DefaultLogSink) logSink).write(logEntry.toString());
    }

    public static void logDebug(String TAG, String logInfo) {
        if (logger == null) return;
        LogWriter.write(3, TAG, logInfo);
    }

    public static void logError(String TAG, String logInfo) {
        if (logger == null) return;
        LogWriter.write(6, TAG, logInfo);
        LogEntry.LogEntryBuilder builder = new LogEntry.LogEntryBuilder(6, TAG);
        builder.message = logInfo;
        LogEntry logEntry = new LogEntry(builder);
        LogSinkHolder.Sink logSink = LogSinkHolder.sink;
        if (logSink != null) ((DefaultLogSink) logSink).write(logEntry.toString());
    }

    /**
     * Behaves like logInfo, but nothing is written at all when isEnabled is false.
     */
    public static void logInfoIf(String TAG, String logInfo, boolean isEnabled) {
        if (logger == null) return;
        if (!isEnabled) return;
        LogWriter.write(4, TAG, logInfo);
        LogEntry.LogEntryBuilder builder = new LogEntry.LogEntryBuilder(4, TAG);
        builder.message = logInfo;
        LogEntry logEntry = new LogEntry(builder);
        LogSinkHolder.Sink logSink = LogSinkHolder.sink;
        if (logSink != null) ((DefaultLogSink) logSink).write(logEntry.toString());
    }

    /**
     * Builds the "hvc1" codecs string from the profile, tier and level fields.
     *
     * @param bitStream The bit stream holding the parameter set.
     * @return The codecs string.
     */
    public static String buildHevcCodecString(final BitStream bitStream) {
        // Skip the bits that precede the profile, tier and level fields.
        bitStream.skipBits(24);
        // Two bits give 0 to 3, and PROFILE_SPACE_PREFIXES has four entries, so every value
        // indexes it.
        int profileSpace = bitStream.readBits(2);
        boolean tierFlag = bitStream.readBit();
        int profileIdc = bitStream.readBits(5);
        int profileCompatibilityFlags = 0;
        // The first bit read becomes bit 0 of the mask; if only the second and third bits read are
        // set, the mask is 6 and prints as "6".
        for (int i = 0; i < 32; i++) {
            if (bitStream.readBit()) {
                profileCompatibilityFlags |= 1 << i;
            }
        }
        int[] constraintBytes = new int[6];
        for (int i = 0; i < constraintBytes.length; i++) {
            constraintBytes[i] = bitStream.readBits(8);
        }
        int generalLevelIdc = bitStream.readBits(8);

        // For profile space 0, profile 1, mask 6, tier flag false and level 93 this gives
        // "hvc1.1.6.L93".
        String hevcCodecString =
                String.format(
                        Locale.US,
                        "hvc1.%s%d.%X.%c%d",
                        PROFILE_SPACE_PREFIXES[profileSpace],
                        profileIdc,
                        profileCompatibilityFlags,
                        tierFlag ? 'H' : 'L',
                        generalLevelIdc);
        StringBuilder codecBuilder = new StringBuilder(hevcCodecString);
        int numTrailingZeroBytes = 0;
        // Counts zero bytes from the end and stops at the first non-zero byte; for
        // {0x90,0,0,0,0,0} the count is 5, and six zero bytes give 6, so nothing is appended.
        for (int i = constraintBytes.length; i > 0 && constraintBytes[i - 1] == 0; i--) {
            numTrailingZeroBytes++;
        }
        for (int i = 0; i < constraintBytes.length - numTrailingZeroBytes; i++) {
            // Each kept byte is appended as two uppercase hex digits, so 0x90 adds ".90" and 0x05
            // adds ".05".
            codecBuilder.append(String.format(".%02X", constraintBytes[i]));
        }
        return codecBuilder.toString();
    }

    /**
     * True when both are the same reference or both null; otherwise it defers to first.equals, and
     * a null first with a non-null second gives false.
     */
    public static boolean objectsEqual(@NullableDecl Object first, @NullableDecl Object second) {
        return first == second || first != null && first.equals(second);
    }

    @Override
    public Object construct() {
        return new TreeMap();
    }

}
