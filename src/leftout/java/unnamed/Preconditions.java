/*
 * Collects static guards that throw IllegalArgumentException, IllegalStateException,
 * NullPointerException or IndexOutOfBoundsException when a condition fails, trace helpers that do
 * nothing when Defaults.sdkInt is below 18, and a converter from a Retrofit Response to an
 * HttpRsp. As an instance it also creates empty LinkedHashMap objects.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Trace;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.hihonor.cloudclient.xhttp.HttpRsp;

import java.util.LinkedHashMap;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

import retrofit2.Response;

@SuppressLint("InlinedApi")
public final class Preconditions implements InstanceCreator, Factory {
    /**
     * beginTraceSection and endTraceSection test the same level, so on older systems both do
     * nothing and stay paired.
     */
    public static void beginTraceSection(String str) {
        if (Defaults.sdkInt >= 18) {
            Trace.beginSection(str);
        }
    }

    @Pure
    public static void checkArgument(boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }

    @Pure
    public static void checkArgumentMessage(boolean b, String str) {
        if (!b) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    public static void checkEntry(Object obj, Object obj2) {
        if (obj == null) {
            // The key is checked first, so an entry with both sides null reports the key, and each
            // message includes the other side's value.
            throw new NullPointerException("null key in entry: null=" + obj2);
        } else if (obj2 == null) {
            throw new NullPointerException("null value in entry: " + obj + "=null");
        }
    }

    @Pure
    public static void checkElementIndex(int i, int arrayLength) {
        // Valid indexes run from 0 to arrayLength - 1; i = 3 with arrayLength 3 throws.
        if (i < 0 || i >= arrayLength) {
            throw new IndexOutOfBoundsException();
        }
    }

    @CanIgnoreReturnValue
    public static void checkNonNegative(int value, String str) {
        if (value < 0) {
            throw new IllegalArgumentException(str + " cannot be negative but was: " + value);
        }
    }

    public static void checkCanRemove(boolean b) {
        if (!b) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
    }

    @Pure
    public static void checkStateNoMessage(boolean b) {
        if (!b) {
            throw new IllegalStateException();
        }
    }

    @Pure
    public static void checkStateMessage(boolean b, String str) {
        if (!b) {
            throw new IllegalStateException(str);
        }
    }

    @EnsuresNonNull({"#1"})
    @Pure
    public static void checkNotNull(Object reference) {
        // A null reference raises IllegalStateException here, not NullPointerException.
        if (reference == null) {
            throw new IllegalStateException();
        }
    }

    @EnsuresNonNull({"#1"})
    @Pure
    public static void checkNotNullMessage(Object reference, String errorMessage) {
        if (reference == null) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Returns null only for a null response; otherwise a new HttpRsp with code 0 on success, or
     * with the HTTP code and message on failure, so a 404 gives code 404.
     */
    public static HttpRsp convertResponseBody(Response response) {
        HttpRsp httpRsp;
        if (response == null) {
            PopularAppsUtil.logWarn("AdTrackUrlReportCall", "convertResponseBody response is null");
            return null;
        }
        try {
            httpRsp = new HttpRsp<>();
            if (response.isSuccessful()) {
                httpRsp.setCode(0);
            } else {
                httpRsp.setCode(response.code());
                httpRsp.setMessage(response.message());
                PopularAppsUtil.logInfo("AdTrackUrlReportCall", "request failed, code=" + httpRsp.getCode() + " message=" + httpRsp.getMessage());
            }
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("AdTrackUrlReportCall", "convertResponseBody error, ", th);
            httpRsp = new HttpRsp<>();
            httpRsp.setCode(HttpCode.codeFromException(th));
            httpRsp.setMessage(th.getLocalizedMessage());
        }
        return httpRsp;
    }

    public static void endTraceSection() {
        if (Defaults.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    @Override
    public Object construct() {
        return new LinkedHashMap();
    }
}
