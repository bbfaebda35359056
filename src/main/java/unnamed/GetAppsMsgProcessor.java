/*
 * Answers app-list and app-removal requests, choosing the data source from agreement and network
 * state. Both list methods check in the same order. If the agreement is unsigned, they return
 * built-in defaults. If there is no network, they return stored data. Otherwise they fetch from
 * the server, and a failed fetch falls back to stored data with the RunException code. Each fetch
 * records whether it succeeded in a boolean preference (getIsNew or getAdvIsNew), and the network
 * check uses the Context that Koin resolves when the object is built.
 */
package unnamed;

import android.content.Context;

import com.hihonor.cloudclient.utils.NetWorkUtil;
import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.aidl.AppInfoDTO;
import com.hihonor.popularapps.aidl.AppListResultInfoDTO;
import com.hihonor.popularapps.aidl.PopularAppServer;
import com.hihonor.popularapps.aidl.RespData;
import com.hihonor.popularapps.core.base.AppConst;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public final class GetAppsMsgProcessor implements AppInfoListener {

    /**
     * Resolved from Koin at construction, so the Koin container must already provide a Context
     * before this class is instantiated.
     */
    public final Context context = KoinJavaComponent.get(Context.class);

    @Override
    public final void getAppInfoList(PackageContext packageContext,
                                     ResultCallback<ArrayList<AppInfoDTO>> callback) {
        // The agreement is checked first, so an unsigned state never reaches the network and only
        // gets the default popular apps.
        if (!AgreementManager.isSigned()) {
            PopularAppsUtil.logWarn("GetAppsMsgProcessorImpl",
                    "getAllAppData: protocol is not signed");
            List<AppInfoDTO> list = PopularAppServer.getDefaultPopularAppList(packageContext);
            callback.onResult(AppConst.PushDesktopReason.NotSigned.getCode(),
                    AppConst.PushDesktopReason.NotSigned.getMessage(), new ArrayList<>(list));
        } else if (!NetWorkUtil.isNetworkAvailable(context)) {
            PopularAppsUtil.logInfo("GetAppsMsgProcessorImpl",
                    "getAllAppData: network is unavailable then use local data.");
            // Offline, stored data is preferred, and the helper substitutes the defaults when
            // nothing is stored.
            List<AppInfoDTO> list = getLocalOrDefaultPopularApp(packageContext);
            PopularAppsUtil.logInfo("GetAppsMsgProcessorImpl", "getAllAppData: size = " + list.size());
            callback.onResult(AppConst.PushDesktopReason.NoNetwork.getCode(),
                    AppConst.PushDesktopReason.NoNetwork.getMessage(), new ArrayList<>(list));
        } else {
            // Start time for the elapsed-millisecond debug logs on both the success and the
            // failure path.
            long currentTimeMillis = System.currentTimeMillis();
            try {
                AppListResultInfoDTO appListResultInfoDTO =
                        PopularAppServer.getPopularAppList(packageContext);
                PopularAppsUtil.logInfo("GetAppsMsgProcessorImpl", "getAllAppData: network code=" +
                        appListResultInfoDTO.getCode() + ",data size=" +
                        appListResultInfoDTO.getList().size());
                PopularAppsUtil.logDebug("GetAppsMsgProcessorImpl", "time---getAllAppData---onResult-1:" +
                        (System.currentTimeMillis() - currentTimeMillis));
                // Marks the list as freshly fetched; the catch below stores false instead.
                PreferenceManager.InstanceHolder.instance.putBoolean("getIsNew", true);
                // Code and message pass through from the server result unchanged; the list is
                // copied into a new ArrayList because the callback takes that type.
                callback.onResult(appListResultInfoDTO.getCode(), appListResultInfoDTO.getMsg(),
                        new ArrayList<>(appListResultInfoDTO.getList()));
            } catch (Throwable th) {
                // Any Throwable from the fetch or from reading its result (a null list makes
                // size() throw) lands here, and the caller still receives a list.
                PopularAppsUtil.logErrorWithThrowable("GetAppsMsgProcessorImpl",
                        "getAllAppData: throw throwable, ", th);
                PopularAppsUtil.logDebug("GetAppsMsgProcessorImpl", "time---getAllAppData---onException-1:" +
                        (System.currentTimeMillis() - currentTimeMillis));
                PreferenceManager.InstanceHolder.instance.putBoolean("getIsNew", false);

                List<AppInfoDTO> localData = getLocalOrDefaultPopularApp(packageContext);
                PopularAppsUtil.logInfo("GetAppsMsgProcessorImpl",
                        "getAllAppData: onException data size = " + localData.size());
                // The message joins the reason text and the throwable's message, so a throwable
                // with no message yields the reason text followed by ":null".
                callback.onResult(AppConst.PushDesktopReason.RunException.getCode(),
                        AppConst.PushDesktopReason.RunException.getMessage() + ":" + th.getMessage(),
                        new ArrayList<>(localData));
            }
        }
    }

    @Override
    public final void sendRequest(String pkgName, StatusCallback callback) {
        PopularAppsUtil.logInfo("GetAppsMsgProcessorImpl", "removeApp:" + pkgName);
        boolean removeAppSuccess = PopularAppServer.removeAppById(pkgName);
        PopularAppsUtil.logInfo("GetAppsMsgProcessorImpl", "removeApp: result = " + removeAppSuccess);
        // 0 reports a successful removal and 1000 a failed one.
        int errorCode = removeAppSuccess ? 0 : 1000;

        // The reply is the callback's own respData, changed in place rather than created here.
        RespData respData = callback.respData;
        respData.code = errorCode;
        try {
            // A failure to deliver the reply is logged and swallowed, so the debug line below
            // still runs.
            callback.remoteCallback.callback(respData);
        } catch (Throwable th) {
            PopularAppsUtil.logError("AppActionHandler", "removeApp Exception");
        }
        PopularAppsUtil.logDebug("AppActionHandler", "onSuccess:" + errorCode);
    }

    @Override
    public final void bindAppInfo(PackageContext packageContext,
                                  ResponseListener responseListener) {
        // Same three-way choice as getAppInfoList, but for recommended apps and with the
        // getAdvIsNew preference.
        if (!AgreementManager.isSigned()) {
            PopularAppsUtil.logWarn("GetAppsMsgProcessorImpl",
                    "getAdvAppDataByFolderId: protocol is not signed");
            List<AppInfoDTO> list =
                    PopularAppServer.getDefaultRecommendedAppList(packageContext);
            responseListener.onResult(AppConst.PushDesktopReason.NotSigned.getCode(),
                    AppConst.PushDesktopReason.NotSigned.getMessage(), new ArrayList<>(list));
        } else if (!NetWorkUtil.isNetworkAvailable(context)) {
            // Unlike the popular-app path, the offline branch returns stored recommended apps
            // unchanged, with no default fallback when that list is empty.
            List<AppInfoDTO> localRecommendedAppList =
                    PopularAppServer.getLocalRecommendedAppList(packageContext);
            responseListener.onResult(AppConst.PushDesktopReason.NoNetwork.getCode(),
                    AppConst.PushDesktopReason.NoNetwork.getMessage(), new ArrayList<>(localRecommendedAppList));
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            try {
                AppListResultInfoDTO appListResultInfoDTO =
                        PopularAppServer.getRecommendedAppList(packageContext);
                PopularAppsUtil.logInfo("GetAppsMsgProcessorImpl", "getAdvAppDataByFolderId: network code=" +
                        appListResultInfoDTO.getCode() + ",data size=" +
                        appListResultInfoDTO.getList().size());
                PopularAppsUtil.logDebug("GetAppsMsgProcessorImpl",
                        "time---getAdvAppDataByFolderId---onResult-1:" +
                                (System.currentTimeMillis() - currentTimeMillis));
                PreferenceManager.InstanceHolder.instance.putBoolean("getAdvIsNew", true);
                responseListener.onResult(appListResultInfoDTO.getCode(),
                        appListResultInfoDTO.getMsg(), new ArrayList<>(appListResultInfoDTO.getList()));
            } catch (Throwable th) {
                PopularAppsUtil.logErrorWithThrowable("GetAppsMsgProcessorImpl",
                        "getAdvAppDataByFolderId: throw exception, ", th);
                PopularAppsUtil.logDebug("GetAppsMsgProcessorImpl",
                        "time---getAdvAppDataByFolderId---onException-1:" +
                                (System.currentTimeMillis() - currentTimeMillis));
                PreferenceManager.InstanceHolder.instance.putBoolean("getAdvIsNew", false);

                // A failed fetch also falls back only to stored recommended apps, never to the
                // defaults.
                List<AppInfoDTO> localData = PopularAppServer.getLocalRecommendedAppList(packageContext);
                PopularAppsUtil.logInfo("GetAppsMsgProcessorImpl",
                        "getAdvAppDataByFolderId: onException data size = " + localData.size());
                responseListener.onResult(AppConst.PushDesktopReason.RunException.getCode(),
                        AppConst.PushDesktopReason.RunException.getMessage() + ":" + th.getMessage(),
                        new ArrayList<>(localData));
            }
        }
    }

    /**
     * Returns the stored popular apps, or the defaults when none are stored; getAppInfoList uses
     * it on its offline and failure paths.
     */
    public static List<AppInfoDTO> getLocalOrDefaultPopularApp(PackageContext packageContext) {
        List<AppInfoDTO> list = PopularAppServer.getLocalPopularAppList(packageContext);
        PopularAppsUtil.logInfo("GetAppsMsgProcessorImpl",
                "getLocalOrDefaultPopularApp: local data size = " + list.size());
        return list.isEmpty() ? PopularAppServer.getDefaultPopularAppList(packageContext) : list;
    }
}
