/*
 * Groups tracking URL strings by event: impressions, clicks, download and install stages,
 * dpSuccess and commons; every list may be null.
 */
package com.hihonor.apprepo.bean

import androidx.annotation.Keep

@Keep
data class TrackingUrlDTO (
    var impressions: List<String>?,
    var clicks: List<String>?,
    var downloadStarts: List<String>?,
    var downloadSuccess: List<String>?,
    var installSuccess: List<String>?,
    var dpSuccess: List<String>?,
    var commons: List<String>?
)
