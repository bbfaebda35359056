// Stand-in for the maker network kit's logger (com.hihonor.framework.common.Logger): formats the
// message with its arguments (String.format) and writes it to android.util.Log.
package com.hihonor.framework.common;

import android.util.Log;

import java.util.IllegalFormatException;

public final class Logger {
    private static final String PREFIX = "NetworkKit_";

    private Logger() {
    }

    public static void v(String tag, Object message) {
        Log.v(PREFIX + tag, String.valueOf(message));
    }

    public static void v(String tag, String format, Object... args) {
        Log.v(PREFIX + tag, format(format, args));
    }

    public static void i(String tag, Object message) {
        Log.i(PREFIX + tag, String.valueOf(message));
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(PREFIX + tag, format(format, args));
    }

    public static void w(String tag, Object message) {
        Log.w(PREFIX + tag, String.valueOf(message));
    }

    public static void e(String tag, Object message) {
        Log.e(PREFIX + tag, String.valueOf(message));
    }

    private static String format(String format, Object... args) {
        if (format == null || args == null || args.length == 0) {
            return String.valueOf(format);
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }
}
