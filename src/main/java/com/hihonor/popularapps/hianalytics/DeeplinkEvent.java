/*
 * Builds a deeplink result event, with or without an associated app. Both constructors pass the
 * app (or null) to BaseAppEvent and then run the shared init. init stores the four text fields,
 * turning each null into an empty string so every key is always present.
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.apprepo.ha.BaseAppEvent;
import com.hihonor.popularapps.core.base.entity.AppInfo;

public final class DeeplinkEvent extends BaseAppEvent {
    public DeeplinkEvent(String packageName, String operationType, String resultType, String resultMsg) {
        super(null);
        init(packageName, operationType, resultType, resultMsg);
    }

    public DeeplinkEvent(String packageName, AppInfo appInfo, String operationType, String resultType, String resultMsg) {
        super(appInfo);
        init(packageName, operationType, resultType, resultMsg);
    }

    /**
     * Public and callable again; a second call overwrites the same four keys and resets the event
     * id and report type.
     */
    public final void init(String packageName, String operationType, String resultType, String resultMsg) {
        setEventId("880203124");
        setReportType(0);
        if (packageName == null) {
            packageName = "";
        }
        getEventMap().put("packageName", packageName);
        if (operationType == null) {
            operationType = "";
        }
        getEventMap().put("operationType", operationType);
        if (resultType == null) {
            resultType = "";
        }
        getEventMap().put("resultType", resultType);
        if (resultMsg == null) {
            resultMsg = "";
        }
        getEventMap().put("resultMsg", resultMsg);
    }
}
