/*
 * Finishes a recommended-list request on whatever thread runs it. The apps are wrapped into the
 * result bundle, sent to the folder handler's pending callback, and their push time is recorded.
 * The time taken is measured from startTime, then result and trace reports go to the business
 * pool, while an empty list raises a push-failed event instead. Any throwable in these steps is
 * logged and reported as an error with the elapsed time.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import com.hihonor.popularapps.aidl.RespData;
import com.hihonor.popularapps.bean.FolderAppInfoRequest;
import com.hihonor.popularapps.core.base.AppConst;
import com.hihonor.popularapps.hianalytics.PushDesktopFailedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The "more recommendations" twin of FolderDataTask: delivers the recommended list to the
 * launcher's pending callback, then reports timing and trace data on the business pool.
 */
public final class ResultTask implements Runnable {
    /**
     * This result code is passed only to the reports; the reply to the launcher always carries
     * code 0.
     */
    public final int code;
    /**
     * Must come from SystemClock.elapsedRealtime, since costTime subtracts it from that clock;
     * e.g. 1000 then 1350 gives 350 ms.
     */
    public final long startTime;
    public final Bundle resultBundle;
    public final RespData respData;
    public final FolderAppInfoRequest request;
    public final PackageContext packageContext;
    public final FolderHandler folderHandler;
    public final String dataSource;
    public final ArrayList apps;

    public ResultTask(int code, long startTime, Bundle resultBundle, RespData respData,
                      FolderAppInfoRequest request, PackageContext packageContext,
                      FolderHandler folderHandler, String dataSource, ArrayList apps) {
        this.code = code;
        this.startTime = startTime;
        this.resultBundle = resultBundle;
        this.respData = respData;
        this.request = request;
        this.packageContext = packageContext;
        this.folderHandler = folderHandler;
        this.dataSource = dataSource;
        this.apps = apps;
    }

    @Override
    public final void run() {
        try {
            respData.code = 0;
            resultBundle.putBoolean("key.newData", true);
            folderHandler.wrapAppListResponse(apps, resultBundle);
            respData.addBody(resultBundle);
            // The pending callback is read here and set to null a few steps later, so it serves
            // this one reply.
            FolderHandler.invokeCallback(folderHandler.advAppListCallback, respData);
            FolderHandler.addAppPushTime(apps);
            folderHandler.advAppListCallback = null;
            long costTime = SystemClock.elapsedRealtime() - startTime;
            ThreadPoolUtils.executeOnBusinessThread(
                    new FolderResultReportTask(code, costTime, packageContext, "recommend", dataSource, apps));
            // Null or empty apps skip the trace report and the log, and count as a failed push
            // with reason EmptyData.
            if (apps != null && !apps.isEmpty()) {
                ThreadPoolUtils.executeOnBusinessThread(
                        new FolderTraceReportTask(code, costTime, request, request.getTraceId(), dataSource, apps));
                // Each app goes through AppLogMapper so the log shows that view of the list, with
                // its size.
                List list = (List) apps.stream().map(new AppLogMapper()).collect(Collectors.toList());
                PopularAppsUtil.logInfo("FolderHandler",
                        "getAdvAppDataByFolderId onResult: data = " + list + ", " + list.size());
            } else {
                PopularAppsUtil.logWarn("FolderHandler", "getAdvAppDataByFolderId onResult: data is null");
                new PushDesktopFailedEvent(request, AppConst.PushDesktopReason.EmptyData, null, "recommend", costTime)
                        .onReport();
            }
            PopularAppsUtil.logInfo("FolderHandler",
                    "getAdvAppDataByFolderId onResult isNewData:" + PreferenceManager.InstanceHolder.instance.getBoolean("getAdvIsNew"));
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("FolderHandler", "getAdvAppDataByFolderId onResult Exception, ", throwable);
            long costTime = SystemClock.elapsedRealtime() - startTime;
            ThreadPoolUtils.executeOnBusinessThread(new FolderErrorReportTask(costTime, request, throwable.getMessage(), apps));
        }
    }
}
