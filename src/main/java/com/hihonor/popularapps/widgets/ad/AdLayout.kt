/*
 * Tracks when an ad card layout is seen and reports exposure events for the app package bound to
 * it. setBindData stores the package, position and an optional download button, then resets the
 * lazily created ExposureMonitor. Window attach and detach register and unregister that monitor.
 * When the monitor calls onAdViewed, checkExposure runs through TaskExecutor. It reports a success
 * exposure if app details are found, otherwise a failure with a reason. A download-trigger flag
 * set by setIsTriggerDownload adds at most one repeat-download event per set.
 */
package com.hihonor.popularapps.widgets.ad

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.hihonor.apprepo.PopularAppRepository
import com.hihonor.apprepo.ha.AppExposureDownloadRepeatEvent
import com.hihonor.apprepo.ha.AppExposureFailEvent
import com.hihonor.apprepo.ha.ExposureManager
import com.hihonor.cloudclient.utils.NetWorkUtil
import com.hihonor.popularapps.core.base.download.DownloadState
import com.hihonor.popularapps.widgets.down.DownloadProgressButton
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.absoluteValue
import unnamed.AppModel
import unnamed.AreaIdProvider
import unnamed.PopularAppsUtil
import unnamed.TaskExecutor

class AdLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        private const val TAG = "AdLayout"
        const val DEFAULT_POSITION = 0

        // Success depends only on findAppDetail returning non-null; the app info and display area
        // are looked up separately and may still be null or "unknown".
        fun checkExposure(adLayout: AdLayout) {
            if (adLayout.packageName.isNullOrEmpty()) {
                PopularAppsUtil.logError(TAG, "checkExposure packageName isNullOrEmpty")
                return
            }
            // Any exception inside the block is caught and logged with the formatted package name,
            // so a failed report never reaches the caller or TaskExecutor.
            runCatching {
                val properties = PopularAppRepository.findAppDetail(adLayout.packageName)
                val isExposureSuc = properties != null
                // Used only for the debug log: package "a.b" with timestamp 77 gives "a.b77", and
                // with no details it is just "a.b".
                val exposureKey = adLayout.packageName + (properties?.updaterTimestamp ?: "")
                PopularAppsUtil.logDebug(TAG, "checkExposure exposureKey=$exposureKey isExposureSuc=$isExposureSuc")
                val appInfo = PopularAppRepository.findAppInfo(adLayout.packageName)
                val displayArea = appInfo?.displayArea ?: "unknown"
                val endTime = System.currentTimeMillis()
                // absoluteValue keeps the duration non-negative: start 1000 and now 1500 gives
                // 500, and start 1500 and now 1000 also gives 500.
                val duration = (System.currentTimeMillis() - adLayout.mAdViewMonitor.startTime).absoluteValue
                val modelTrace = AppModel.Holder.instance.traceId
                val downloadState = adLayout.downloadState
                if (isExposureSuc) {
                    ExposureManager.reportExposure(
                        adLayout.packageName,
                        appInfo,
                        adLayout.position,
                        displayArea,
                        "CardList",
                        adLayout.measuredWidth,
                        adLayout.measuredHeight,
                        endTime,
                        duration,
                        downloadState,
                        modelTrace,
                        null
                    )
                    // compareAndSet reads and clears the flag in one step, so a single
                    // setIsTriggerDownload(true) yields at most one repeat event even if exposure
                    // is checked again.
                    val isTriggerDownload =
                        adLayout.triggerDownloadFlag.compareAndSet(true, false)
                    if (isTriggerDownload) {
                        AppExposureDownloadRepeatEvent(
                            adLayout.packageName,
                            appInfo,
                            adLayout.position,
                            displayArea,
                            "CardList",
                            endTime,
                            duration,
                            downloadState,
                            modelTrace,
                            null
                        ).onReportSync()
                    } else {
                        PopularAppsUtil.logDebug(TAG, "checkExposure isTriggerDownload = $isTriggerDownload")
                    }
                } else {
                    // A failure is reported as LoadFailed when the device has a network, otherwise
                    // as NO_NETWORK.
                    val reason = if (NetWorkUtil.isNetworkConnected(adLayout.context)) {
                        AppExposureFailEvent.Reason.LoadFailed
                    } else {
                        AppExposureFailEvent.Reason.NO_NETWORK
                    }
                    ExposureManager.reportExposureFailByReason(
                        adLayout.packageName,
                        appInfo,
                        adLayout.position,
                        displayArea,
                        "CardList",
                        endTime,
                        duration,
                        reason,
                        modelTrace
                    )
                }
            }.exceptionOrNull()?.let {
                PopularAppsUtil.logErrorWithThrowable(
                    TAG, "checkExposure packageName=${
                        AreaIdProvider.format(
                            adLayout.packageName
                        )
                    } Throwable ", it
                )
            }
        }
    }

    /**
     * Created on first access with this layout, so setBindData, attach or detach may be the first
     * to build it.
     */
    private val mAdViewMonitor: AdViewMonitor by lazy { ExposureMonitor(this) }

    class ExposureMonitor(private val adLayout: AdLayout) : AdViewMonitor(adLayout) {
        override fun onAdViewed() {
            PopularAppsUtil.logDebug(TAG, "checkExposure packageName=${adLayout.packageName}")
            // The check is handed to TaskExecutor instead of running inside onAdViewed.
            TaskExecutor.execute { checkExposure(adLayout) }
        }
    }

    var packageName: String = ""

    var position: Int = DEFAULT_POSITION

    /**
     * Held weakly so this layout does not keep the button alive; once the button is collected,
     * downloadState falls back to NONE.
     */
    private var downloadButtonRef: WeakReference<DownloadProgressButton>? = null

    /**
     * Atomic because it is set here but read and cleared in checkExposure, which runs through
     * TaskExecutor.
     */
    private val triggerDownloadFlag by lazy { AtomicBoolean() }

    @JvmOverloads
    fun setBindData(
        pkName: String?,
        position: Int,
        downloadButton: DownloadProgressButton? = null
    ) {
        // A null name becomes "", which checkExposure rejects with an error log instead of
        // reporting.
        this.packageName = pkName.orEmpty()
        this.position = position
        downloadButtonRef = downloadButton?.let { WeakReference(it) }
        // Resets the monitor whenever the layout is bound to new data.
        mAdViewMonitor.reset()
    }

    val downloadState: DownloadState
        get() = downloadButtonRef?.get()?.downloadState ?: DownloadState.NONE

    val exposureDuration: Long
        get() = (System.currentTimeMillis() - mAdViewMonitor.startTime).absoluteValue

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        PopularAppsUtil.logDebug(TAG, "attachedToWindow")
        // Paired with unregisterObserver in onDetachedFromWindow, so the monitor only observes
        // while the view is attached to a window.
        mAdViewMonitor.registerObserver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        PopularAppsUtil.logDebug(TAG, "detachedFromWindow")
        mAdViewMonitor.unregisterObserver()
    }

    fun setIsTriggerDownload(isTrigger: Boolean) {
        triggerDownloadFlag.set(isTrigger)
    }
}
