/*
 * Data class of eight nullable string ad and request fields, with generated equality and copy.
 */
package com.hihonor.apprepo.bean

data class AdAppReportDTO(
    var media_id: String?,
    var adUnit_id: String?,
    var ad_type: String?,
    var ad_id: String?,
    var ad_request_id: String?,
    var media_request_id: String?,
    var channel_info: String?,
    var extra_json: String?
)
