/*
 * Page-show event: a CommonPageEvent with a fixed event ID and the given page type, such as
 * "setting".
 */
package com.hihonor.popularapps.ui.statitics;

import kotlin.jvm.internal.Intrinsics;

public final class CommonPageShowEvent extends CommonPageEvent {
    public CommonPageShowEvent(String pageType) {
        super("880203155", pageType);
        Intrinsics.checkNotNullParameter(pageType, "pageType");
    }
}
