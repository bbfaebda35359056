/*
 * Turns one dispatched command's outcome into a report event. The constructor calls
 * setSample(false), sets a fixed event id and puts seven entries into the inherited event map.
 */
package com.hihonor.popularapps.aidl;

import com.hihonor.popularapps.aop.bean.BaseReportEntity;

/**
 * Description: 命令分发事件
 */
public final class CmdDispatcherEvent extends BaseReportEntity {

    public CmdDispatcherEvent(
            String operation,
            String type,
            String traceId,
            int result,
            String msg,
            long runTime,
            String caller) {
        super();
        setSample(false);
        setEventId("880203141");
        getEventMap().put("operation", operation);
        getEventMap().put("traceId", traceId);
        getEventMap().put("caller", caller);
        getEventMap().put("operationType", type);
        // Numbers are stored as decimal strings: result -1 and runTime 250 become "-1" and "250".
        getEventMap().put("resultType", String.valueOf(result));
        getEventMap().put("resultMsg", msg);
        getEventMap().put("runTime", String.valueOf(runTime));
    }
}
