/*
 * Reports one app-card click when run. It looks up the app by package name, takes the display area
 * and trace id from AppModel, adjusts the click time against the app's update timestamp, and runs
 * the exposure check. It then sends exactly one click event chosen by the click type. Ad apps with
 * a tracking URL also get a position-tracked click report, whose failures are logged rather than
 * thrown. The adjusted time is written back into the shared LongRef before any report, so the
 * exposure check, the event and the tracking call all use the same value.
 */
package unnamed

import android.view.View
import com.hihonor.apprepo.PopularAppRepository
import com.hihonor.apprepo.ha.ExposureManager
import com.hihonor.popularapps.aidl.RemoteEntityMapper
import com.hihonor.popularapps.aop.constant.AppCardClickType
import com.hihonor.popularapps.core.base.download.DownloadState
import com.hihonor.popularapps.hianalytics.AppCardClickEvent
import com.hihonor.popularapps.hianalytics.ClickInstallEvent
import com.hihonor.popularapps.hianalytics.ClickMoreEvent
import kotlin.jvm.internal.Ref

class ClickReportTask(
    private val packageName: String,
    private val clickTime: Ref.LongRef,
    private val position: Int,
    private val view: View?,
    private val st: Long,
    private val ds: DownloadState?,
    private val type: AppCardClickType,
    private val index: Int
) : Runnable {
    override fun run() {
        val pkg = packageName
        val pos = position
        val enterTime = st
        val downloadState = ds
        val subPosition = index
        val appInfo = PopularAppRepository.findAppInfo(pkg)
        val reportContext = AppModel.get()
        val displayArea = RemoteEntityMapper.getDisplayArea(reportContext.regionOf(appInfo))
        val reqId = reportContext.traceId
        // A missing app record gives -1 as the update time passed to the adjuster.
        val updateTime = appInfo?.updateTimestamp ?: -1L
        clickTime.element = AppExposureTimeRecorder.ClickTimeAdjuster.getAdjustClickTimestamp(clickTime.element, updateTime)

        // Width and height fall back to 0 when there is no view.
        ExposureManager.checkExposure(
            pkg, appInfo, pos, displayArea, "CardClickReport",
            view?.measuredWidth ?: 0, view?.measuredHeight ?: 0,
            AppExposureTimeRecorder.ClickTimeAdjuster.getClickReportExposureTime(clickTime.element, updateTime, appInfo),
            enterTime, downloadState, reqId, clickTime.element)

        val click = clickTime.element
        // MORE and the download/open types each get their own event; every other type becomes a
        // plain card click event.
        when (type) {
            AppCardClickType.MORE ->
                ClickMoreEvent(pkg, appInfo, pos, displayArea, click, reqId!!).onReport()

            AppCardClickType.DOWNLOAD_START, AppCardClickType.DOWNLOAD_PAUSE, AppCardClickType.DOWNLOAD_TRAFFIC, AppCardClickType.DOWNLOAD_WIFI, AppCardClickType.APP_OPEN->
                ClickInstallEvent(pkg, appInfo, pos, displayArea, type, click, downloadState, reqId).onReport()
            else ->
                AppCardClickEvent(pkg, appInfo, pos, displayArea, type, click, reqId!!).onReport()
        }

        val ts = clickTime.element
        runCatching {
            if (appInfo?.adAppReport != null && appInfo.trackingURL != null) {
                TrackingReporter(pos, pkg, appInfo).apply {
                    val location = IntArray(2)
                    // With no view the location stays 0,0; the same x and y are passed for both
                    // coordinate pairs.
                    view?.getLocationOnScreen(location)
                    val sx = location[0]
                    val sy = location[1]
                    track(pkg, sx, sy, sx, sy, subPosition, ts)
                    reportClickUrls(appInfo.trackingURL?.clicks)
                }
            }
        }.onFailure {
            PopularAppsUtil.logErrorWithThrowable("ClickEventManager", "reportAdTrackClick throwable", it)
        }
    }
}
