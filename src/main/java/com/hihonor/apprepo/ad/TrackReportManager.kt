/*
 * Holds one ReportHandler on the main looper, built on first access, plus a reporting switch that
 * starts off.
 */
package com.hihonor.apprepo.ad

import android.os.Looper

object TrackReportManager {

    private val reportHandler: Lazy<ReportHandler> = lazy{

        ReportHandler(Looper.getMainLooper())
    }

    val handler: ReportHandler get() {
        return reportHandler.value
    }

    var reportingEnabled = false
}
