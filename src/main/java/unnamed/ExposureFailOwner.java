/*
 * Remote handler for four app action commands. handleMessage validates the request and its Bundle,
 * answers a request with no body itself, and hands valid ones to an AppActionTask off the main
 * thread. resolveAppInfo turns a transferred AppInfoDTO into an AppInfo and falls back to a
 * repository lookup by package name when the report data is missing or unusable.
 */
package unnamed;

import android.os.Bundle;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.popularapps.aidl.AppInfoDTO;
import com.hihonor.popularapps.aidl.IRemoteCallback;
import com.hihonor.popularapps.aidl.RemoteEntityMapper;
import com.hihonor.popularapps.aidl.ReqData;
import com.hihonor.popularapps.aidl.RespData;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

public final class ExposureFailOwner extends RemoteHandler {
    public static AppInfo resolveAppInfo(AppInfoDTO appInfoDTO) {
        String appSource = appInfoDTO.getAppSource();
        if (appInfoDTO.getAppReportData() != null) {
            // Null report data, or an ad entry whose report data is not valid, is looked up by
            // package name; everything else is mapped directly from the DTO.
            if ("ad".equals(appSource) && (appInfoDTO.getAppReportData() == null || !appInfoDTO.getAppReportData().isValid())) {
                PopularAppsUtil.logInfo("AppActionHandler", "isIncompleteAdData: " + appInfoDTO.getAppName() + ": " + AreaIdProvider.format(appInfoDTO.getPackageName()));
                return PopularAppRepository.INSTANCE.findAppInfo(appInfoDTO.getPackageName());
            }
            return RemoteEntityMapper.mapping(appInfoDTO);
        }
        return PopularAppRepository.INSTANCE.findAppInfo(appInfoDTO.getPackageName());
    }

    @Override
    public final List<String> getSupportedCommands() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("cmd.appAction.removeApp");
        arrayList.add("cmd.appAction.exposure");
        arrayList.add("cmd.appAction.exposureFail");
        arrayList.add("cmd.appAction.click");
        return arrayList;
    }

    @Override
    public final RespData processRequest(ReqData reqData) {
        return null;
    }

    @Override
    public final void handleMessage(String str, ReqData reqData, IRemoteCallback iRemoteCallback) {
        // A null request gets no callback, only a log entry.
        if (reqData == null) {
            PopularAppsUtil.logError("AppActionHandler", "handleMessage reqBuffer is null!!!");
            return;
        }
        RespData respData = new RespData(reqData.cmd);
        Bundle body = reqData.getBody();
        if (body == null) {
            PopularAppsUtil.logWarn("AppActionHandler", "appExposure reqBundle is null");
            // A missing body is answered with code 1000; any failure raised by the callback is
            // logged and not rethrown.
            respData.code = 1000;
            try {
                iRemoteCallback.callback(respData);
                return;
            } catch (Throwable unused) {
                PopularAppsUtil.logError("AppActionHandler", "appExposure reqBundle == null exception");
                return;
            }
        }
        // Setting this class loader lets the Bundle unmarshal parcelable values defined in this
        // app before the task reads them.
        body.setClassLoader(ExposureFailOwner.class.getClassLoader());
        ThreadPoolUtils.runOffMainThread(new AppActionTask(this, reqData, body, respData, iRemoteCallback, str));
    }
}
