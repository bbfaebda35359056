/*
 * Runs the delayed checks posted by AdViewMonitor on the given looper, sending what == 1 to the
 * monitor's checkShown and ignoring all other messages.
 */
package com.hihonor.popularapps.widgets.ad

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 检查广告显示时长的 Handler
 *
 * @param monitor 广告曝光监控
 * @param looper 循环
 */
class ShownHandler(private val monitor: AdViewMonitor, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            MSG_WHAT_CHECK_SHOWN -> monitor.checkShown()
        }
    }

    private companion object {
        /**
         * Must match AdViewMonitor's value, or the posted checks are ignored.
         */
        private const val MSG_WHAT_CHECK_SHOWN = 1
    }
}
