/*
 * Records a protocol or agreement operation with its type, message, result type and result message
 * under report type 1. Each null argument is stored as "", so all four keys are always present.
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.popularapps.aop.bean.BaseReportEntity;

public final class ProtocolOperationEvent extends BaseReportEntity {
    public ProtocolOperationEvent(String operationType, String operationMsg, String resultType, String resultMsg) {
        setEventId("880201100");
        setReportType(1);
        getEventMap().put("operationType", operationType == null ? "" : operationType);
        getEventMap().put("operationMsg", operationMsg == null ? "" : operationMsg);
        getEventMap().put("resultType", resultType == null ? "" : resultType);
        getEventMap().put("resultMsg", resultMsg == null ? "" : resultMsg);
    }
}
