/*
 * Wraps an app list with optional ad limit, unit id and positions; only appInfoList is non-null.
 */
package com.hihonor.apprepo.bean

import androidx.annotation.Keep
import com.hihonor.popularapps.core.base.entity.AppInfo

@Keep
data class AppInfoListResponse(
    var adMaxNum: Int?,
    var adUnitId: String?,
    var adPositionList: List<Int>?,
    var appInfoList: List<AppInfo>,
)
