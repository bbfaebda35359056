/*
 * Base page event: sets the event ID passed by the caller and report type 0, and records the page
 * type under "pageType". Subclasses add further map entries.
 */
package com.hihonor.popularapps.ui.statitics;

import com.hihonor.popularapps.aop.bean.BaseReportEntity;

import kotlin.jvm.internal.Intrinsics;

public class CommonPageEvent extends BaseReportEntity {
    public CommonPageEvent(String eventId, String pageType) {
        super();
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        setEventId(eventId);
        setReportType(0);
        getEventMap().put("pageType", pageType);
    }
}
