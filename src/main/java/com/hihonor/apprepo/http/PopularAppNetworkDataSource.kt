/*
 * Fetches app details, A/B test settings and popular or recommended app lists from the market
 * server, and turns the raw responses into AppDetail and AppInfo entities. The list path runs
 * getPopularApps or getRecommendedApps, then the matching *Response method, then convert and
 * reportApps, then filterAppsResponse. The filter drops ad entries that are installed, have a
 * removal record, or go past the server's ad cap. Most failed requests report analytics events and
 * then throw ServerException, but getAbTest returns a FAIL BaseResult instead. Context is injected
 * through Koin on each call, and event reporting is handed to ThreadPoolUtils executors.
 */
package com.hihonor.apprepo.http

import android.content.Context
import android.os.SystemClock
import com.hihonor.apprepo.ad.`AdConst$TrackCode` as TrackCode
import com.hihonor.apprepo.bean.AbBusinessBatchQueryReq
import com.hihonor.apprepo.bean.AbExpBatchBusinessResponse
import com.hihonor.apprepo.bean.AbSceneParam
import com.hihonor.apprepo.bean.AppDetailRequest
import com.hihonor.apprepo.bean.AppInfoListResponse
import com.hihonor.apprepo.bean.AppListRequest
import com.hihonor.apprepo.bean.AppListResponse
import com.hihonor.apprepo.bean.PackageInfoDTO
import com.hihonor.apprepo.ha.AbTestResultEvent
import com.hihonor.apprepo.ha.AppExposureFailEvent
import com.hihonor.apprepo.ha.AppFilterEvent
import com.hihonor.apprepo.ha.ExposureManager
import com.hihonor.apprepo.ha.ReceiveServerAppEvent
import com.hihonor.apprepo.ha.RequestAppListResponseEvent
import com.hihonor.apprepo.util.AbTestConfig
import com.hihonor.cloudclient.utils.LocaleUtil
import com.hihonor.cloudclient.utils.NetWorkUtil
import com.hihonor.cloudclient.xhttp.HttpRsp
import com.hihonor.popularapps.agreement.AgreementManager
import com.hihonor.popularapps.core.base.entity.AppDetail
import com.hihonor.popularapps.core.base.entity.AppInfo
import com.hihonor.popularapps.core.base.entity.BaseResult
import com.hihonor.popularapps.core.base.entity.PackageInfo
import com.hihonor.popularapps.core.base.entity.PreviewInfo
import com.hihonor.popularapps.core.base.exception.ServerException
import unnamed.AbTestTask
import unnamed.AdShowFailTrack
import unnamed.AppDetailTask
import unnamed.AppListTask
import unnamed.ImageUtil
import org.koin.core.component.KoinComponent
import unnamed.MarketHttpManager
import unnamed.PackageContext
import unnamed.PackageUtil2
import unnamed.AppInfoMapper
import unnamed.RecommendedAppListTask
import unnamed.RemoveRecordDBHelper
import unnamed.ThreadPoolUtils
import unnamed.AreaIdProvider
import org.koin.core.component.inject
import unnamed.PopularAppsUtil.logError
import unnamed.PopularAppsUtil.logInfo
import unnamed.PopularAppsUtil.logWarn

/**
 * Implements KoinComponent so that the `by inject()` delegates inside each method can resolve the
 * Android Context.
 */
class PopularAppNetworkDataSource : KoinComponent {
    companion object {
        private const val TAG = "NetworkDataSource"
    }

    /**
     * Returns an empty list when the network is unavailable. A failed response reports an exposure
     * failure for every requested package and then throws. Response entries whose package name
     * matches a request get that request's channels copied onto them, and entries with a null or
     * empty pkgName are dropped.
     */
    fun getAppDetail(packageInfoList: List<PackageInfo>, cardTraceId: String): List<AppDetail> {
        val context: Context by inject()

        if (!NetWorkUtil.isNetworkAvailable(context)) {
            logInfo(TAG, "getAppDetail: network invalid")
            return emptyList()
        }

        // This wall-clock start time goes into the exposure-failure reports only; the success path
        // does not use it.
        val loadStart = System.currentTimeMillis()
        val request = AppDetailRequest.newAppDetailRequest(packageInfoList.map {
            PackageInfoDTO(
                packageName = it.packageName,
                pkgChannel = it.pkgChannel,
                subChannel = it.subChannel,
                isAd = it.isAd
            )
        })
        val language = LocaleUtil.getLanguage(context)
        logInfo(TAG, "getAppDetail: language = $language")
        val response =
            AppDetailTask(MarketHttpManager.getInstance(context).retrofitClient, request).execute()
        // Every entry in packageInfoList is reported with reason LoadFailed and the shared
        // cardTraceId before the exception is thrown. A null server message becomes the literal
        // text "null".
        if (response.isFailed) {
            logWarn(TAG, "getAppDetail: request failed, $response")
            // 上报曝光失败
            packageInfoList.forEach {
                ExposureManager.reportExposureFailByReason(
                    it.packageName,
                    it.appInfo,
                    it.position,
                    it.appInfo?.displayArea ?: "unknown",
                    it.source,
                    loadStart,
                    0,
                    AppExposureFailEvent.Reason.LoadFailed,
                    cardTraceId
                )
            }
            throw ServerException(response.code, response.message ?: "null")
        }

        // `find` returns the first match only. If packageInfoList holds two entries with the same
        // packageName, the channels of the first one are copied. Response entries with no matching
        // request keep their existing reqPkgChannel and reqSubChannel.
        response.data?.forEach {
            val request = packageInfoList.find { param ->
                it.pkgName == param.packageName
            }
            if (request != null) {
                it.reqPkgChannel = request.pkgChannel
                it.reqSubChannel = request.subChannel
            }
        }

        // Null response data gives an empty list. Missing numbers fall back to 0, 0, 0f and 0L for
        // apkSize, downNum, stars and versionCode, and null items in preview are skipped.
        return response.data?.filter {
            // 脏数据过滤
            if (!it.pkgName.isNullOrEmpty()) true else {
                logWarn(TAG, "getAppDetail: packageName is null, $it"); false
            }
        }?.map { pkg ->
            AppDetail().apply {
                appId = pkg.pkgName ?: ""
                ageLimit = pkg.ageLimit
                apkSize = pkg.apkSize ?: 0
                appName = pkg.appName
                brief = pkg.brief
                downNum = pkg.downNum ?: 0
                iconAddress = pkg.iconAddr
                packageName = pkg.pkgName ?: ""
                preview = pkg.preview?.mapNotNull { item ->
                    item?.let { PreviewInfo(it.pre, it.videoBg, it.videoUrl) }
                }
                stars = pkg.stars ?: 0f
                versionCode = pkg.versionCode ?: 0L
                versionName = pkg.versionName
                isLandScape = pkg.isLandScape // 是否展示横屏
                // Inside `apply`, the bare `language` resolves to the local val, so `this.` is
                // needed to target the AppDetail property. Dropping it would assign the local to
                // itself.
                this.language = language
                pkgChannel = pkg.pkgChannel
                subChannel = pkg.subChannel
                reqPkgChannel = pkg.reqPkgChannel
                reqSubChannel = pkg.reqSubChannel
                privacyAgreement = pkg.privacyAgreement
                company = pkg.company
                // Stamped once per entry while mapping, so each detail records when this response
                // was converted.
                updaterTimestamp = System.currentTimeMillis()
            }
        } ?: emptyList()
    }

    /**
     * Offline, returns the NO_NETWORK result without sending a request. A failed response becomes
     * a FAIL result whose customMsg is the string form of a ServerException; otherwise the result
     * is SUCCESS carrying response?.data.
     */
    @Throws(ServerException::class)
    fun getAbTest(businessCodeList: List<String>): BaseResult<AbExpBatchBusinessResponse> {
        val context: Context by inject()

        if (!NetWorkUtil.isNetworkAvailable(context)) {
            logInfo(TAG, "getAbTest: network invalid")
            return AbTestResultEvent.Reason.NO_NETWORK.getBaseResult()
        }

        val request = AbBusinessBatchQueryReq(businessCodeList.map {
            AbSceneParam(it)
        })
        logInfo(TAG, "getAbTest")
        val response = AbTestTask(MarketHttpManager.getInstance(context).retrofitClient, request).execute()
        // A null response does not count as failed and falls into the SUCCESS branch with null
        // data.
        return if (response != null && response.isFailed) {
            logWarn(TAG, "getAbTest: request failed, $response")
            AbTestResultEvent.Reason.FAIL.getBaseResult(
                customMsg = ServerException(
                    response.code,
                    response.message ?: "null"
                ).toString()
            )
        } else {
            AbTestResultEvent.Reason.SUCCESS.getBaseResult(response?.data)
        }
    }

    /**
     * 获取应用列表,包括广告和运营应用
     */
    fun getPopularApps(requestInfo: PackageContext): List<AppInfo> {
        // A missing adMaxNum becomes a limit of 0. Then every ad entry that survives the installed
        // and removal checks is filtered out as LimitNumber, while non-ad entries are kept.
        val infoListResponse = getPopularAppsResponse(requestInfo)
        return filterAppsResponse(
            infoListResponse.appInfoList,
            infoListResponse.adMaxNum?.toInt() ?: 0
        )
    }

    /**
     * 获取应用列表,包括广告和运营应用
     */
    @Throws(ServerException::class)
    fun getPopularAppsResponse(request: PackageContext): AppInfoListResponse {
        val context: Context by inject()
        val convertRequest = AppListRequest.newRequest(request.isMinors, request.ageLevel)
        val task = AppListTask(MarketHttpManager.getInstance(context).retrofitClient, convertRequest)
        // elapsedRealtime is monotonic, so `elapsed` measures only the blocking execute() call and
        // is not affected by wall-clock changes.
        val startTime = SystemClock.elapsedRealtime()
        logInfo(TAG, "getPopularAppsResponse: start")
        val response = task.execute()
        val elapsed = SystemClock.elapsedRealtime() - startTime
        // The failure path reports with a null app list, so only the response event is sent, and
        // then the exception is thrown.
        if (response.isFailed) {
            logWarn(TAG, "getPopularAppsResponse: request failed, $response")
            reportApps(
                response,
                null,
                "popular",
                elapsed,
                request.traceId
            )
            throw ServerException(response.code, response.message ?: "null")
        }

        // 更新 AB 配置
        AbTestConfig.updateConfig(response.data?.abPolicyIds, response.data?.abPolicyResult)

        // The request's isMinors and ageLevel reach AppInfoMapper through convert's requestFlag
        // and requestCount parameters.
        val infoListResponse =
            convert(
                response,
                "popular",
                request.isMinors,
                request.ageLevel
            )
        // traceId is set before reportApps so that each ReceiveServerAppEvent built from these
        // items sees it.
        infoListResponse.appInfoList.forEach {
            it.traceId = request.traceId
        }
        reportApps(
            response,
            infoListResponse.appInfoList,
            "popular",
            elapsed,
            request.traceId
        )
        // 提前加载图标
        preloadIcon(infoListResponse.appInfoList, context)
        // Package names pass through AreaIdProvider.format here, while the recommended-list log
        // prints them raw.
        logInfo(
            TAG,
            "getPopularAppsResponse: appList = ${infoListResponse.appInfoList.map {
                "${it.name}:${AreaIdProvider.format(it.packageName)}:${it.pkgChannel}:${it.subChannel}:${it.isAd}"
            }}"
        )
        return infoListResponse
    }

    /**
     * 获取应用列表,包括广告和运营应用
     */
    fun getRecommendedApps(requestInfo: PackageContext): List<AppInfo> {
        // Same filtering as getPopularApps, with the recommended response's adMaxNum as the ad
        // cap.
        val response = getRecommendedAppsResponse(requestInfo)
        return filterAppsResponse(response.appInfoList, response.adMaxNum?.toInt() ?: 0)
    }

    /**
     * 获取应用列表,包括广告和运营应用
     */
    @Throws(ServerException::class)
    fun getRecommendedAppsResponse(request: PackageContext): AppInfoListResponse {
        val context: Context by inject()
        val convertRequest = AppListRequest.newRequest(request.isMinors, request.ageLevel)
        val task = RecommendedAppListTask(
            MarketHttpManager.getInstance(context).retrofitClient,
            convertRequest
        )
        val startTime = SystemClock.elapsedRealtime()
        logInfo(TAG, "getRecommendedAppsResponse: start")
        val response = task.execute()
        val elapsed = SystemClock.elapsedRealtime() - startTime
        if (response.isFailed) {
            logWarn(TAG, "getRecommendedAppsResponse: request failed, $response")
            reportApps(
                response,
                null,
                "recommend",
                elapsed,
                request.traceId
            )
            throw ServerException(response.code, response.message ?: "null")
        }
        val infoListResponse =
            convert(
                response,
                "recommend",
                request.isMinors,
                request.ageLevel
            )
        infoListResponse.appInfoList.forEach {
            it.traceId = request.traceId
        }
        reportApps(
            response,
            infoListResponse.appInfoList,
            "recommend",
            elapsed,
            request.traceId
        )
        logInfo(
            TAG,
            "getRecommendedAppsResponse: appList = ${infoListResponse.appInfoList.map { "${it.name}:${it.packageName}:${it.pkgChannel}:${it.subChannel}:${it.isAd}" }}"
        )
        return infoListResponse
    }

    /**
     * Ad entries are appended before operation entries, so filterAppsResponse later sees ads first
     * and its index values follow this combined order. Every item shares one startRequestTime, and
     * null items or items with an empty packageName are dropped with a warning.
     */
    private fun convert(
        response: HttpRsp<AppListResponse>,
        source: String,
        requestFlag: Boolean,
        requestCount: Int
    ): AppInfoListResponse {
        val startRequestTime = System.currentTimeMillis()
        val appInfoList = mutableListOf<AppInfo>()
        // ad
        response.data?.adAppList?.filterNotNull()?.filter {
            // 脏数据过滤
            if (!it.packageName.isNullOrEmpty()) true else {
                logWarn(TAG, "convert: ad packageName is null or empty, $it"); false
            }
        }?.forEach { item ->
            appInfoList += AppInfoMapper.toAppInfo(
                item,
                "ad",
                source,
                requestFlag,
                requestCount,
                startRequestTime
            )
        }
        // operation
        response.data?.appList?.filterNotNull()?.filter {
            // 脏数据过滤
            if (!it.packageName.isNullOrEmpty()) true else {
                logWarn(TAG, "convert: manually packageName is null or empty, $it"); false
            }
        }?.forEach { item ->
            appInfoList += AppInfoMapper.toAppInfo(
                item,
                "operation",
                source,
                requestFlag,
                requestCount,
                startRequestTime
            )
        }
        // The ad metadata (max number, unit id, positions) is passed through unchanged from the
        // response, and may be null.
        return AppInfoListResponse(
            adMaxNum = response.data?.adMaxNum,
            adUnitId = response.data?.adUnitId,
            adPositionList = response.data?.adPositionList,
            appInfoList = appInfoList
        )
    }

    /**
     * Runs in the background. It sends one RequestAppListResponseEvent carrying the code, message
     * and elapsed time, then one ReceiveServerAppEvent per app. With a null list only the first
     * event is sent.
     */
    private fun reportApps(
        appListResponse: HttpRsp<AppListResponse>,
        appInfoList: List<AppInfo>?,
        displayArea: String,
        timeConsuming: Long,
        traceId: String
    ) {
        ThreadPoolUtils.runOffMainThread {
            // 1.上报请求返回值
            RequestAppListResponseEvent(
                appListResponse.code,
                appListResponse.message,
                displayArea,
                appInfoList,
                timeConsuming,
                traceId
            ).onReport()

            appInfoList?.forEach { item ->
                // 2.上报服务端返回的应用
                ReceiveServerAppEvent(item, traceId, timeConsuming).onReport()
            }
        }
    }

    /**
     * Does nothing for a null or empty list. The agreement check runs on the business executor,
     * and when it is not signed no icons are loaded.
     */
    private fun preloadIcon(list: List<AppInfo>?, context: Context) {
        list?.let { apps ->
            if (apps.isNotEmpty()) {
                ThreadPoolUtils.getBusinessExecutor().execute {
                    if (!AgreementManager.isSigned) {
                        logError(TAG, "getPopularAllApps: is not signed")
                        return@execute
                    }
                    // 最多预加载 12 个图标
                    val newList = if (apps.size > 12) apps.subList(0, 12) else apps
                    newList.forEach {
                        ThreadPoolUtils.getImageExecutor().execute {
                            val startPreload = SystemClock.elapsedRealtime()
                            logInfo(TAG, "preloadIcon: imagePreload, ${it.packageName}")
                            ImageUtil.getImageByGlide(context, it.iconUrl, true)
                            logInfo(TAG, "preloadIcon: end, ${SystemClock.elapsedRealtime() - startPreload}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-ad items always pass. Each ad is checked in order: installed first, then a removal
     * record, then the cap. adCount counts only the ads that are kept. Example with limit 2 and
     * ads A (installed), B, C, D: A is dropped as Installed, B and C are kept, and D is dropped as
     * LimitNumber.
     */
    private fun filterAppsResponse(list: List<AppInfo>?, adNumberLimit: Int): List<AppInfo> {
        val context: Context by inject()
        // Removal records are read once per call and reduced to package names for the contains
        // checks below.
        val removedAppList = RemoveRecordDBHelper.getRemoveRecords().map { it.packageName }
        var adCount = 0
        // `index` is the position in the unfiltered list, and that position is what goes into the
        // filter reports.
        val filterList = list?.filterIndexed { index, item ->
            if (!item.isAd) true
            else if (PackageUtil2.isAppInstalled(context, item.packageName, 1)) {
                // 应用已安装
                logInfo(TAG, "getPopularApps: app is installed, ${AreaIdProvider.format(item.packageName)}")
                reportAppFilter(
                    item,
                    index,
                    AppFilterEvent.FilterReason.Installed,
                    TrackCode.SHOW_INSTALLED
                )
                false
            } else if (removedAppList.contains(item.packageName)) {
                // 应用有移除记录
                logInfo(
                    TAG,
                    "getPopularApps: had remove record, ${AreaIdProvider.format(item.packageName)}"
                )
                reportAppFilter(
                    item,
                    index,
                    AppFilterEvent.FilterReason.Removed,
                    TrackCode.SHOW_REMOVED
                )
                false
            } else if (adCount < adNumberLimit) {
                // 广告数量控制
                adCount++
                true
            } else {
                logInfo(
                    TAG,
                    "getPopularApps: limit number,more recommend is close ${AreaIdProvider.format(item.packageName)}"
                )
                reportAppFilter(
                    item,
                    index,
                    AppFilterEvent.FilterReason.LimitNumber,
                    TrackCode.SHOW_LIMIT_MAX
                )
                false
            }
        }
        logInfo(
            TAG,
            "getPopularApps: source size:${list?.size}, filter:${filterList?.size}"
        )
        // A null input list yields an empty result rather than null.
        return filterList.orEmpty()
    }

    /**
     * Logs on the calling thread, then sends both reports from a background thread. The
     * AdShowFailTrack timestamp is taken when that background work runs, not when filtering
     * happened.
     */
    private fun reportAppFilter(
        appInfo: AppInfo,
        index: Int,
        reason: AppFilterEvent.FilterReason,
        traceCode: TrackCode,
        msg: String? = null
    ) {
        logInfo(TAG, "reportAppFilter: ${reason.name}: ${appInfo.packageName}")
        ThreadPoolUtils.runOffMainThread {
            AppFilterEvent(appInfo, reason, msg).onReport()
            // 上报广告监测
            AdShowFailTrack(
                appInfo.packageName,
                appInfo,
                index,
                System.currentTimeMillis(),
                traceCode
            ).report(appInfo.trackingURL?.commons)
        }
    }

}
