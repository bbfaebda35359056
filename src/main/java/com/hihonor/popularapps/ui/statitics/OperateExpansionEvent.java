/*
 * Switch event whose event ID comes from the caller and is kept for getId. It records
 * operationType "1" with "open" when the switch is on, or "0" with "close" when it is off, using
 * report type 0.
 */
package com.hihonor.popularapps.ui.statitics;

import com.hihonor.popularapps.aop.bean.BaseReportEntity;

import kotlin.jvm.internal.Intrinsics;

public final class OperateExpansionEvent extends BaseReportEntity {
    private final String id;

    public OperateExpansionEvent(String id, boolean switchState) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        setEventId(id);
        setReportType(0);
        getEventMap().put("operationType", String.valueOf(switchState ? 1 : 0));
        getEventMap().put("operationMsg", switchState ? "open" : "close");
    }

    public final String getId() {
        return this.id;
    }
}
