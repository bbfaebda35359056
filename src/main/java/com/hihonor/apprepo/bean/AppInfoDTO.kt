/*
 * Holds one app record: identity, deeplink, icon, channel, language, age limit, tracking and
 * report data, target terminals and countries, and expiration time.
 */
package com.hihonor.apprepo.bean

import androidx.annotation.Keep

/**
 * Only id is read-only, and expirationTime is the only non-nullable field.
 */
@Keep
data class AppInfoDTO(
    val id: String?,
    var appType: Int?,
    var deeplink: String?,
    var iconUrl: String?,
    var pkgChannel: Int?,
    var subChannel: String?,
    var language: String?,
    var name: String?,
    var packageName: String?,
    var traceId: String?,
    var ageLimit: Int?,
    var trackingURL: TrackingUrlDTO?,
    var adAppReport: AdAppReportDTO?,
    var terminalTypeList: List<Int>?,
    var countryCodeList: List<String>?,
    var expirationTime: Long
)
