/*
 * Holds one app entry with its tracking URLs, ad report and age fields, and derives its tracking
 * lists and ad status from those fields.
 */
package com.hihonor.popularapps.core.base.entity

import androidx.annotation.Keep

@Keep
data class AppInfo(
    val appId: String,
    var appType: Int,
    var deeplink: String?,
    var iconUrl: String?,
    var pkgChannel: Int,
    var subChannel: String?,
    var language: String?,
    var name: String?,
    var packageName: String,
    var versionCode: String?,
    var trackingURL: TrackingUrl?,
    var adAppReport: AdAppReport?,
    var appSource: String,
    var displayArea: String,
    var updateTimestamp: Long,
    var traceId: String?,
    var isMinors: Boolean?, // Is it a minor
    var ageLevel: Int?,
    var ageLimit: Int?
) {
    /**
     * Each tracking getter returns null when trackingURL is null, so callers must handle a missing
     * list as well as an empty one.
     */
    val trackingURLImpressions: List<String>?
        get() = trackingURL?.impressions

    val trackingURLCommons: List<String>?
        get() = trackingURL?.commons

    val trackingURLClicks: List<String>?
        get() = trackingURL?.clicks

    /**
     * This is true only when appSource is exactly "ad"; the comparison is case-sensitive, so "AD"
     * does not count.
     */
    val isAd: Boolean
        get() = appSource == "ad"

    companion object {
        private const val TAG = "AppInfo"
        private const val APP_DATA_LIFETIME_DEFAULT = -1001L
    }
}
