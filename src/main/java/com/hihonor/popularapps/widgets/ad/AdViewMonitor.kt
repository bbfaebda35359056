/*
 * Tracks how long an ad view stays visible on screen and calls onAdViewed once it has been visible
 * for at least a second. After registerObserver, each pre-draw pass recomputes the visible share
 * of the view. The move from hidden to shown stamps the time and posts a delayed message to a
 * main-looper ShownHandler, which calls back into checkShown. Going hidden, unregistering or reset
 * clears the shown state and cancels the pending check. Subclasses decide what onAdViewed does.
 */
package com.hihonor.popularapps.widgets.ad

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import unnamed.PopularAppsUtil
import kotlin.math.abs

/**
 * AdViewMonitor 暴露监控工具
 *
 * @param adView 广告view
 */
abstract class AdViewMonitor(private var adView: View?) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Created on first use, on the main looper, so checkShown always runs on the UI thread.
     */
    private val mHandler by lazy { ShownHandler(this, Looper.getMainLooper()) }

    /**
     * Is shown 是否显示
     */
    protected var isShown = false

    /**
     * Shown timestamp 显示时间
     */
    protected var shownTimestamp: Long = 0

    /**
     * Shown percent 显示百分比
     */
    protected var shownPercent = 0

    /**
     * Update visibility 更新可见性
     */
    open fun updateVisibility() {
        var shown = false
        val localVisibleRect = Rect()
        // View.isShown requires the view and all its ancestors to be visible; getLocalVisibleRect
        // returns false when the view is fully clipped.
        if (adView != null && adView?.isShown == true) {
            shown = adView?.getLocalVisibleRect(localVisibleRect) == true
        }
        val totalSize = adView?.run { width * height } ?: 0
        if (shown && totalSize > 0) {
            // For example, a 200x100 view with 200x50 visible gives 10000*100/20000 = 50. Because
            // of integer division, a visible share under 1% rounds to 0 and counts as hidden.
            shownPercent = localVisibleRect.height() * localVisibleRect.width() * 100 / totalSize
            shown = shownPercent > 0
        }
        if (shown) {
            // Only the change from hidden to shown restarts the timer; further draws while visible
            // keep the original timestamp.
            if (!isShown) {
                isShown = true
                shownTimestamp = System.currentTimeMillis()
                mHandler.removeMessages(MSG_WHAT_CHECK_SHOWN)
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_CHECK_SHOWN, SHOWN_INTERVAL)
                PopularAppsUtil.logDebug(TAG, "Ad view shown")
            }
        } else {
            // onViewHidden does nothing if the view was already hidden, so repeated hidden draws
            // are cheap.
            onViewHidden()
        }
    }

    /**
     * On view hidden 视图隐藏
     */
    fun onViewHidden() {
        if (isShown) {
            isShown = false
            val showDuration = System.currentTimeMillis() - shownTimestamp
            PopularAppsUtil.logDebug(TAG, "onViewHide showDuration=$showDuration, showPercent=$shownPercent")
            mHandler.removeMessages(MSG_WHAT_CHECK_SHOWN)
            PopularAppsUtil.logDebug(TAG, "Ad view hide")
        }
    }

    /**
     * Check shown 检查显示
     */
    open fun checkShown() {
        if (!isShown) {
            PopularAppsUtil.logDebug(TAG, "checkShown is hide")
            return
        }
        // abs keeps a backwards clock change from producing a negative duration.
        val shownTime = abs(System.currentTimeMillis() - shownTimestamp)
        PopularAppsUtil.logInfo(TAG, "checkShown isShow=$isShown shownTime=$shownTime")
        // No new check is posted here, so the handler drives at most one onAdViewed per continuous
        // stretch of visibility.
        if (shownTime >= SHOWN_INTERVAL) { //  当前在显示中
            onAdViewed()
        } else {
            mHandler.removeMessages(MSG_WHAT_CHECK_SHOWN)
            // A check that arrives early is rescheduled for the remaining time; for example, at
            // 400 ms it is reposted for 600 ms.
            mHandler.sendEmptyMessageDelayed(MSG_WHAT_CHECK_SHOWN, SHOWN_INTERVAL - shownTime)
        }
    }

    /**
     * When the monitored item was bound (reset); exposure durations count from here.
     */
    var startTime: Long = System.currentTimeMillis()
        private set

    /**
     * Starts over for a newly bound item: not shown, timed from now.
     */
    fun reset() {
        // The previous item's shown state and pending check are cleared first, so they cannot
        // report for the new item.
        onViewHidden()
        startTime = System.currentTimeMillis()
    }

    /**
     * Watches the view's draws while it is attached.
     */
    fun registerObserver() {
        // This does nothing when adView is null. Each call should be paired with
        // unregisterObserver to remove the listener again.
        adView?.viewTreeObserver?.addOnPreDrawListener(this)
    }

    /**
     * Stops watching draws and ends any current showing, so no check fires after the view is
     * detached.
     */
    fun unregisterObserver() {
        adView?.viewTreeObserver?.removeOnPreDrawListener(this)
        onViewHidden()
    }

    /**
     * On pre draw 在预绘制
     * [ViewTreeObserver.OnPreDrawListener.onPreDraw]
     */
    override fun onPreDraw(): Boolean {
        updateVisibility() // 更新可见性
        // Returning true lets the draw go ahead; this listener only observes.
        return true
    }

    /**
     * On ad viewed 广告查看
     *
     */
    protected abstract fun onAdViewed()

    companion object {
        private const val TAG = "AdViewMonitor"
        // Must equal ShownHandler's own MSG_WHAT_CHECK_SHOWN, which is also 1.
        private const val MSG_WHAT_CHECK_SHOWN = 1
        private const val SHOWN_INTERVAL = 1000L // 间隔
    }
}
