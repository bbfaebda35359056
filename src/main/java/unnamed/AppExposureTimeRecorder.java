/*
 * Works out how long an app or ad was on screen before an event, from stored push times and
 * folder-open times. pushTimeMap holds push times by package-name key and adPushTimeMap by AdKey;
 * both are public and only read here. getAppExposureDuration first handles the largeFolder region
 * and failure codes, then sends ad entries that carry a request id down the ad path and all others
 * to getExposureDuration. ClickTimeAdjuster makes substitute click and exposure timestamps, and
 * Holder.INSTANCE is the shared instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.hihonor.apprepo.ha.AppExposureFailEvent;
import com.hihonor.popularapps.core.base.entity.AdAppReport;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.concurrent.ConcurrentHashMap;


// Negative results are status codes rather than durations.
public final class AppExposureTimeRecorder {
    /**
     * Each map is a ConcurrentHashMap created on its first getValue call, so concurrent lookups
     * need no extra locking; stored values are read back as Long.
     */
    public final kotlin.Lazy pushTimeMap = kotlin.LazyKt.lazy(ConcurrentHashMap::new);
    public final kotlin.Lazy adPushTimeMap = kotlin.LazyKt.lazy(ConcurrentHashMap::new);
    /**
     * Lower bound of the window that flags old data; null means no lower bound, treated as
     * Long.MIN_VALUE.
     */
    public Long prevOpenFolderTime;
    public volatile Long openFolderTime;

    /**
     * Copies openFolderTime and every entry of both maps into a new recorder, forcing both lazy
     * maps on this instance into existence; prevOpenFolderTime is not copied, so the copy starts
     * with it null.
     */
    public final AppExposureTimeRecorder copy() {
        AppExposureTimeRecorder recorder = new AppExposureTimeRecorder();
        recorder.openFolderTime = this.openFolderTime;
        ((ConcurrentHashMap) recorder.pushTimeMap.getValue()).putAll((ConcurrentHashMap) this.pushTimeMap.getValue());
        ((ConcurrentHashMap) recorder.adPushTimeMap.getValue()).putAll((ConcurrentHashMap) this.adPushTimeMap.getValue());
        return recorder;
    }

    /**
     * Lookup key for ad push times; equals and hashCode cover all three nullable ids, so a lookup
     * matches only when unit id, ad id and request id are all equal, with null equal to null.
     */
    public static final class AdKey {
        public final String adUnitId;
        public final String adId;
        public final String adRequestId;

        public AdKey(String str, String str2, String str3) {
            this.adUnitId = str;
            this.adId = str2;
            this.adRequestId = str3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdKey)) {
                return false;
            }
            AdKey adKey = (AdKey) obj;
            if (!Intrinsics.areEqual(this.adUnitId, adKey.adUnitId) || !Intrinsics.areEqual(this.adId, adKey.adId) || !Intrinsics.areEqual(this.adRequestId, adKey.adRequestId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.adUnitId;
            // Builds a 31-based hash in which a null id adds 0, so a key with all three ids null
            // hashes to 0.
            int hash = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.adId;
            int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.adRequestId;
            return hash2 + (str3 != null ? str3.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return new StringBuilder("AdKey(adUnitId=").append(this.adUnitId).append(", adId=").append(this.adId).append(", adRequestId=").append(this.adRequestId).append(")").toString();
        }
    }

    /**
     * Checks run in a fixed order: region, then failure code, then missing app, then ad report,
     * with the plain lookup last. largeFolder returns -3001 on success and -3002 otherwise before
     * anything else is read.
     */
    public final long getAppExposureDuration(String packageName, AppInfo appInfo, long eventTime, long limitTime, boolean isSuccess, String region, Integer failCode) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");
        if (Intrinsics.areEqual(region, "largeFolder")) {
            PopularAppsUtil.logInfo("AppPushTimeRecorder", "getAppExposureDuration: region is largeFolder isSuccess=" + isSuccess);
            return isSuccess ? -3001L : -3002L;
        }
        if (failCode != null && failCode.intValue() != AppExposureFailEvent.Reason.NotShown.getCode()) {
            PopularAppsUtil.logInfo("AppPushTimeRecorder", "getAppExposureDuration: not not shown failCode=" + failCode);
            // Joins "-1101" with the code's decimal text: failCode 5 gives "-11015", i.e. -11015,
            // while a negative code such as -5 gives "-1101-5", which fails to parse and yields
            // -1001.
            Long parsed = kotlin.text.StringsKt.toLongOrNull("-1101" + failCode);
            return parsed != null ? parsed.longValue() : -1001L;
        }
        // Without app info the plain path runs on the given package name with a receive time of
        // -1.
        if (appInfo == null) {
            PopularAppsUtil.logInfo("AppPushTimeRecorder", "getAppExposureDuration: app is null");
            return getExposureDuration(packageName, eventTime, limitTime, -1L, isSuccess, region, failCode);
        }
        if (appInfo.getAdAppReport() != null) {
            AdAppReport adAppReport = appInfo.getAdAppReport();
            // Only an ad report with a non-empty request id takes the ad path; any other report
            // falls through to the plain lookup by package name.
            if (!android.text.TextUtils.isEmpty(adAppReport != null ? adAppReport.getAd_request_id() : null)) {
                Object result;
                try {
                    Long folderOpenTime = this.openFolderTime;
                    AdAppReport report;
                    Long pushTime = (Long) ((ConcurrentHashMap) this.adPushTimeMap.getValue()).get(new AdKey((report = appInfo.getAdAppReport()) != null ? report.getAdUnit_id() : null, (report = appInfo.getAdAppReport()) != null ? report.getAd_id() : null, (report = appInfo.getAdAppReport()) != null ? report.getAd_request_id() : null));
                    long updateTimestamp = appInfo.getUpdateTimestamp();
                    // On success the push must be at least 1000 ms before the event, e.g. push
                    // 5000 and event 5800 gives 800 and falls through to the folder checks; on
                    // failure any gap of zero or more is returned as it is.
                    long minDuration = isSuccess ? 1000L : 0L;
                    long exposureDuration;
                    if (pushTime != null && eventTime - pushTime.longValue() >= minDuration) {
                        PopularAppsUtil.logDebug("AppPushTimeRecorder", "getAppExposureDuration: Pushed key=" + appInfo.getPackageName() + ",pushTime=" + pushTime + ",eventTime=" + eventTime);
                        exposureDuration = eventTime - pushTime.longValue();
                    } else if (folderOpenTime == null || folderOpenTime.longValue() > eventTime) {
                        PopularAppsUtil.logDebug("AppPushTimeRecorder", "getAppExposureDuration: not opened key=" + appInfo.getPackageName());
                        exposureDuration = -2002L;
                    } else {
                        PopularAppsUtil.logDebug("AppPushTimeRecorder", "getAppExposureDuration: old data key=" + appInfo.getPackageName() + ",openFolderTime=" + folderOpenTime + ",eventTime=" + eventTime + ",receive=" + updateTimestamp);
                        Long prevTime = this.prevOpenFolderTime;
                        // A receive time inside [prevOpenFolderTime, limitTime) marks old data as
                        // -2004; e.g. prev 1000, update 1500 and limit 2000 gives -2004, while
                        // update 2500 returns eventTime minus openFolderTime.
                        if ((prevTime != null ? prevTime.longValue() : Long.MIN_VALUE) <= updateTimestamp && updateTimestamp < limitTime) {
                            exposureDuration = -2004L;
                        } else {
                            exposureDuration = eventTime - folderOpenTime.longValue();
                        }
                    }
                    result = exposureDuration;
                } catch (Throwable th2) {
                    // Any Throwable here leaves result null, and the method then returns -2003.
                    result = null;
                }
                Long fallback = -2003L;
                return ((Number) (result == null ? fallback : result)).longValue();
            }
        }
        // Uses the app's own package name and update timestamp as key and receive time.
        return getExposureDuration(appInfo.getPackageName(), eventTime, limitTime, appInfo.getUpdateTimestamp(), isSuccess, region, failCode);
    }

    /**
     * Works like the ad path but looks up pushTimeMap by key, returning -1001 for a null key,
     * -1002 for an unopened folder and -1003 on any Throwable; region is not null-checked here,
     * and areEqual accepts null.
     */
    public final long getExposureDuration(String key, long eventTime, long limitTime, long receiveTime, boolean isSuccess, String region, Integer failCode) {
        if (Intrinsics.areEqual(region, "largeFolder")) {
            PopularAppsUtil.logInfo("AppPushTimeRecorder", "getExposureDuration: region is largeFolder isSuccess=" + isSuccess);
            return isSuccess ? -3001L : -3002L;
        }
        long defaultCode = -1001L;
        if (failCode != null && failCode.intValue() != AppExposureFailEvent.Reason.NotShown.getCode()) {
            PopularAppsUtil.logInfo("AppPushTimeRecorder", "getExposureDuration: not not shown failCode=" + failCode);
            Long parsed = kotlin.text.StringsKt.toLongOrNull("-1101" + failCode);
            return parsed != null ? parsed.longValue() : defaultCode;
        }
        if (key == null) {
            PopularAppsUtil.logInfo("AppPushTimeRecorder", "getExposureDuration: key is null");
            return -1001L;
        }
        Object result;
        try {
            Long folderOpenTime = this.openFolderTime;
            Long pushTime = (Long) ((ConcurrentHashMap) this.pushTimeMap.getValue()).get(key);
            long minDuration = isSuccess ? 1000L : 0L;
            long exposureDuration;
            if (pushTime != null && eventTime - pushTime.longValue() >= minDuration) {
                PopularAppsUtil.logDebug("AppPushTimeRecorder", "getExposureDuration: Pushed key=" + key + ",pushTime=" + pushTime + ",eventTime=" + eventTime);
                exposureDuration = eventTime - pushTime.longValue();
            } else if (folderOpenTime == null || folderOpenTime.longValue() > eventTime) {
                PopularAppsUtil.logDebug("AppPushTimeRecorder", "getExposureDuration: not opened key=".concat(key));
                exposureDuration = -1002L;
            } else {
                PopularAppsUtil.logDebug("AppPushTimeRecorder", "getExposureDuration: old data key=" + key + ",openFolderTime=" + folderOpenTime + ",eventTime=" + eventTime + ", receive=" + receiveTime);
                Long prevTime = this.prevOpenFolderTime;
                // Same old-data window as the ad path, with the same -2004 code.
                if ((prevTime != null ? prevTime.longValue() : Long.MIN_VALUE) <= receiveTime && receiveTime < limitTime) {
                    exposureDuration = -2004L;
                } else {
                    exposureDuration = eventTime - folderOpenTime.longValue();
                }
            }
            result = exposureDuration;
        } catch (Throwable th2) {
            result = null;
        }
        Long fallback = -1003L;
        return ((Number) (result == null ? fallback : result)).longValue();
    }

    public static final class ClickTimeAdjuster {
        /**
         * Keeps clickTime only when it is strictly after receiveTime; otherwise returns
         * receiveTime plus 0 to 49 ms, e.g. click 100 and receive 100 gives 100 to 149.
         */
        public static long getAdjustClickTimestamp(long clickTime, long receiveTime) {
            if (receiveTime < clickTime) {
                return clickTime;
            }
            PopularAppsUtil.logWarn("AppPushTimeRecorder", new StringBuilder("getAdjustClickTimestamp: invalid click time, source click:").append(clickTime).append(", receive:").append(receiveTime).toString());
            long adjusted = receiveTime + java.util.concurrent.ThreadLocalRandom.current().nextInt(50);
            PopularAppsUtil.logWarn("AppPushTimeRecorder", "getAdjustClickTimestamp: faker click time:" + adjusted);
            return adjusted;
        }

        /**
         * Without app info the result is clickTime minus 0 to 99 ms.
         */
        public static long getClickReportExposureTime(long clickTime, long receiveTime, AppInfo appInfo) {
            if (appInfo == null) {
                PopularAppsUtil.logWarn("AppPushTimeRecorder", "getClickReportExposureTime: appInfo is null");
                return clickTime - java.util.concurrent.ThreadLocalRandom.current().nextInt(100);
            }
            // Keeps a 10 ms margin before the click: click 1000 and receive 900 give range 90, so
            // the result is 900 plus an offset in [0, 90), at most 989; a range of zero or less
            // instead adds 0 to 99 ms to receiveTime, which can land at or after the click.
            long range = clickTime - receiveTime - 10;
            long offset;
            if (range <= 0L) {
                PopularAppsUtil.logInfo("AppPushTimeRecorder", "getClickReportExposureTime: invalid range = " + range);
                offset = java.util.concurrent.ThreadLocalRandom.current().nextInt(100);
            } else {
                // The offset is drawn over the whole long range.
                long randomOffset = java.util.concurrent.ThreadLocalRandom.current().nextLong(range);
                PopularAppsUtil.logInfo("AppPushTimeRecorder", new StringBuilder("getClickReportExposureTime: invalid exposure duration, click:").append(clickTime).append(", receive:").append(receiveTime).append(", ").append(randomOffset).toString());
                offset = randomOffset;
            }
            return receiveTime + offset;
        }
    }

    public static final class Holder {
        /**
         * One shared recorder, created when Holder is first initialized.
         */
        public static final AppExposureTimeRecorder INSTANCE = new AppExposureTimeRecorder();
    }
}
