/*
 * Decides whether the cached detail of an app can be shown, and starts a background network load
 * when it is missing, expired or out of date. getValidAppDetail checks the repository copy's age,
 * language and channel, and calls loadNetworkAppDetail whenever a refresh is needed. Two shared
 * sets gate those loads: requestingList blocks a second load for a package while one is running,
 * and requestedList blocks non-forced repeats of a finished load. resetRequestAppDetail empties
 * requestedList so that non-forced loads may run again.
 */
package com.hihonor.popularapps.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.apprepo.PopularAppRepository
import com.hihonor.cloudclient.utils.LocaleUtil
import com.hihonor.cloudclient.utils.NetWorkUtil
import com.hihonor.popularapps.core.base.entity.AppDetail
import unnamed.LoadNetworkAppDetailTask
import unnamed.PopularAppsUtil
import unnamed.TaskExecutor
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * RecyclerView.Adapter<VH> 基类
 *
 */
abstract class BaseAppDetailAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * 获取有效的应用详情
     *
     * @param context 上下文
     * @param packageName 应用包名
     * @param position 应用位置
     * @return 应用详情
     */
    fun getValidAppDetail(
        context: Context,
        packageName: String,
        position: Int,
    ): AppDetail? {
        PopularAppsUtil.logDebug(TAG, "getValidAppDetail: start")
        val appDetail = PopularAppRepository.findAppDetail(packageName)
        // With nothing cached, a non-forced load is started and null is returned, so the caller
        // has no detail to show yet.
        if (appDetail == null) {
            PopularAppsUtil.logInfo(TAG, "getValidAppDetail: appDetail is null, $packageName, $position")
            loadNetworkAppDetail(
                context,
                packageName,
                position,
                isForce = false,
            )
            return null
        }
        // abs also treats a timestamp lying in the future as aged. For example, a detail stamped
        // four days ago exceeds the three-day limit and is force-reloaded. This branch does not
        // return null, so the stale detail is still returned while the refresh runs.
        if (abs(System.currentTimeMillis() - appDetail.updaterTimestamp) > EXPIRATION_TIME) {
            PopularAppsUtil.logInfo(TAG, "getValidAppDetail: expired then refresh data")
            loadNetworkAppDetail(
                context,
                packageName,
                position,
                isForce = true,
            )
        } else if (appDetail.language == LocaleUtil.getLanguage(context)) { // 检查语言是否发生变化
            // The channel check runs only when the repository has an app info for the package;
            // without one, the cached detail is returned as it is.
            val appInfo = PopularAppRepository.findAppInfo(packageName)
            if (appInfo != null) {
                if (appDetail.reqPkgChannel == null
                    || appDetail.reqPkgChannel != appInfo.pkgChannel
                    || appDetail.reqSubChannel != appInfo.subChannel
                ) { // 检查渠道是否发生变化
                    PopularAppsUtil.logInfo(TAG, "getValidAppDetail: pkgChannel change refresh data")
                    loadNetworkAppDetail(context, packageName, position, isForce = false)
                    return null
                }
            }
        } else {
            // A detail fetched in another language is force-reloaded and hidden until new data
            // arrives.
            PopularAppsUtil.logInfo(TAG, "getValidAppDetail: language change refresh data")
            loadNetworkAppDetail(
                context,
                packageName,
                position,
                isForce = true,
            )
            return null
        }
        PopularAppsUtil.logDebug(TAG, "getValidAppDetail: end")
        return appDetail
    }

    /**
     * 加载网络应用详情
     *
     * @param context 上下文
     * @param pkgName 应用包名
     * @param position 应用位置
     * @param isForce 强制加载
     */
    fun loadNetworkAppDetail(
        context: Context,
        pkgName: String,
        position: Int,
        isForce: Boolean,
    ) {
        // This check comes before the isForce test, so even a forced load never starts twice for a
        // package that is already being fetched.
        if (requestingList.contains(pkgName)) {
            PopularAppsUtil.logInfo(TAG, "loadNetworkAppDetail pkgName=$pkgName requesting")
            return
        }
        // A non-forced load is skipped for a package that has already been loaded; only a forced
        // load or resetRequestAppDetail lets it through.
        if (!isForce && requestedList.contains(pkgName)) {
            PopularAppsUtil.logInfo(TAG, "loadNetworkAppDetail pkgName=$pkgName requested")
            return
        }
        // Without a connection nothing is recorded, so the next call tries again.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            PopularAppsUtil.logInfo(TAG, "loadNetworkAppDetail pkgName=$pkgName network invalid")
            return
        }
        PopularAppsUtil.logInfo(TAG, "loadNetworkAppDetail pkgName=$pkgName isForce=$isForce")
        // The package is marked as in flight before the task is queued, so calls made while the
        // task runs return early.
        requestingList.add(pkgName)
        TaskExecutor.execute(LoadNetworkAppDetailTask(pkgName, position, this, context))
    }

    /**
     * 正在请求的应用列表
     */
    val requestingList: CopyOnWriteArraySet<String> by lazy { CopyOnWriteArraySet<String>() }

    /**
     * 已经加载过的应用列表
     */
    val requestedList: CopyOnWriteArraySet<String> by lazy { CopyOnWriteArraySet<String>() }

    /**
     * Until this elapsed-realtime instant a load that brought no detail is tried again; 0 (no
     * window) makes every load final until resetRequestAppDetail.
     */
    @JvmField
    var retryDeadline = 0L

    /** Forgets the finished loads, so every card loads its detail again (network back). */
    fun resetRequestAppDetail() {
        // requestingList is left as it is, so loads that are still running keep blocking
        // duplicates.
        requestedList.clear()
    }

    /**
     * EXPIRATION_TIME is three days, which is 259,200,000 ms.
     */
    companion object {
        private const val TAG = "BaseAppDetailAdapter"

        /**
         * 应用信息过期时间
         */
        private val EXPIRATION_TIME by lazy { TimeUnit.DAYS.toMillis(3) }
    }
}
