/*
 * Static helpers for a tag-prefixed Android logger gated by a mutable level, reading a text asset,
 * getting the last element of an Iterable, lenient %s formatting, and parsing a TrackingUrl from
 * JSON. Each log method writes under the tag PopularApps with the caller label in brackets, and
 * only when logLevel reaches its threshold: debug needs 5, info 4, warn 3 and error 2. With the
 * default of 4, debug output is suppressed and info, warn and error pass. Setting the level to 0
 * silences all of them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import com.hihonor.popularapps.core.base.entity.TrackingUrl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("RestrictedAPI")
public class PopularAppsUtil {
    public static int logLevel = 4;
    public static final int LOG_LEVEL_OFF = 0;

    public static void logDebug(String from, String message) {
        if (logLevel >= 5) {
            Log.d("PopularApps", "[" + from + "]" + message);
        }
    }

    /**
     * The Callable runs only when debug is enabled, so the message costs nothing otherwise. Its
     * result is cast to String, and anything thrown by the call or the cast is swallowed, which
     * drops the line.
     */
    public static void logDebugLazy(String from, Callable message) {
        if (logLevel >= 5) {
            try {
                Log.d("PopularApps", "[" + from + "]" + (String) message.call());
            } catch (Throwable ignored) {

            }
        }
    }

    public static void logError(String from, String message) {
        if (logLevel >= 2) {
            Log.e("PopularApps", "[" + from + "]" + message);
        }
    }

    public static void logErrorWithThrowable(
            String from,
            String message,
            Throwable throwable) {
        if (logLevel >= 2) {
            // Appends the throwable's toString after a comma, not its stack trace.
            Log.e("PopularApps",
                    new StringBuilder()
                            .append("[")
                            .append(from)
                            .append("]")
                            .append(message)
                            .append(", ")
                            .append(throwable)
                            .toString());
        }
    }

    /**
     * Lines are joined without their line breaks, so multi-line assets come back run together. On
     * any error it logs and returns whatever was read before the failure.
     */
    public static String readAssetToString(Context context, String assetName) {
        StringBuilder buf = new StringBuilder();
        try (BufferedReader reader =
                new BufferedReader(new InputStreamReader(context.getAssets().open(assetName)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                buf.append(line);
            }
        } catch (Throwable e) {
            logError("f6", "getFromAssets exception");
        }
        return buf.toString();
    }


    /**
     * Lists are read by index without iterating. Other iterables are walked to the end. An empty
     * input throws NoSuchElementException either way: from the explicit check, or from the first
     * iterator.next().
     */
    public static Object getLast(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            } else {
                return list.get(list.size() - 1);
            }
        } else {
            Iterator iterator = iterable.iterator();
            Object current;
            while(true) {
                current = iterator.next();
                if (!iterator.hasNext()) {
                    break;
                }
            }
            return current;
        }
    }

    public static void logInfo(String from, String message) {
        if (logLevel >= 4) {
            Log.i("PopularApps", "[" + from + "]" + message);
        }
    }

    /**
     * Replaces each %s in order with the next argument and copies other % sequences unchanged. For
     * example, with format "a %s b %s", args 1 give "a 1 b %s", and args 1, 2, 3 give "a 1 b 2
     * [3]".
     */
    public static String formatMessage(@NullableDecl String format, @NullableDecl Object... args) {
        // Make sure all arguments are converted to strings
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String arg_str;

            try {
                // String.valueOf turns a null argument into "null". A toString that throws is
                // caught below and replaced by a class@identity-hash marker, and a warning is
                // logged.
                arg_str = String.valueOf(arg);
            } catch (Exception e) {
                String oToString =
                        arg.getClass().getName()
                                + '@'
                                + Integer.toHexString(System.identityHashCode(arg));

                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + oToString, e);
                arg_str = "<" + oToString + " threw " + e.getClass().getName() + ">";
            }
            // This writes the string forms back into the caller's array in place, so an array
            // passed directly as the varargs argument is changed.
            args[i] = arg_str;
        }

        // The capacity adds 16 characters per argument to the template length; it only pre-sizes
        // the buffer.
        StringBuilder builder = new StringBuilder(format.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = format.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(format, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        // Copies the rest of the template after the last filled placeholder, including any %s left
        // without an argument.
        builder.append(format, templateStart, format.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Returns null for null or empty input, and also when parsing throws; the failure is logged
     * together with its throwable instead of being rethrown.
     */
    public static TrackingUrl stringToTrackingUrl(String dtoString) {
        TrackingUrl dto = null;

        try {
            if(dtoString != null && dtoString.length() != 0){
                dto = JsonUtil.fromJson(dtoString, TrackingUrl.class);
            }
        } catch (Throwable e) {
            logErrorWithThrowable("DatabaseConvertor", "stringToTrackingUrlDTO: throwable", e);
        }

        return dto;
    }

    public static void logWarn(String from, String message) {
        if (logLevel >= 3) {
            Log.w("PopularApps", "[" + from + "]" + message);
        }
    }

}
