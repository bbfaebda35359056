/*
 * Singleton `EventFilter` that rewrites analytics event maps in place before they are reported.
 * For four download-related event IDs it replaces app and ad fields with values from
 * `PopularAppRepository`, found by the map's `appId`. For one of those four it also fires a
 * `DownloadDetailEvent`. For event `880202100` it parses the `recommendApps` JSON array and
 * appends the repository's recommended apps that are not installed, then writes the combined list
 * back.
 */
package com.hihonor.popularapps.hianalytics

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.hihonor.apprepo.PopularAppRepository
import com.hihonor.popularapps.bean.AppStatistics
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import unnamed.PopularAppsUtil
import unnamed.EventFilter
import unnamed.PackageUtil2

@NBSInstrumented
class DownloadDataFilter private constructor() : EventFilter {

    companion object {
        private const val TAG = "DownloadDataFilter"

        /**
         * `by lazy` uses synchronized initialization by default, so the instance is created once
         * on first access.
         */
        val INSTANCE: DownloadDataFilter by lazy {
            DownloadDataFilter()
        }
    }

    override fun onFilter(
        context: Context,
        eventId: String,
        mapValue: java.util.LinkedHashMap<String, String>,
    ): java.util.LinkedHashMap<String, String> {
        // These four IDs share the same enrichment; any other ID skips straight to the
        // recommend-apps check.
        if (TextUtils.equals(eventId, "880203100")
            || TextUtils.equals(eventId, "880203101")
            || TextUtils.equals(eventId, "880202101")
            || TextUtils.equals(eventId, "880203102")
        ) {
            val appId = mapValue["appId"]
            // With no `appId` in the map, or no repository match, the map is left as it was and
            // only a debug line is logged.
            if (appId != null) {
                val appInfo = PopularAppRepository.findAppInfoById(appId)
                if (appInfo != null) {
                    // A null name and a null `adAppReport` both become empty strings. `appId` is
                    // overwritten with the repository's own value.
                    mapValue["appName"] = appInfo.name ?: ""
                    mapValue["appId"] = appInfo.appId
                    mapValue["packageName"] = appInfo.packageName
                    mapValue["region"] = appInfo.displayArea
                    mapValue["appSource"] = appInfo.appSource
                    mapValue["adType"] = appInfo.adAppReport?.ad_type ?: ""
                    mapValue["adId"] = appInfo.adAppReport?.ad_id ?: ""
                    mapValue["adUnitId"] = appInfo.adAppReport?.adUnit_id ?: ""
                    mapValue["adRequestId"] = appInfo.adAppReport?.ad_request_id ?: ""

                    if (TextUtils.equals(eventId, "880203102")) {
                        val appDetail = PopularAppRepository.findAppDetailById(appId)
                        // `DownloadDetailEvent` resolves in this package, so its `onReport` falls
                        // inside `BaseReportAspect`'s pointcut.
                        DownloadDetailEvent(appDetail, false, 0L).onReport()
                    }

                } else {
                    PopularAppsUtil.logDebug(TAG, "onFilter: appInfo is null, $appId")
                }
            } else {
                PopularAppsUtil.logDebug(TAG, "onFilter: appId is null, $eventId")
            }
        }

        // Both conditions must hold: the right event ID and a `recommendApps` key.
        if (TextUtils.equals(eventId, "880202100") && mapValue.containsKey("recommendApps")) {
            val string = mapValue["recommendApps"]
            if (string != null && !TextUtils.isEmpty(string)) {
                val apps = ArrayList<AppStatistics>()
                // `parseString` throws on malformed JSON, and `asJsonArray` throws if the value is
                // not an array. Nothing here catches either exception, so it reaches the caller.
                for (element in JsonParser.parseString(string).asJsonArray) {
                    apps.add(NBSGsonInstrumentation.fromJson(Gson(), element, AppStatistics::class.java))
                }
                // `apply` returns `apps` itself, so `uninstallApps` is the parsed list with the
                // repository's uninstalled apps appended after it. Example: 2 parsed entries plus
                // 3 repository apps of which 1 is installed gives 4 entries.
                val uninstallApps =
                    PopularAppRepository.obtainRecommendApps().filter {
                        !PackageUtil2.isAppInstalled(context, it.packageName, 1)
                    }.map {
                        AppStatistics(
                            it.packageName,
                            it.versionCode,
                            it.name,
                            it.appId
                        )
                    }.let {
                        apps.apply {
                            addAll(it)
                        }
                    }

                PopularAppsUtil.logInfo(TAG, uninstallApps.toString())
                // The value written back is the list's `toString()`, built from each
                // `AppStatistics.toString()`, not re-serialized with `Gson`.
                mapValue["recommendApps"] = uninstallApps.toString()
            } else {
                PopularAppsUtil.logWarn(TAG, "onFilter: recommend apps is null")
            }
        }

        // Returns the same map instance it received; events matching neither branch come back
        // unchanged.
        return mapValue
    }
}
