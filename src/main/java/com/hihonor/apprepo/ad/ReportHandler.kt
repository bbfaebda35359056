/*
 * Runs the shared ReportTask instance on TaskExecutor whenever a message with what equal to 1
 * arrives on this handler's looper. Other codes are ignored.
 */
package com.hihonor.apprepo.ad

import android.os.Handler
import android.os.Looper
import android.os.Message
import unnamed.ReportTask
import unnamed.TaskExecutor

class ReportHandler(looper: Looper)  : Handler(looper){
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            // 上报消息
            1 -> {
                TaskExecutor.execute(ReportTask.getInstance())
            }
        }

    }
}
