/*
 * Exposure event for one app shown at an index and region, with a start and end time, a download
 * state, a message and a display order. It sends its own event id to BaseAppExposureEvent and
 * boxes the int order for it.
 */
package com.hihonor.apprepo.ha;

import com.hihonor.popularapps.core.base.download.DownloadState;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppExposureEvent extends BaseAppExposureEvent {
    public AppExposureEvent(String packageName, AppInfo appInfo, int index, String region, String source, long startTime, long endTime, DownloadState downloadState, String message, int order, Map<String, String> map) {
        super("880203125", packageName, appInfo, index, region, source, startTime, endTime, downloadState, message, Integer.valueOf(order), map);
        // These checks run after the super call, so the base constructor has already used the
        // values by then.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(source, "source");
    }
}
