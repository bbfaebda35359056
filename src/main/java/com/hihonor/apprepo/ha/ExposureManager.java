/*
 * Tracks when each app was shown and reports exposure and exposure-failure events. A shared
 * concurrent map holds, for each app key made from the package name and update timestamp, the list
 * of exposure times. reportExposure counts the earlier entries for the key, sends an
 * AppExposureEvent numbered one past that count, sends ad show tracking for ad apps, and only then
 * appends the new time. checkExposure calls hadValidExposure with a click time and reports an
 * exposure only when none is recorded before that click. Failure reports send an
 * AppExposureFailEvent and, for ads, a show-fail track whose code is looked up from the reason
 * code. checkExposure and reportExposureFail catch and log any throwable instead of passing it on.
 */
package com.hihonor.apprepo.ha;

import com.hihonor.apprepo.ad.AdConst$TrackCode;
import com.hihonor.popularapps.core.base.download.DownloadState;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AreaIdProvider;
import unnamed.AdShowFailTrack;
import unnamed.AdShowTrack;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopularAppsUtil;
import unnamed.BaseTrack;

public final class ExposureManager {

    /**
     * Keys have the form "AppKey(packageName=<name>, updateTimestamp=<ts>)", using 0 when there is
     * no AppInfo. Each value list holds exposure times in the order they were reported.
     */
    @NotNull
    public static final ConcurrentHashMap<String, List<Long>> exposures = new ConcurrentHashMap<>();

    // Reports an extra exposure when no valid one preceded the click.
    public static final void checkExposure(String packageName, @Nullable final AppInfo appInfo, final int position, @NotNull final String region,
            final String source, final int width, final int height, final long exposureTime, final long duration,
            @Nullable final DownloadState downloadState, final String traceId, final long clickTime) {
        // Any throwable, including one from reportExposure, is caught here, so the caller never
        // sees the failure; it only shows up in the error log.
        Throwable failure;
        Intrinsics.checkNotNullParameter(region, "region");
        try {
            // The key has to be built exactly as in reportExposure, or the lookup misses. For
            // example, package "a" with no AppInfo gives "AppKey(packageName=a,
            // updateTimestamp=0)".
            if (!hadValidExposure("AppKey(packageName=" + packageName + ", updateTimestamp="
                    + (appInfo != null ? appInfo.getUpdateTimestamp() : 0L) + ")", clickTime)) {
                // The extra exposure passes no extra map; width and height are used only for ad
                // tracking.
                reportExposure(packageName, appInfo, position, region, source, width, height, exposureTime,
                        duration, downloadState, traceId, null);
            }
            failure = null;
        } catch (Throwable th) {
            failure = th;
        }
        if (failure != null) {
            PopularAppsUtil.logErrorWithThrowable("ExposureManager", "checkExposure throwable", failure);
        }
    }

    /**
     * Returns true once the failure event, and for ads the fail track, has been sent; it returns
     * false only when something threw.
     */
    public static final boolean reportExposureFail(@NotNull String packageName, @Nullable AppInfo appInfo, int position,
            @NotNull String region, @NotNull String source, long exposureTime, long duration, int reasonCode,
            String reasonMessage, String traceId, Map<String, String> extraMap) {
        Throwable failure;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(source, "source");
        try {
            String resolve = AreaIdProvider.format(packageName);
            PopularAppsUtil.logInfo("ExposureManager", "exposureFail " + resolve + " reason=" + reasonCode + ","
                    + reasonMessage);
            new AppExposureFailEvent(packageName, appInfo, position, region, source, exposureTime, duration,
                    reasonCode, reasonMessage, traceId, extraMap).onReportSync();
            if (appInfo != null && appInfo.isAd()) {
                AppExposureFailEvent.Reason matchedReason = null;
                // The reason is found by a linear search on its code, and a code that matches no
                // Reason falls back to OTHER, whose track code is sent instead.
                for (AppExposureFailEvent.Reason reason : AppExposureFailEvent.Reason.values()) {
                    if (reason.getCode() == reasonCode) {
                        matchedReason = reason;
                        break;
                    }
                }
                if (matchedReason == null) {
                    matchedReason = AppExposureFailEvent.Reason.OTHER;
                }
                AdConst$TrackCode trackCode = matchedReason.getTrackCode();
                PopularAppsUtil.logInfo("ExposureManager", "exposureFail " + resolve
                        + " AdTrack");
                // Show-fail tracking goes to the app's common tracking URLs, not the impression
                // URLs used for successful exposures.
                new AdShowFailTrack(packageName, appInfo, position, trackCode.getCode(), trackCode.getMsg(),
                        exposureTime).report(appInfo.getTrackingURLCommons());
                return true;
            } else {
                PopularAppsUtil.logInfo("ExposureManager", "exposureFail " + resolve + " is not ad");
                return true;
            }
        } catch (Throwable th) {
            failure = th;
        }
        if (failure != null) {
            PopularAppsUtil.logErrorWithThrowable("ExposureManager", "exposureFail throwable", failure);
        }
        return false;
    }

    // An exposure recorded before the click time counts as valid.
    public static boolean hadValidExposure(final String key, final long clickTime) {
        // A missing list means no exposure yet, so the result stays false.
        List<Long> list = exposures.get(key);
        boolean z = false;
        if (list != null) {
            if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                Iterator<Long> it = list.iterator();
                while (it.hasNext()) {
                    // The comparison is strict. With recorded times [100, 250], a click at 200 is
                    // valid because 100 < 200, but a click at 100 is not, since a time equal to
                    // the click does not count.
                    if (((Number) it.next()).longValue() < clickTime) {
                        z = true;
                        break;
                    }
                }
            }
        }
        if (!z) {
            PopularAppsUtil.logInfo("ExposureManager", "hadValidExposure: need extra exposure, " + key + " click:"
                    + clickTime + ", exposures:" + exposures.get(key));
        }
        return z;
    }

    public static final void reportExposure(String packageName, AppInfo appInfo, final int position, String region,
            final String source, final int width, final int height, long exposureTime, long duration,
            DownloadState downloadState, String traceId, Map<String, String> map) {
        String concat;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");
        final String exposureCompactKey = "AppKey(packageName=" + packageName + ", updateTimestamp="
                + (appInfo != null ? appInfo.getUpdateTimestamp() : 0L) + ")";
        // Builds a short text used only in the log lines below.
        concat = AreaIdProvider.format(packageName) + "-"
                + String.valueOf(appInfo != null ? Long.valueOf(appInfo.getUpdateTimestamp()) : null) + "-"
                + region + "-" + source + "-" + duration;
        ConcurrentHashMap<String, List<Long>> exposures2 = exposures;
        int exposureCount;
        if (exposureCompactKey != null && exposureCompactKey.length() != 0) {
            // exposureCount is the number of earlier exposures for this key, so the first report
            // sends count 1 and the third sends count 3.
            List<Long> list = exposures2.get(exposureCompactKey);
            if (list != null) {
                exposureCount = list.size();
            } else {
                exposureCount = 0;
            }
        } else {
            PopularAppsUtil.logWarn("ExposureManager", "getExposureCount: key is null or empty");
            exposureCount = 0;
        }
        PopularAppsUtil.logInfo("ExposureManager", "exposure: " + concat
                + " expose exposureCount=" + (exposureCount + 1));
        // The event is sent before the new time is stored, so the count reflects only earlier
        // exposures. If reporting throws, the time is not recorded.
        new AppExposureEvent(packageName, appInfo, position, region, source, exposureTime, duration, downloadState,
                traceId, Integer.valueOf(exposureCount + 1), map).onReportSync();
        if (appInfo != null && appInfo.isAd()) {
            PopularAppsUtil.logInfo("ExposureManager", "exposure " + concat + " AdTrack");
            BaseTrack sender = new AdShowTrack(position, packageName, appInfo);
            // The placeholder parameters carry the view size, and both show-time entries carry
            // exposureTime.
            sender.params.put("__WIDTH__", "" + width);
            sender.params.put("__HEIGHT__", "" + height);
            sender.params.put("__SHOW_TIME__", "" + exposureTime);
            sender.params.put("__TIME__", "" + exposureTime);
            sender.showTime = exposureTime;
            PopularAppsUtil.logDebug("BaseTrack",
                    "AdTrackShow packageName=" + packageName + " width=" + width + " height=" + height);
            // Impression tracking is sent only for ad apps, using the app's impression URLs.
            sender.report(appInfo.getTrackingURLImpressions());
        } else {
            PopularAppsUtil.logInfo("ExposureManager", "exposure " + concat + " is not ad");
        }
        if (exposureCompactKey != null && exposureCompactKey.length() != 0) {
            // computeIfAbsent creates the list atomically, so concurrent reports for one key share
            // a single list. The CopyOnWriteArrayList lets hadValidExposure iterate while other
            // threads append.
            exposures2.computeIfAbsent(exposureCompactKey,
                    key -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(Long.valueOf(exposureTime));
            return;
        }
        PopularAppsUtil.logWarn("ExposureManager", "addExposure: key is null or empty");
    }

    /**
     * Forwards the enum's code and message with no extra map, so the ad track code is found again
     * from that code.
     */
    public static final boolean reportExposureFailByReason(@NotNull String packageName,
            @Nullable AppInfo appInfo, int position, @NotNull String region, @NotNull String source,
            long exposureTime, long duration, @NotNull AppExposureFailEvent.Reason reason,
            String traceId) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(reason, "reason");
        return reportExposureFail(packageName, appInfo, position, region, source, exposureTime, duration,
                reason.getCode(), reason.getMessage(), traceId, null);
    }
}
