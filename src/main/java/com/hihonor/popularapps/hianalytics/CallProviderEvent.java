/*
 * Records one provider query: the operation name, its run time, and the request and result counts
 * taken from the QueryResult, all stored as strings. Both operation and result must be non-null.
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.popularapps.aop.bean.BaseReportEntity;
import com.hihonor.popularapps.provider.ImageProvider;

import kotlin.jvm.internal.Intrinsics;

public final class CallProviderEvent extends BaseReportEntity {
    public CallProviderEvent(String operation, long runTime, ImageProvider.QueryResult result) {
        super();
        Intrinsics.checkNotNullParameter(operation, "operation");
        Intrinsics.checkNotNullParameter(result, "result");
        setEventId("880203139");
        getEventMap().put("operation", operation);
        getEventMap().put("runTime", String.valueOf(runTime));
        getEventMap().put("requestCount", String.valueOf(result.requestCount));
        // The responseCount key is filled from the result's resultCount field.
        getEventMap().put("responseCount", String.valueOf(result.resultCount));
    }
}
