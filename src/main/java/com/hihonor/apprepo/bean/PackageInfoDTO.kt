package com.hihonor.apprepo.bean

import androidx.annotation.Keep

/**
 * 广告应用信息
 */
@Keep
data class PackageInfoDTO (
    val packageName: String,
    val pkgChannel: Int = -1,
    val subChannel: String?,
    val isAd: Boolean //是否为广告应用
)
