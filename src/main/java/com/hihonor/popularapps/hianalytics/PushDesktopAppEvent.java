/*
 * Builds an analytics event for one app pushed to the desktop by filling the event map inherited
 * from BaseAppEvent with string values. The launcher limit and first-screen idle counts come from
 * the request, and the other values come straight from the caller. Every number is stored through
 * String.valueOf.
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.apprepo.ha.BaseAppEvent;
import com.hihonor.popularapps.bean.FolderAppInfoRequest;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PushDesktopAppEvent extends BaseAppEvent {

    /**
     * Alternate constructor in which the mask chooses defaults: when bit 128 is set, the passed
     * resultMsg is ignored and null is forwarded instead.
     */
    public PushDesktopAppEvent(FolderAppInfoRequest request, int iconPosition, AppInfo appInfo, long runTime, String dataSource, String traceId, int resultType, String resultMsg, int mask, DefaultConstructorMarker marker) {
        this(request, iconPosition, appInfo, runTime, dataSource, traceId, resultType, (mask & 128) != 0 ? null : resultMsg);
    }

    public PushDesktopAppEvent(FolderAppInfoRequest request, int iconPosition, AppInfo appInfo, long runTime, String dataSource, String traceId, int resultType, String resultMsg) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(traceId, "traceId");
        setEventId("880203135");
        getEventMap().put("launcherLimitNumber", String.valueOf(request.getLimitNumber()));
        getEventMap().put("firstScreenIdleNumber", String.valueOf(request.getFirstScreenIdleNumber()));
        getEventMap().put("iconPosition", String.valueOf(iconPosition));
        getEventMap().put("runTime", String.valueOf(runTime));
        getEventMap().put("dataSource", dataSource);
        getEventMap().put("traceId", traceId);
        getEventMap().put("resultType", String.valueOf(resultType));
        // A null message is recorded as an empty string, so this key never maps to null.
        if (resultMsg == null) {
            resultMsg = "";
        }
        getEventMap().put("resultMsg", resultMsg);
    }
}
