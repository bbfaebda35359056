package com.hihonor.apprepo.bean

import androidx.annotation.Keep

/**
 * 应用预览对象
 */
@Keep
data class PreviewDTO (
    var pre: String?,//预览图
    var videoBg: String?,//视频背景
    var videoUrl: String?//预览视频
)
