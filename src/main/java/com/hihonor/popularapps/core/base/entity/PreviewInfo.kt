/*
 * Groups three nullable strings: pre, a video background and a video URL.
 */
package com.hihonor.popularapps.core.base.entity

import androidx.annotation.Keep

@Keep
data class PreviewInfo(
    var pre: String?,
    var videoBg: String?,
    var videoUrl: String?
)
