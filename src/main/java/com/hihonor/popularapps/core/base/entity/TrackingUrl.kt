/*
 * Groups nullable lists of report URLs for each stage: impression, click, download start and
 * success, install, open, and a common set.
 */
package com.hihonor.popularapps.core.base.entity

import androidx.annotation.Keep

@Keep
data class TrackingUrl(

    //曝光上报地址
    var impressions: List<String>?,
    //点击上报地址
    var clicks: List<String>?,
    //下载开始上报地址
    var downloadStarts: List<String>?,

    //下载成功上报地址
    var downloadSuccess: List<String>?,

    //安装上报地址
    var installSuccess: List<String>?,

    //打开上报地址
    var dpSuccess: List<String>?,

    //公共上报地址
    var commons: List<String>?
)
