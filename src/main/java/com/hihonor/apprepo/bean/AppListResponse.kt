package com.hihonor.apprepo.bean

import androidx.annotation.Keep

/**
 * Every field is nullable, so a response that omits any list, count or id still builds; callers
 * must null-check each one.
 */
@Keep
data class AppListResponse (
    //商店返回的应用及广告应用数据
    var adAppList: List<AppInfoDTO>?,//广告列表
    var adMaxNum: Int?,//广告各类型的最大展示个数
    var adUnitId: String?,//广告维度id
    var adPositionList: List<Int>?,//广告插入位置
    var appList: List<AppInfoDTO>?,//商店返回的应用列表

    var abPolicyIds: List<String>?,//实验政策id列表
    var abPolicyResult: List<AbExpPolicy>?//实验政策列表
)
