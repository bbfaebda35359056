/*
 * Builds an analytics event for a click on an app card. The constructor passes the app to
 * BaseAppEvent, logs the click, then sets a fixed event id and the default report type. It fills
 * the event map with strings: numbers go through String.valueOf, so iconPosition 3 becomes "3".
 * The click type contributes both its code and its message.
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.apprepo.ha.BaseAppEvent;
import com.hihonor.popularapps.aop.constant.AppCardClickType;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import unnamed.AppCardClickTask;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopularAppsUtil;

public final class AppCardClickEvent extends BaseAppEvent {
    /**
     * Assigned in a static block rather than inline, so it holds 0 but is not a compile-time
     * constant.
     */
    public static final int DEFAULT_REPORT_TYPE;
    
    static {
        DEFAULT_REPORT_TYPE = 0;
    }
    
    /**
     * packageName, region, clickType and cardTraceId must be non-null and are checked before
     * anything is logged or stored; appInfo goes to the superclass unchecked.
     */
    public AppCardClickEvent(String packageName, AppInfo appInfo, int iconPosition, String region, AppCardClickType clickType, long clickTime, String cardTraceId) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(clickType, "clickType");
        Intrinsics.checkNotNullParameter(cardTraceId, "cardTraceId");
        // Hands the raw values to a task object instead of a built string, so no log text is
        // assembled here.
        PopularAppsUtil.logDebugLazy("AppCardClickEvent", new AppCardClickTask(packageName, region, clickType, clickTime));
        setEventId("880203152");
        setReportType(DEFAULT_REPORT_TYPE);
        getEventMap().put("packageName", packageName);
        getEventMap().put("region", region);
        getEventMap().put("iconPosition", String.valueOf(iconPosition));
        getEventMap().put("operationType", String.valueOf(clickType.getCode()));
        getEventMap().put("operationMsg", clickType.getMessage());
        getEventMap().put("clickTime", String.valueOf(clickTime));
        getEventMap().put("cardTraceId", cardTraceId);
    }
}
