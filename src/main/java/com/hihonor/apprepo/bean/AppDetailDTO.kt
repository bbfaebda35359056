package com.hihonor.apprepo.bean

import androidx.annotation.Keep

/**
 * App详细信息
 */
@Keep
data class AppDetailDTO(
    // 年龄
    var ageLimit: String?,
    //包大小
    var apkSize: Long?,
    // 应用名称
    var appName: String?,
    // 应用介绍
    var brief: String?,
    // 下载量
    var downNum: Long?,
    // 图标url
    var iconAddr: String?,
    // 包名
    var pkgName: String?,
    // 预览图
    var preview: List<PreviewDTO>?,
    // 星数
    var stars: Float?,
    // 版本号
    var versionCode: Long?,
    // 版本名
    var versionName: String?,
    // 是否支持横屏
    var isLandScape: Boolean?,
    // 包渠道号
    var pkgChannel: Int?,
    // 子渠道号
    var subChannel: String?,
    // 请求时使用的 pkgChannel
    var reqPkgChannel: Int?,
    // 请求时使用的 subChannel
    var reqSubChannel: String?,
    // 该应用的用户协议
    var privacyAgreement: String?,
    // 开发者名字
    var company: String?,
    var language: String?,
)
