/*
 * Reports that the expand-business content was shown, tagged with where it appeared. Callers use
 * SOURCE_ABOUT_PAGE or SOURCE_WELCOME_PAGE, but any non-null string is accepted and stored under
 * "source" with a fixed event ID.
 */
package com.hihonor.popularapps.ui.statitics;

import com.hihonor.popularapps.aop.bean.BaseReportEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowExpandBusinessEvent extends BaseReportEntity {
    public static final String SOURCE_ABOUT_PAGE = "about";

    public static final String SOURCE_WELCOME_PAGE = "welcome";

    public static final ShowExpandBusinessCompanion Companion =
            new ShowExpandBusinessCompanion();

    public ShowExpandBusinessEvent(String source) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        setEventId("880203110");
        setReportType(0);
        getEventMap().put("source", source);
    }

    public static final class ShowExpandBusinessCompanion {

    }
}
