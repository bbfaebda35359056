/*
 * Switch-toggle event for a page: adds operationType "1" or "0" and operationMsg "open" or "close"
 * on top of the common page fields.
 */
package com.hihonor.popularapps.ui.statitics;

import kotlin.jvm.internal.Intrinsics;

public final class CommonPageSwitchOperateEvent extends CommonPageEvent {
    public CommonPageSwitchOperateEvent(String pageType, boolean switchState) {
        super("880203156", pageType);
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        getEventMap().put("operationType", String.valueOf(switchState ? 1 : 0));
        getEventMap().put("operationMsg", switchState ? "open" : "close");
    }
}
