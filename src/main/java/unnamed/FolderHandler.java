/*
 * Answers remote folder commands by parsing a request from the message bundle and asking
 * ActionDispatcher for the folder's app list or advertised app list. The dispatcher reports back
 * through a listener object that receives this handler, the response, its body, the query and the
 * start time. Each of the two list commands has its own AtomicBoolean busy flag and a field
 * holding the latest callback. A request arriving while its flag is set does not start a fetch:
 * the previously stored callback receives an empty "Getting" response, the new callback takes its
 * place, and a failure event is reported. The static helpers build query parameters and empty
 * responses, record push times, and fill a response body with the app list.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.hihonor.popularapps.aidl.AppInfoDTO;
import com.hihonor.popularapps.aidl.IRemoteCallback;
import com.hihonor.popularapps.aidl.RemoteEntityMapper;
import com.hihonor.popularapps.aidl.ReqData;
import com.hihonor.popularapps.aidl.RespData;
import com.hihonor.popularapps.bean.AppListResponse;
import com.hihonor.popularapps.bean.FolderAppInfoRequest;
import com.hihonor.popularapps.core.base.AppConst;
import com.hihonor.popularapps.hianalytics.PushDesktopFailedEvent;
import com.hihonor.popularapps.utils.MinorsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

public final class FolderHandler extends RemoteHandler {
    private static final String TAG ="FolderHandler";
    /**
     * Holds the callback of the latest getFolderAppList request. A request that arrives mid-fetch
     * first answers this callback with the Getting response and then replaces it.
     */
    public IRemoteCallback appListCallback = null;
    public IRemoteCallback advAppListCallback = null;

    /**
     * Set to true just before a getFolderAppList dispatch. While it is true, further requests get
     * the Getting response and no new fetch starts.
     */
    public final AtomicBoolean appListFetching = new AtomicBoolean(false);
    public final AtomicBoolean advAppListFetching = new AtomicBoolean(false);

    @Override
    public List<String> getSupportedCommands() {
        List<String> supportedCommands = new ArrayList<>();
        supportedCommands.add("cmd.folder.getAllFolderID");
        supportedCommands.add("cmd.folder.getFolderInfo");
        supportedCommands.add("cmd.folder.getFolderAppList");
        supportedCommands.add("cmd.folder.getFolderAdvAppList");
        return supportedCommands;
    }

    @Override
    public RespData processRequest(ReqData reqBuffer) {
        return null;
    }

    @Override
    public void handleMessage(String packageName, final ReqData reqBuffer, final IRemoteCallback callback) {
        // With a null request, no callback is invoked at all, so the caller gets no reply.
        if (null == reqBuffer) {
            PopularAppsUtil.logError(TAG, "handleMessage reqBuffer is null!!!");
            return;
        }
        // resolve parameters
        FolderAppInfoRequest request = new FolderAppInfoRequest();
        // If the message has no body, folderId stays empty and request keeps its defaults. Any
        // Getting response then carries an empty folder id.
        String folderId = "";
        // 解析公共参数
        Bundle arg = reqBuffer.getBody();
        if (arg != null) {
            // Sets the class loader so that values in the incoming bundle are unparcelled with
            // this class's loader before parseBundle reads them.
            arg.setClassLoader(FolderHandler.class.getClassLoader());
            request = FolderAppInfoRequest.Companion.parseBundle(arg);
            request.setTraceId(reqBuffer.getTraceId());
            folderId = request.getFolderId();
        }
        PopularAppsUtil.logInfo(TAG, "handleMessage: " + reqBuffer.cmd + " request " + request);
        if ("cmd.folder.getFolderAppList".equals(reqBuffer.cmd)) {
            // 正在拉取，直接返回拉取状态码
            if (appListFetching.get()) {
                PopularAppsUtil.logInfo(TAG, "cmd:" + reqBuffer.cmd + ",is getting");
                // The old callback is answered, not the new one. For example, if caller A starts a
                // fetch and caller B arrives, A gets code Getting with an empty list and B is
                // stored in appListCallback.
                IRemoteCallback returnCb = appListCallback;
                RespData respData = createEmptyResponse(AppConst.PushDesktopReason.Getting.getCode(),
                        reqBuffer.cmd, folderId);

                try {
                    // Any throwable from the callback is logged, so the new callback is still
                    // stored and the event still reported.
                    invokeCallback(returnCb, respData);
                } catch (Throwable e) {
                    PopularAppsUtil.logErrorWithThrowable(TAG, "callbackLogic RemoteException", e);
                }
                appListCallback = callback;
                // 上报获取应用失败打点
                new PushDesktopFailedEvent(request, AppConst.PushDesktopReason.Getting, null, "popular", 1L).onReport();
                return;
            } else {
                // 首次拉取或者已经处理完
                PopularAppsUtil.logInfo(TAG, "cmd:" + reqBuffer.cmd + ",is not getting");
                // The flag is raised before the asynchronous request, so any request arriving
                // during it takes the Getting branch above.
                appListFetching.set(true);
                appListCallback = callback;

                // The response and its body are handed, still unsent, to FolderAppCallback
                // together with startTime, qryParam and the parsed request.
                final RespData respData = new RespData("cmd.folder.getFolderAppList");
                Bundle body = new Bundle();
                body.putString("key.folderId", request.getFolderId());
                // 创建一个新的PackageContext对象，并将请求中的参数复制到这个对象中
                PackageContext qryParam = createRequestParams(request);
                long startTime = qryParam.startTime; // 保存开始时间
                // 发送请求
                ActionDispatcher.Holder.INSTANCE.requestFolderAppList(qryParam, new FolderAppCallback(this, respData, body, startTime, qryParam, request));
            }
        } else if ("cmd.folder.getFolderAdvAppList".equals(reqBuffer.cmd)) {
            // 正在拉取，直接返回拉取状态码
            // 如果方法已经在运行，直接返回拉取状态码
            if (advAppListFetching.get()) {
                PopularAppsUtil.logInfo(TAG, "cmd:" + reqBuffer.cmd + ",is getting");
                IRemoteCallback returnCb = advAppListCallback;
                RespData respData = createEmptyResponse(AppConst.PushDesktopReason.Getting.getCode(),
                        reqBuffer.cmd, folderId);

                try {
                    invokeCallback(returnCb, respData);
                } catch (Throwable e) {
                    PopularAppsUtil.logErrorWithThrowable(TAG, "callbackLogic RemoteException", e);
                }
                advAppListCallback = callback;
                // 上报获取应用失败打点
                new PushDesktopFailedEvent(request, AppConst.PushDesktopReason.Getting, null, "recommend", 1L).onReport();
            } else {
                // 首次拉取或者已经处理完
                PopularAppsUtil.logInfo(TAG, "cmd:" + reqBuffer.cmd + ",is not getting");
                advAppListFetching.set(true);
                advAppListCallback = callback;
                // 创建一个新的RespData对象，用于封装响应数据
                final RespData respData = new RespData("cmd.folder.getFolderAdvAppList");
                // 创建一个新的Bundle对象，用于存储响应数据
                Bundle body = new Bundle();
                body.putString("key.folderId", request.getFolderId());

                // 创建一个新的PackageContext对象，并将请求中的参数复制到这个对象中
                PackageContext qryParam = createRequestParams(request);
                long startTime = qryParam.startTime; // 保存开始时间
                // The adv list request is completed through ResponseListener, which receives the
                // same set of arguments as FolderAppCallback.
                ActionDispatcher.Holder.INSTANCE.requestFolderAdvAppList(qryParam, new ResponseListener(this, respData, body, startTime, qryParam, request));
            }
        }
    }

    /**
     * 构建请求参数
     */
    public static PackageContext createRequestParams(FolderAppInfoRequest request) {
        PackageContext qryParam = new PackageContext();
        qryParam.limitNumber = request.getLimitNumber();
        qryParam.firstScreenIdleNumber = request.getFirstScreenIdleNumber();
        String traceId = request.getTraceId();
        // A null or empty trace id is replaced with a random UUID, so every query carries a trace
        // id.
        if (traceId == null || traceId.isEmpty()) {
            traceId = UUID.randomUUID().toString();
        }
        qryParam.traceId = traceId;
        // Minors status and age range are read at build time, so each query reflects the current
        // mode.
        qryParam.isMinors = MinorsUtil.isMinors();
        qryParam.ageLevel = MinorsUtil.getMinorsModeAgeRange();
        // elapsedRealtime counts from boot and does not follow wall-clock changes, so durations
        // measured from startTime stay consistent.
        qryParam.startTime = SystemClock.elapsedRealtime(); // 记录开始时间
        return qryParam;
    }

    /**
     * 创建空响应数据
     */

    public static RespData createEmptyResponse(int respCode, String reqBufferCmd, String folderId) {
        // The response has the given code, the folder id, "key.newData" false and an empty
        // "key.applist", so receivers get the same keys as a full reply.
        RespData respData = new RespData(reqBufferCmd);
        respData.code = respCode;
        Bundle body = new Bundle();
        body.putString("key.folderId", folderId);
        body.putBoolean("key.newData", false);
        body.putParcelableArrayList("key.applist", new ArrayList<>());
        respData.addBody(body);
        return respData;
    }

    public static void invokeCallback(IRemoteCallback callback, RespData respData) throws Throwable {
        // When the callback is null, has no binder or its binder is dead, the response is dropped
        // without error. A RemoteException from callback propagates to the caller.
        if (callback != null && callback.asBinder() != null && callback.asBinder().isBinderAlive()) {
            callback.callback(respData);
        }
    }

    public static void addAppPushTime(ArrayList<AppInfoDTO> appDataList) {
        if (appDataList == null || appDataList.isEmpty()) {
            PopularAppsUtil.logError(TAG, "addAppPushTime: appDataList is empty");
            return;
        }

        // A single timestamp is taken and applied to every entry, so all apps in one push share
        // the same time.
        final long appPushTime = SystemClock.elapsedRealtime();
        for (AppInfoDTO appInfoDTO : appDataList) {
            AppExposureTimeRecorder recorder = AppExposureTimeRecorder.Holder.INSTANCE;
            if (appInfoDTO == null) {
                PopularAppsUtil.logInfo("AppPushTimeRecorder", "addAppPushTime: app is null");
                continue;
            }
            // 记录应用推送时间
            ((ConcurrentHashMap) recorder.pushTimeMap.getValue()).put(appInfoDTO.getPackageName(), appPushTime);
            // Only entries whose report data has a non-empty ad request id are also recorded under
            // an AdKey built from ad unit id, ad id and request id.
            if (appInfoDTO.getAppReportData() != null
                    && !TextUtils.isEmpty(appInfoDTO.getAppReportData().getAdRequestId())) {
                // 广告应用按广告位、广告ID和请求ID记录推送时间
                ((ConcurrentHashMap) recorder.adPushTimeMap.getValue())
                        .put(new AppExposureTimeRecorder.AdKey(appInfoDTO.getAppReportData().getAdUnitId(),
                                appInfoDTO.getAppReportData().getAdId(),
                                appInfoDTO.getAppReportData().getAdRequestId()), appPushTime);
            }
        }
    }

    public void wrapAppListResponse(ArrayList<AppInfoDTO> appList, Bundle body) {
        // For a null or empty list the body is left untouched, so neither "key.appListResponse"
        // nor "key.applist" is added.
        if (appList == null || appList.isEmpty()) {
            PopularAppsUtil.logInfo(TAG, "wrapperResponse: appDataLis is null or empty");
            return;
        }
        // 添加appInfoList的json
        AppListResponse response = new AppListResponse();
        response.setAppInfoList(appList);
        // The body carries the list twice: as JSON of an AppListResponse under
        // "key.appListResponse", and as AppData parcelables converted by RemoteEntityMapper under
        // "key.applist".
        String jsonStr = JsonUtil.toJson(response);
        body.putString("key.appListResponse", jsonStr);
        // 添加转换后的appList
        body.putParcelableArrayList("key.applist",
                appList.stream().map(RemoteEntityMapper::toAppData).collect(Collectors.<com.hihonor.popularapps.aidl.AppData, ArrayList<com.hihonor.popularapps.aidl.AppData>>toCollection(ArrayList::new)));
    }
}
