/*
 * Builds the event for a "more" click with the package, region, icon position, click time and card
 * trace id stored as strings under report type 0. packageName, region and cardTraceId must be
 * non-null.
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.apprepo.ha.BaseAppEvent;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ClickMoreEvent extends BaseAppEvent {
    public ClickMoreEvent(String packageName, AppInfo appInfo, int iconPosition, String region, long clickTime, String cardTraceId) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(cardTraceId, "cardTraceId");
        setEventId("880203108");
        setReportType(0);
        getEventMap().put("packageName", packageName);
        getEventMap().put("region", region);
        getEventMap().put("iconPosition", String.valueOf(iconPosition));
        getEventMap().put("clickTime", String.valueOf(clickTime));
        getEventMap().put("cardTraceId", cardTraceId);
    }
}
