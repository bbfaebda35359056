/*
 * Receives analytics report commands from remote callers and turns them into report events.
 * handleMessage acts only on cmd.report.map. It reads an event id and a ReportData map from the
 * request body, picks an event type by that id, reports it, and replies through the remote
 * callback. A missing body or map gives reply code 1000. Otherwise the reply code is 0, even when
 * building or reporting the event throws, because that error is only logged.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.apprepo.ha.BaseAppEvent;
import com.hihonor.popularapps.aidl.IRemoteCallback;
import com.hihonor.popularapps.aidl.ReportData;
import com.hihonor.popularapps.aidl.ReqData;
import com.hihonor.popularapps.aidl.RespData;
import com.hihonor.popularapps.aop.bean.BaseReportEntity;
import com.hihonor.popularapps.core.base.entity.AppDetail;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.hianalytics.DownloadDetailEvent;
import com.hihonor.popularapps.hianalytics.FolderCloseEvent;
import com.hihonor.popularapps.hianalytics.FolderOpenEvent;
import com.hihonor.popularapps.hianalytics.ReceiveDesktopEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class HaMessageHandler extends RemoteHandler {

    @Override
    public final List<String> getSupportedCommands() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("cmd.report.string");
        arrayList.add("cmd.report.map");
        return arrayList;
    }

    @Override
    public final RespData processRequest(ReqData reqData) {
        // Gives no synchronous response; this handler replies only through the callback in
        // handleMessage.
        return null;
    }

    @Override
    public final void handleMessage(String caller, ReqData reqData, IRemoteCallback callback) {

        // A null request returns without any reply, because there is no command to answer.
        if (reqData == null) {
            PopularAppsUtil.logError("HaHandler", "handleMessage reqBuffer is null!!!");
            return;
        }

        if ("cmd.report.map".equals(reqData.cmd)) {
            PopularAppsUtil.logDebug("HaHandler", "ApiCmd.CMD_REPORT_MAP");


            RespData respData = new RespData("cmd.report.map");
            Bundle body = reqData.getBody();
            if (body == null) {
                respData.code = 1000;
            } else {
                // The class loader must be set so the ReportData parcelable can be unmarshalled.
                body.setClassLoader(HaMessageHandler.class.getClassLoader());
                // A missing id matches none of the ids tested below, so it falls through to the
                // generic BaseReportEntity report.
                String eventId = body.getString("key.eventId", "");


                final ReportData reportData = (ReportData) body.getParcelable("key.reportMap");
                PopularAppsUtil.logDebug("HaHandler", "key.reportMap:" + reportData);

                if (reportData == null || reportData.getMap() == null) {
                    respData.code = 1000;
                } else {

                    LinkedHashMap<String, String> map;
                    // A LinkedHashMap is used as it is; any other map is copied into one, which
                    // keeps the source map's iteration order.
                    if (reportData.getMap() instanceof LinkedHashMap) {
                        map = (LinkedHashMap<String, String>) reportData.getMap();
                    } else {
                        map = new LinkedHashMap<>(reportData.getMap());
                    }

                    try {
                        String appId = map.get("appId");
                        // These four ids need the app's stored info; when appId is absent or no
                        // stored app matches, only a warning is logged and nothing is reported.
                        if (TextUtils.equals(eventId, "880203100") ||
                                TextUtils.equals(eventId, "880203101") ||
                                TextUtils.equals(eventId, "880202101") ||
                                TextUtils.equals(eventId, "880203102")) {
                            if (appId == null) {
                                PopularAppsUtil.logWarn("HaHandler", "onFilter: appId is null, " + eventId);
                            } else {
                                PopularAppRepository popularAppRepository = PopularAppRepository.INSTANCE;
                                PopularAppsUtil.logDebug("PopularAppRepository",
                                        "findAppInfoById() called with: appId = ".concat(appId));
                                AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfoById(appId);
                                if (appInfo == null) {
                                    PopularAppsUtil.logWarn("HaHandler", "onFilter: appInfo is null" + eventId);
                                } else {
                                    // This id also reports a download-detail event before the
                                    // common app event.
                                    if (TextUtils.equals(eventId, "880203102")) {
                                        AppDetail appDetail = popularAppRepository.findAppDetailById(appId);
                                        new DownloadDetailEvent(appDetail, false, 0L).onReport();
                                    }
                                    new BaseAppEvent(1, eventId, appInfo).onReport();
                                }
                            }
                        } else if (TextUtils.equals(eventId, "880203301")) {
                            // appId is not checked on this path: if it is absent, concat throws,
                            // the catch below logs the error, and no event is sent.
                            PopularAppsUtil.logDebug("PopularAppRepository",
                                    "findAppInfoById() called with: appId = ".concat(appId));
                            AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfoById(appId);
                            // appInfo is passed on without a null check when no stored app
                            // matches.
                            new ReceiveDesktopEvent(appInfo, map).onReport();
                        } else if (TextUtils.equals(eventId, "880202100")) {
                            new FolderOpenEvent(map).onReport();
                        } else if (TextUtils.equals(eventId, "880202103")) {
                            new FolderCloseEvent(map).onReport();
                        } else {
                            new BaseReportEntity(1, eventId, map).onReport();
                        }
                    } catch (Throwable th) {
                        PopularAppsUtil.logErrorWithThrowable("HaHandler", "onFilter: throwable ", th);
                    }

                    // Set after the try, so a failure while reporting still produces code 0.
                    respData.code = 0;
                }
            }
            try {
                // Both the 0 and the 1000 codes are delivered here; a delivery error is only
                // logged.
                callback.callback(respData);
            } catch (Exception e) {
                PopularAppsUtil.logError("HaHandler", "handleMessage exception");
            }
        }
    }
}
