/*
 * Builds a download result event from an optional AppDetail, a success flag and the download time.
 * A null detail stores "" for the app name, id, package and size instead of failing. Success is
 * encoded twice: resultType "0"/"1" and resultMsg "success"/"fail".
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.popularapps.aop.bean.BaseReportEntity;
import com.hihonor.popularapps.core.base.entity.AppDetail;

import java.util.Map;

public final class DownloadDetailEvent extends BaseReportEntity {
    public DownloadDetailEvent(AppDetail appDetail, boolean isSuccess, long downloadTime) {
        setEventId("880203103");
        setReportType(1);
        // Success maps to "0" and failure to "1", the reverse of a true-means-1 boolean encoding.
        String resultType = "0";
        if (!isSuccess) {
            resultType = "1";
        }
        String resultMsg = "success";
        if (!isSuccess) {
            resultMsg = "fail";
        }
        Map<String, String> eventMap = getEventMap();
        // getAppName can also return null on a non-null detail, and that case falls back to "" as
        // well.
        String appName = appDetail != null ? appDetail.getAppName() : null;
        if (appName == null) {
            appName = "";
        }
        eventMap.put("appName", appName);
        Map<String, String> eventMap2 = getEventMap();
        String appId = appDetail != null ? appDetail.getAppId() : null;
        if (appId == null) {
            appId = "";
        }
        eventMap2.put("appId", appId);
        Map<String, String> eventMap3 = getEventMap();
        String packageName = appDetail != null ? appDetail.getPackageName() : null;
        if (packageName == null) {
            packageName = "";
        }
        eventMap3.put("packageName", packageName);
        Map<String, String> eventMap4 = getEventMap();
        // Boxes the size as Long, or uses "" with no detail, so toString gives for example
        // "1048576" or "".
        Object apkSize = appDetail != null ? Long.valueOf(appDetail.getApkSize()) : "";
        eventMap4.put("apkSize", apkSize.toString());
        getEventMap().put("resultType", resultType);
        getEventMap().put("resultMsg", resultMsg);
        getEventMap().put("downloadTime", String.valueOf(downloadTime));
    }
}
