/*
 * Loads the bundled popular-app list from the app's assets and turns each entry into an AppInfo.
 * An empty list is returned when the asset text is missing or empty, or when the JSON cannot be
 * parsed. The Context comes from Koin injection, so a Context binding must be registered before
 * getPopularApps is called.
 */
package com.hihonor.apprepo

import android.content.Context
import android.util.Log
import com.hihonor.apprepo.bean.AppListResponse
import com.hihonor.popularapps.core.base.entity.AppInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AppInfoMapper
import unnamed.PopularAppsUtil
import unnamed.JsonUtil

/**
 * 榜单默认数据源
 */
class PopularAppDefaultDataSource : KoinComponent {
    fun getPopularApps(): List<AppInfo> {
        // 从 assets 路径读内容
        val jsonString = PopularAppsUtil.readAssetToString(inject<Context>().value, "config/PopularApps.json")
        if (jsonString.isNullOrEmpty()) {
            PopularAppsUtil.logDebug("DefaultDataSource", "getPopularApps: default data is null")
            return emptyList()
        }

        val responsePack = JsonUtil.fromJson(jsonString, AppListResponse::class.java)
        if (responsePack == null) {
            // The parse failure is logged only when the configured log level is at least INFO.
            if (PopularAppsUtil.logLevel >= Log.INFO) {
                Log.i("PopularApps", "[DefaultDataSource]getPopularApps: pares json failed, ")
            }
            return emptyList()
        }

        // Null entries are dropped before mapping, and each item is passed the fixed "operation"
        // and "popular" arguments. A missing appList also falls through to an empty list.
        return responsePack.appList?.filterNotNull()?.map {
            AppInfoMapper.toAppInfo(it, "operation", "popular")
        } ?: emptyList()
    }
}
