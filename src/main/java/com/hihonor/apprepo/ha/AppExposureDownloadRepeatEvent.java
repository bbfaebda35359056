/*
 * Exposure event for an app whose download is repeated, sent under its own event id. It forwards
 * every argument to BaseAppExposureEvent, supplying null for the order and a default-argument mask
 * of 1024 (bit 10), which marks the eleventh argument, the order, as left out.
 */
package com.hihonor.apprepo.ha;

import com.hihonor.popularapps.core.base.download.DownloadState;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppExposureDownloadRepeatEvent extends BaseAppExposureEvent {
    public AppExposureDownloadRepeatEvent(String packageName, AppInfo appInfo, int index, String region, String source, long startTime, long endTime, DownloadState downloadState, String message, Map<String, String> map) {
        // The null checks below run only after the super constructor has already received these
        // values.
        super("880203154", packageName, appInfo, index, region, source, startTime, endTime, downloadState, message, null, map, 1024, null);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(source, "source");
    }
}
