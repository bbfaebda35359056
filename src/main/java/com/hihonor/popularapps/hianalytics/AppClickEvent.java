/*
 * Builds an analytics event for a plain app click, with the package, icon position, region, source
 * and click time stored as strings. Unlike the card-click event, it carries no click type or trace
 * id. It does pass appInfo to the debug log task.
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.apprepo.ha.BaseAppEvent;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import unnamed.AppClickEventCallable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopularAppsUtil;

public final class AppClickEvent extends BaseAppEvent {
    public static final int DEFAULT_REPORT_TYPE;
    
    static {
        DEFAULT_REPORT_TYPE = 0;
    }
    
    /**
     * packageName, region and source must be non-null; appInfo may be null and is passed to the
     * superclass as is.
     */
    public AppClickEvent(String packageName, AppInfo appInfo, int iconPosition, String region, String source, long clickTime) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(source, "source");
        PopularAppsUtil.logDebugLazy("AppClickEvent", new AppClickEventCallable(packageName, source, clickTime, appInfo));
        setEventId("880203127");
        setReportType(DEFAULT_REPORT_TYPE);
        getEventMap().put("packageName", packageName);
        getEventMap().put("iconPosition", String.valueOf(iconPosition));
        getEventMap().put("region", region);
        getEventMap().put("source", source);
        getEventMap().put("clickTime", String.valueOf(clickTime));
    }
}
