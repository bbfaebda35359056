/*
 * Gets the advertising id from one of two sources: the advertising-id client when SystemProperties
 * reports that service, otherwise a direct OaidClient connection whose query result and timing are
 * reported back through onQueryFinished. Either branch produces a fresh AdInfo that replaces
 * AdInfoUtil.cachedAdInfo only once it is complete, so a failure anywhere leaves the previous
 * cache untouched. Whether the fetch worked or threw, the task then clears AdInfoUtil.fetching and
 * wakes every thread blocked on AdInfoUtil.waitLock.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.hihonor.ads.identifier.AdvertisingIdClient;

/**
 * Fetches the advertising id and its limit-tracking flag into AdInfoUtil's cache, then wakes the
 * threads waiting for it (AdInfoUtil.getRealHnAdInfo). Moved here from the mode switch of
 * AnalyticsAndAdInitTask, which runs it for its non-analytics mode.
 */
public final class AdInfoFetchTask implements Runnable {
    public final Context context;

    public AdInfoFetchTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        boolean isLimit;
        Context adContext = this.context;
        try {
            AdInfoUtil.AdInfo fetchedInfo;
            // The client branch never throws for a missing result: a null info still yields an
            // AdInfo with an empty oaid.
            if (SystemProperties.hasAdvertisingIdService()) {
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(adContext);
                AdInfoUtil.AdInfo clientInfo = new AdInfoUtil.AdInfo();
                String oaid = "";
                if (advertisingIdInfo != null && advertisingIdInfo.id != null) {
                    oaid = advertisingIdInfo.id;
                }
                // With no info at all, isLimit is set to true, so a missing answer is cached as
                // limited tracking rather than as open.
                if (advertisingIdInfo == null) {
                    isLimit = true;
                } else {
                    isLimit = advertisingIdInfo.isLimit;
                }
                clientInfo.oaid = oaid;
                clientInfo.isLimit = isLimit;
                fetchedInfo = clientInfo;
            } else {
                OaidClient oaidClient = new OaidClient(adContext);
                OaidClient.IdInfo idInfo;
                try {
                    // The elapsed time passed to onQueryFinished is in milliseconds of
                    // elapsedRealtime, covering both connect and query.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    oaidClient.connect();
                    idInfo = oaidClient.query();
                    oaidClient.onQueryFinished(idInfo, SystemClock.elapsedRealtime() - elapsedRealtime, null);
                } catch (Throwable throwable) {
                    // A failure is reported with -1 as its duration and the throwable, then
                    // rethrown so the outer catch logs it and skips the cache write.
                    oaidClient.onQueryFinished(null, -1L, throwable);
                    throw throwable;
                } finally {
                    // Disconnect runs on success and on failure, after onQueryFinished in both
                    // cases.
                    oaidClient.disconnect();
                }
                fetchedInfo = new AdInfoUtil.AdInfo();
                String oaid = idInfo.id;
                // A null id is stored as an empty string, matching the other branch.
                if (oaid == null) {
                    oaid = "";
                }
                fetchedInfo.oaid = oaid;
                fetchedInfo.isLimit = idInfo.isLimit;
            }
            AdInfoUtil.cachedAdInfo = fetchedInfo;
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("AdInfoUtil", "getRealHnAdInfo: get throwable", throwable);
        }
        PopularAppsUtil.logDebug("AdInfoUtil", "getRealHnAdInfo: get end");
        // Cleared outside the try, so the flag drops even when the fetch threw.
        AdInfoUtil.fetching.getValue().set(false);
        try {
            // Wake up threads waiting for the ad info
            Object lock = AdInfoUtil.waitLock;
            // notifyAll must be called while holding the lock's monitor, otherwise it throws
            // IllegalMonitorStateException.
            synchronized (lock) {
                lock.notifyAll();
            }
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("AdInfoUtil", "getRealHnAdInfo: notifyAll throwable", throwable);
        }
    }
}
