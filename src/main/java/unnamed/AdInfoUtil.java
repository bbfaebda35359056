/*
 * Fetches an advertising info record holding an OAID and a limit flag, and caches it in a volatile
 * static. A caller with no cached value submits one fetch task to a small lazily built pool,
 * guarded by an atomic flag. It then blocks on waitLock for at most 300 ms. What it gets back is
 * whatever cachedAdInfo holds at that point, so the result reaches callers only through that
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdInfoUtil {
    /**
     * Null until something stores a record; volatile, so a write from another thread is seen here
     * without locking.
     */
    public static volatile AdInfo cachedAdInfo;
    public static final kotlin.Lazy<AtomicBoolean> fetching = kotlin.LazyKt.lazy(() -> new AtomicBoolean(false));
    public static final Object waitLock = new Object();

    /**
     * Returns the cache at once when it is set. Otherwise it waits via getRealHnAdInfo and logs an
     * empty id or the limit flag, so it can still return null after the wait.
     */
    public static AdInfo getHnAdInfo(Context context) {
        AdInfo _adInfo = cachedAdInfo;
        if (_adInfo != null) {
            return _adInfo;
        }

        try {
            AdInfo adInfo = getRealHnAdInfo(context);
            String str = null;

            if (adInfo != null) {
                str = adInfo.oaid;
            }
            if (str == null || str.length() == 0) {
                PopularAppsUtil.logInfo("AdInfoUtil", "getHnAdInfo: id is null or empty");
            }

            Boolean isLimit = null;
            if (adInfo != null) {
                isLimit = adInfo.isLimit;
            }
            PopularAppsUtil.logInfo("AdInfoUtil", "getHnAdInfo: new isLimit=" + isLimit);
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("AdInfoUtil", "getHnAdInfo: throwable", th);
        }

        return cachedAdInfo;
    }

    /**
     * Falls back to an empty string when no record arrives, its oaid is null, or anything throws.
     */
    public static String getOaid(Context context) {
        String oaid = "";
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            AdInfo adInfo = getHnAdInfo(context);
            if (adInfo != null) {
                String id = adInfo.oaid;
                if (id != null) {
                    oaid = id;
                }
            }
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("AdInfoUtil", "getOAID: throwable", th);
        }

        return oaid;
    }

    public static AdInfo getRealHnAdInfo(Context context) {
        // Only the caller that flips the flag from false to true submits a task; others skip
        // straight to waiting while it stays true.
        if (fetching.getValue().compareAndSet(false, true)) {
            PopularAppsUtil.logDebug("AdInfoUtil", "getRealHnAdInfo: get start");
            // lazily create the shared executor for the OAID lookup
            ThreadPoolExecutor executor;
            if (ThreadPoolUtils.oaidExecutor != null) {
                executor = ThreadPoolUtils.oaidExecutor;
            } else {
                synchronized (ThreadPoolUtils.class) {
                    if (ThreadPoolUtils.oaidExecutor == null) {
                        // At most two threads and a queue of two; any further tasks go to
                        // RunIfNotShutdownHandler.
                        ThreadPoolUtils.oaidExecutor = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS,
                                new LinkedBlockingQueue(2), new ThreadPoolUtils.NamedThreadFactory("oaid"),
                                new ThreadPoolUtils.RunIfNotShutdownHandler());
                        ThreadPoolUtils.oaidExecutor.allowCoreThreadTimeOut(true);
                    }
                }
                executor = ThreadPoolUtils.oaidExecutor;
            }
            executor.execute(new AdInfoFetchTask(context));
        }

        try {
            // wait requires the monitor to be held. The 300 ms timeout bounds how long a caller
            // blocks if no notify comes.
            synchronized (waitLock) {
                waitLock.wait(300L);
            }
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("AdInfoUtil", "getRealHnAdInfo: wait throwable", th);
        }

        PopularAppsUtil.logDebug("AdInfoUtil", "getRealHnAdInfo: return " + cachedAdInfo);
        return cachedAdInfo;
    }

    public static final class AdInfo {
        public boolean isLimit = true;
        public String oaid = "";
    }
}
