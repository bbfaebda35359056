/*
 * Carries one ad's media, unit, request and channel identifiers for reporting. @Keep stops
 * shrinking from renaming its snake_case fields.
 */
package com.hihonor.popularapps.core.base.entity

import androidx.annotation.Keep
import unnamed.isNotEmpty

@Keep
data class AdAppReport(
    var media_id: String?,
    var adUnit_id: String?,
    var ad_type: String?,
    var ad_id: String?,
    var ad_request_id: String?,
    var media_request_id: String?,
    var channel_info: String?,
    var extra_json: String?,
    var expirationTime: Long?
) {
    /**
     * Requires media_id, adUnit_id, ad_id and ad_request_id to be non-empty. ad_type, the channel,
     * extra fields and expirationTime may be null.
     */
    fun isValid(): Boolean {
        return isNotEmpty(media_id) &&
            isNotEmpty(adUnit_id) &&
            isNotEmpty(ad_id) &&
            isNotEmpty(ad_request_id)
    }
}
