/*
 * Handles one remote app-action request by its command string: app removal, exposure reporting,
 * exposure-failure reporting or click reporting. Each reporting branch reads items from the bundle
 * and replies 1000 on an empty batch. Otherwise it reports every valid item through
 * ExposureManager using durations from the shared AppExposureTimeRecorder, triggers one analytics
 * report, then replies 0 by writing the code into the given RespData and passing it to the
 * callback. Callback exceptions are logged and dropped, and a command matching no branch returns
 * without replying.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.apprepo.ha.AppExposureFailEvent;
import com.hihonor.apprepo.ha.ExposureManager;
import com.hihonor.popularapps.aidl.AppClickData;
import com.hihonor.popularapps.aidl.AppExposureFailInfo;
import com.hihonor.popularapps.aidl.AppExposureInfo;
import com.hihonor.popularapps.aidl.AppInfoDTO;
import com.hihonor.popularapps.aidl.IRemoteCallback;
import com.hihonor.popularapps.aidl.RemoteEntityMapper;
import com.hihonor.popularapps.aidl.ReqData;
import com.hihonor.popularapps.aidl.RespData;
import com.hihonor.popularapps.aop.AnalyticsImpl;
import com.hihonor.popularapps.bean.AppExposureFailRequest;
import com.hihonor.popularapps.bean.AppExposureRequest;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.hianalytics.AppClickEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class AppActionTask implements Runnable {
    /**
     * Request extras; each command reads its own keys from it.
     */
    public final Bundle bundle;

    /**
     * Receives at most one reply per run; any exception it throws is logged, never rethrown.
     */
    public final IRemoteCallback callback;

    /**
     * Bound into the mappers that convert parcelable exposure and failure items.
     */
    public final ExposureFailOwner handler;

    public final ReqData request;

    public final RespData response;

    public AppActionTask(ExposureFailOwner service, ReqData request, Bundle bundle, RespData response, IRemoteCallback callback, String logTag) {
        this.handler = service;
        this.request = request;
        this.bundle = bundle;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ExposureFailOwner handler = this.handler;
        // getClass throws NullPointerException here when handler is null, before any command is
        // read.
        handler.getClass();
        ReqData reqData = this.request;
        String cmd = reqData.cmd;
        Bundle reqBundle = this.bundle;
        RespData respData = this.response;
        IRemoteCallback iRemoteCallback = this.callback;
        if ("cmd.appAction.removeApp".equals(cmd)) {
            PopularAppsUtil.logDebug("AppActionHandler", "appRemove");
            // A missing key yields the empty default, so absent and empty ids both fail the check
            // below and get code 1000.
            String string = reqBundle.getString("key.appId", "");
            if (TextUtils.isEmpty(string)) {
                PopularAppsUtil.logWarn("AppActionHandler", "appRemove appId is null");
                respData.code = 1000;
                try {
                    // Each early reply sits in its own try, so a throwing callback is logged and
                    // run still ends quietly.
                    iRemoteCallback.callback(respData);
                    return;
                } catch (Throwable th) {
                    PopularAppsUtil.logError("AppActionHandler", "appRemove callback exception");
                    return;
                }
            }
            ((RemovalService.SingletonHolder) null).service.removeApp(string, new StatusCallback(respData, iRemoteCallback));
            return;
        }
        if ("cmd.appAction.exposure".equals(cmd)) {
            List<AppExposureInfo> dataList;
            // The JSON form takes priority; only a null or empty string falls back to the
            // parcelable list.
            String string2 = reqBundle.getString("key.appExposureJson");
            if (string2 == null || string2.length() <= 0) {
                ArrayList parcelables = reqBundle.getParcelableArrayList("key.appExposureList");
                if (parcelables == null || parcelables.isEmpty()) {
                    PopularAppsUtil.logInfo("AppActionHandler", "parseAppExposureData: parcelables is null or empty.");
                    dataList = Collections.emptyList();
                } else {
                    // Each parcelable is converted by an ExposureInfoMapper bound to handler.
                    dataList = (List) parcelables.stream().map(new ExposureInfoMapper(handler)).collect(Collectors.toList());
                }
            } else {
                PopularAppsUtil.logInfo("AppActionHandler", "parseAppExposureData: new json data");
                // Unlike the failure branch, JSON that parses to null does not fall back to
                // parcelables; it yields an empty list and the 1000 reply.
                AppExposureRequest appExposureRequest = JsonUtil.fromJson(string2, AppExposureRequest.class);
                if (appExposureRequest == null) {
                    PopularAppsUtil.logInfo("AppActionHandler", "parseAppExposureData: request is null");
                    dataList = Collections.emptyList();
                } else {
                    // A null list from here is caught by the empty check below.
                    dataList = appExposureRequest.getDataList();
                }
            }
            if (dataList == null || dataList.isEmpty()) {
                PopularAppsUtil.logWarn("AppActionHandler", "appExposure appExposureList is empty");
                respData.code = 1000;
                try {
                    iRemoteCallback.callback(respData);
                    return;
                } catch (Throwable th2) {
                    PopularAppsUtil.logError("AppActionHandler", "appExposure reqBundle == null exception");
                    return;
                }
            }
            // Both clocks are read once, so every item in the batch is timed against the same
            // instants: elapsedRealtime counts from boot, currentTimeMillis is wall time.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long currentTimeMillis = System.currentTimeMillis();
            // The same recorder instance is used by the failure and click branches.
            AppExposureTimeRecorder recorder = AppExposureTimeRecorder.Holder.INSTANCE;
            // The summary is logged for the whole list before any item is filtered.
            PopularAppsUtil.logDebug("AppActionHandler", "appExposure: " + ((List) dataList.stream().map(new ExposureLogMapper(0)).collect(Collectors.toList())));
            for (AppExposureInfo dataItem : dataList) {
                // A null entry is still reported as a failure, with position -1, area "unknown",
                // zero duration and reason InvalidData, then skipped.
                if (dataItem == null) {
                    PopularAppsUtil.logWarn("AppActionHandler", "appExposure appExposureList for data is null");
                    ExposureManager.reportExposureFailByReason("data empty", null, -1, "unknown", "com.hihonor.android.launcher", elapsedRealtime, 0L, AppExposureFailEvent.Reason.InvalidData, null);
                    continue;
                }
                String packageName = dataItem.getPackageName();
                String displayArea = RemoteEntityMapper.getDisplayArea(dataItem.getArea());
                // Same failure report as above, but with the item's real position and display
                // area.
                if (TextUtils.isEmpty(packageName)) {
                    PopularAppsUtil.logWarn("AppActionHandler", "appExposure appExposureList for packageName is empty");
                    ExposureManager.reportExposureFailByReason("package name empty", null, dataItem.getPosition(), displayArea, "com.hihonor.android.launcher", elapsedRealtime, 0L, AppExposureFailEvent.Reason.InvalidData, null);
                    continue;
                }
                AppInfoDTO appInfo = dataItem.getAppInfo();
                AppInfo appInfoLocal;
                // App info sent with the item is converted and used in place of a repository
                // lookup by package name.
                if (appInfo != null) {
                    PopularAppsUtil.logInfo("AppActionHandler", "appExposure: cache appInfo, " + AreaIdProvider.format(packageName));
                    appInfoLocal = ExposureFailOwner.resolveAppInfo(appInfo);
                } else {
                    appInfoLocal = PopularAppRepository.INSTANCE.findAppInfo(packageName);
                }
                // These Kotlin checks throw if a value is null; a null displayArea would end the
                // loop and skip both the analytics report and the reply.
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                Intrinsics.checkNotNullParameter(displayArea, "region");
                // true marks a successful exposure; the failure branch passes false plus the
                // item's code.
                long exposureDuration = recorder.getAppExposureDuration(packageName, appInfoLocal, elapsedRealtime, currentTimeMillis, true, displayArea, null);
                ExposureManager.reportExposure(packageName, appInfoLocal, dataItem.getPosition(), displayArea, "com.hihonor.android.launcher", dataItem.getWidth(), dataItem.getHeight(), dataItem.getShowTime(), exposureDuration, null, null, dataItem.getExtraData());
            }
            // Triggered once after the loop, not once per item.
            AnalyticsImpl.Companion.getInstance().onReport();
            try {
                PopularAppsUtil.logDebug("AppActionHandler", "appExposure success");
                // Code 0 is sent even when some items were skipped as invalid.
                respData.code = 0;
                iRemoteCallback.callback(respData);
                return;
            } catch (Throwable th3) {
                PopularAppsUtil.logError("AppActionHandler", "appExposure Exception");
                return;
            }
        }
        if ("cmd.appAction.exposureFail".equals(cmd)) {
            PopularAppsUtil.logDebug("AppActionHandler", "appExposureFail");
            // Stays null until one of the two sources fills it.
            List<AppExposureFailInfo> dataList2 = null;
            boolean parsedFromJson = false;
            String string3 = reqBundle.getString("key.appExposureFailJson");
            if (string3 != null && string3.length() > 0) {
                PopularAppsUtil.logInfo("AppActionHandler", "parseAppExposureFail: new json data");
                AppExposureFailRequest appExposureRequest2 = JsonUtil.fromJson(string3, AppExposureFailRequest.class);
                if (appExposureRequest2 != null) {
                    dataList2 = appExposureRequest2.getDataList();
                    // The flag is set even if getDataList returns null; the parcelable list is
                    // then not tried and the empty check replies 1000.
                    parsedFromJson = true;
                } else {
                    PopularAppsUtil.logInfo("AppActionHandler", "parseAppExposureFail: request is null");
                }
            }
            // Without usable JSON the parcelable list is read instead
            if (!parsedFromJson) {
                ArrayList parcelables2 = reqBundle.getParcelableArrayList("key.appExposureFailList");
                if (parcelables2 == null || parcelables2.isEmpty()) {
                    PopularAppsUtil.logInfo("AppActionHandler", "parseAppExposureFail: parcelables is null or empty");
                    dataList2 = Collections.emptyList();
                } else {
                    // Parcelables are converted by an ExposureFailMapper bound to handler.
                    dataList2 = (List) parcelables2.stream().map(new ExposureFailMapper(handler)).collect(Collectors.toList());
                }
            }
            if (dataList2 == null || dataList2.isEmpty()) {
                PopularAppsUtil.logWarn("AppActionHandler", "appExposureFail appExposureFailList is empty");
                respData.code = 1000;
                try {
                    iRemoteCallback.callback(respData);
                    return;
                } catch (Throwable th4) {
                    PopularAppsUtil.logError("AppActionHandler", "appExposureFail reqBundle == null exception");
                    return;
                }
            }
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            long currentTimeMillis2 = System.currentTimeMillis();
            AppExposureTimeRecorder recorder2 = AppExposureTimeRecorder.Holder.INSTANCE;
            PopularAppsUtil.logDebug("AppActionHandler", "appExposureFail: " + ((List) dataList2.stream().map(new ExposureFailLogMapper()).collect(Collectors.toList())));
            for (AppExposureFailInfo failDataItem : dataList2) {
                // Invalid entries here are only logged and skipped, with no failure report as in
                // the exposure branch.
                if (failDataItem == null) {
                    PopularAppsUtil.logWarn("AppActionHandler", "appExposureFail appExposureFailList for data is null");
                    continue;
                }
                String packageName2 = failDataItem.getPackageName();
                if (TextUtils.isEmpty(packageName2)) {
                    PopularAppsUtil.logWarn("AppActionHandler", "appExposureFail appExposureFailList for packageName is empty");
                    continue;
                }
                Map<String, String> failExtraData = failDataItem.getExtraData();
                AppInfoDTO dtoItem = failDataItem.getAppInfo();
                AppInfo appInfoLocal2;
                if (dtoItem != null) {
                    // Logs the DTO's package name, which can differ from packageName2, the name
                    // used for lookup and reporting.
                    PopularAppsUtil.logInfo("AppActionHandler", "appExposureFail: cache appIfo = " + AreaIdProvider.format(dtoItem.getPackageName()));
                    appInfoLocal2 = ExposureFailOwner.resolveAppInfo(dtoItem);
                } else {
                    appInfoLocal2 = PopularAppRepository.INSTANCE.findAppInfo(packageName2);
                }
                String displayArea2 = RemoteEntityMapper.getDisplayArea(failDataItem.getArea());
                // false and the item's code mark this as a failed exposure for the recorder.
                long timeDuration = recorder2.getAppExposureDuration(packageName2, appInfoLocal2, elapsedRealtime2, currentTimeMillis2, false, displayArea2, failDataItem.getCode());
                // Sends the item's show time, the recorder's duration, and the caller's code,
                // message and extra data.
                ExposureManager.reportExposureFail(packageName2, appInfoLocal2, failDataItem.getPosition(), displayArea2, "com.hihonor.android.launcher", failDataItem.getShowTime(), timeDuration, failDataItem.getCode(), failDataItem.getMsg(), null, failExtraData);
            }
            AnalyticsImpl.Companion.getInstance().onReport();
            try {
                PopularAppsUtil.logDebug("AppActionHandler", "appExposureFail success");
                respData.code = 0;
                iRemoteCallback.callback(respData);
                return;
            } catch (Throwable th5) {
                PopularAppsUtil.logError("AppActionHandler", "appExposureFail Exception");
                return;
            }
        }
        if ("cmd.appAction.click".equals(cmd)) {
            PopularAppsUtil.logDebug("AppActionHandler", "appClick");
            // Clicks are read only from the parcelable list; there is no JSON form.
            ArrayList parcelables3 = reqBundle.getParcelableArrayList("key.appClickList");
            if (parcelables3 == null || parcelables3.isEmpty()) {
                PopularAppsUtil.logWarn("AppActionHandler", "appClick appClickList is empty");
                respData.code = 1000;
                try {
                    iRemoteCallback.callback(respData);
                    return;
                } catch (Throwable th6) {
                    PopularAppsUtil.logError("AppActionHandler", "appClick reqBundle == null exception");
                    return;
                }
            }
            long timeMonotonic = SystemClock.elapsedRealtime();
            long currentTimeMillis = System.currentTimeMillis();
            AppExposureTimeRecorder recorder3 = AppExposureTimeRecorder.Holder.INSTANCE;
            // Each element is cast to AppClickData as it is read, so an element of another type
            // throws here.
            for (AppClickData appClickData : (ArrayList<AppClickData>) parcelables3) {
                if (appClickData == null) {
                    PopularAppsUtil.logWarn("AppActionHandler", "appClick appClickList for data is null");
                    continue;
                }
                String pkgName = appClickData.getPackageName();
                if (TextUtils.isEmpty(pkgName)) {
                    PopularAppsUtil.logWarn("AppActionHandler", "appClick appClickList for packageName is empty");
                    continue;
                }
                String displayArea3 = RemoteEntityMapper.getDisplayArea(appClickData.getArea());
                // Unlike the other branches, app info always comes from the repository, and a null
                // result is handled below.
                AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(pkgName);
                Intrinsics.checkNotNullParameter(displayArea3, "region");
                long exposeDuration = recorder3.getAppExposureDuration(pkgName, appInfo, timeMonotonic, currentTimeMillis, true, displayArea3, null);
                long clickTimestamp = appClickData.getClickTime();
                long updateTimestamp;
                // Without app info, the update timestamp is -1 for both click-time adjustments.
                if (appInfo == null) {
                    updateTimestamp = -1L;
                } else {
                    updateTimestamp = appInfo.getUpdateTimestamp();
                }
                // The adjusted click time replaces the raw one in every report below.
                long clickTimestamp2 = AppExposureTimeRecorder.ClickTimeAdjuster.getAdjustClickTimestamp(clickTimestamp, updateTimestamp);
                long exposureDurationNew = AppExposureTimeRecorder.ClickTimeAdjuster.getClickReportExposureTime(clickTimestamp2, updateTimestamp, appInfo);
                // The exposure check is filed under source ClickReport with the touch-down point,
                // passing both the click-based duration and the recorder's duration.
                ExposureManager.checkExposure(pkgName, appInfo, appClickData.getPosition(), displayArea3, "ClickReport", appClickData.getDownX(), appClickData.getDownY(), exposureDurationNew, exposeDuration, null, null, clickTimestamp2);
                // The click event is sent synchronously even when appInfo is null, because the
                // null check comes after it.
                new AppClickEvent(pkgName, appInfo, appClickData.getPosition(), RemoteEntityMapper.getDisplayArea(appClickData.getArea()), "com.hihonor.android.launcher", clickTimestamp2).onReportSync();
                // Missing app info only skips ad tracking; the loop goes on to the next click.
                if (appInfo == null) {
                    PopularAppsUtil.logWarn("AppActionHandler", "appClick appClickList for " + pkgName + " appInfo is null");
                    continue;
                }
                if (appInfo.isAd()) {
                    PopularAppsUtil.logDebug("AppActionHandler", "appClick " + pkgName + " AdTrack");
                    int position = appClickData.getPosition();
                    int downX = appClickData.getDownX();
                    int downY = appClickData.getDownY();
                    int upX = appClickData.getUpX();
                    int upY = appClickData.getUpY();
                    int clickType = appClickData.getClickType();
                    TrackingReporter adTrack;
                    // adTrack and tracker are the same reporter: it first tracks the gesture, then
                    // reports the app's click tracking URLs.
                    TrackingReporter tracker = adTrack = new TrackingReporter(position, pkgName, appInfo);
                    adTrack.track(pkgName, downX, downY, upX, upY, clickType, clickTimestamp2);
                    tracker.reportClickUrls(appInfo.getTrackingURLClicks());
                }
            }
            AnalyticsImpl.Companion.getInstance().onReport();
            try {
                PopularAppsUtil.logDebug("AppActionHandler", "appClick success");
                respData.code = 0;
                // Code 0 is sent after all items, valid or not; no return is needed because this
                // is the last branch.
                iRemoteCallback.callback(respData);
            } catch (Throwable th7) {
                PopularAppsUtil.logError("AppActionHandler", "appClick Exception");
            }
        }
    }
}
