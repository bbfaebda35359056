/*
 * Filters and caches the app lists shown to users, and fetches and stores app details. Incoming or
 * stored lists go through per-app checks (minors ads, duplicates, installed packages, packages the
 * user removed), ad quotas and cache-freshness rules. Each rejected app is reported through
 * AppFilterEvent and, unless turned off, an AdShowFailTrack. Local reads take cacheLock's read
 * lock, while replaceAppInfoList rewrites stored lists under its write lock. The data sources and
 * the Context are built lazily, and the Context comes from Koin, so Koin must hold a Context
 * before first use.
 */
package com.hihonor.apprepo

import android.content.Context
import android.os.SystemClock
import com.hihonor.apprepo.ad.`AdConst$TrackCode` as TrackCode
import com.hihonor.apprepo.database.entity.AppDetailPO
import com.hihonor.apprepo.ha.AppFilterEvent
import com.hihonor.apprepo.ha.LocalDataStateEvent
import com.hihonor.apprepo.http.PopularAppNetworkDataSource
import com.hihonor.popularapps.core.base.AppConst.PushDesktopReason
import com.hihonor.popularapps.core.base.entity.AppDetail
import com.hihonor.popularapps.core.base.entity.AppInfo
import com.hihonor.popularapps.core.base.entity.AppListResultInfo
import com.hihonor.popularapps.core.base.entity.PackageInfo
import com.hihonor.popularapps.utils.MinorsUtil
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.LazyThreadSafetyMode
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.math.absoluteValue
import unnamed.AdShowFailTrack
import unnamed.AppRepository
import unnamed.AppInfoMapper
import org.koin.core.component.KoinComponent
import unnamed.PackageContext
import unnamed.PackageUtil2
import unnamed.PopularAppDataBase
import unnamed.PopularAppLocalDataSource
import unnamed.PreferenceManager
import unnamed.RemoveRecordDBHelper
import unnamed.ThreadPoolUtils
import unnamed.PopularAppsUtil.logDebug
import unnamed.PopularAppsUtil.logErrorWithThrowable
import unnamed.PopularAppsUtil.logInfo
import unnamed.PopularAppsUtil.logWarn
import unnamed.AreaIdProvider

object PopularAppRepository : AppRepository, KoinComponent {

    private const val TAG = "PopularAppRepository"

    /**
     * Read once from preferences when the object is created, falling back to 5 if the cache or
     * prefs is null; after that only saveMaxRecommendAdCount changes it.
     */
    var maxRecommendAdCount =
        PreferenceManager.InstanceHolder.instance.cache?.prefs?.getInt("max_recommend_ad_count", 5) ?: 5
        private set

    /**
     * 3 minutes, or 180000 ms. getValidCacheApps treats an item as fresh only while its
     * updateTimestamp is closer than this to the current time.
     */
    private val CACHE_TTL_MILLIS = TimeUnit.MINUTES.toMillis(3L)

    /**
     * 内部用 ReentrantReadWriteLock 保护缓存读写
     */
    private val cacheLock = ReentrantReadWriteLock()

    val popularLoading = AtomicBoolean(false)
    /**
     * A CountDownLatch built with count 0 is already open, so await() returns at once until a
     * caller assigns a new latch with a positive count.
     */
    var popularLoadLatch = CountDownLatch(0)
    val recommendLoading = AtomicBoolean(false)
    var recommendLoadLatch = CountDownLatch(0)
    /**
     * Copy-on-write, so threads can iterate this list while another thread writes to it, at the
     * cost of copying the array on each write.
     */
    val cachedAppList = CopyOnWriteArrayList<AppInfo>()

    /**
     * 过滤结果：保留的应用 & 被移除的应用
     */
    data class FilterResult(
        val resultList: List<AppInfo>,
        val removeList: List<AppInfo>,
    ) {
        // Prints only the two sizes, which keeps log lines short and leaves package names out of
        // them.
        override fun toString(): String {
            return "FilterResult(resultList=${resultList.size}, removeList=${removeList.size})"
        }
    }

    @JvmStatic
    fun getAppContext(): Context {
        return appContext.value
    }

    @JvmStatic
    fun getLocalDataSource(): PopularAppLocalDataSource {
        return localDataSource.value
    }

    @JvmStatic
    fun getNetworkDataSource(): PopularAppNetworkDataSource {
        return networkDataSource.value
    }

    /**
     * 保存 maxRecommendAdCount 值
     */
    @JvmStatic
    fun saveMaxRecommendAdCount(maxCount: Int) {
        // Values of zero or less are logged but still stored. With 0, splitAdOverflow keeps no ads
        // at all, because keptAdCount < 0 is never true.
        if (maxCount <= 0) {
            logInfo(TAG, "saveMaxRecommendAdCount: maxCount = $maxCount")
        }
        this.maxRecommendAdCount = maxCount
        // Persists under the key read at startup, so the new value is also used after the process
        // restarts.
        PreferenceManager.InstanceHolder.instance.cache?.put(maxCount, "max_recommend_ad_count")
    }

    /**
     * Non-ads are always kept in their original order. The first population1Size ads are kept.
     * Further ads are set aside into removeList, unreported, until it holds population2Size of
     * them. After that, ads are kept until maxRecommendAdCount ads in total have been kept, and
     * any beyond that are reported and dropped. Example: max 5, adLimit 2, countLimit 10,
     * population2Size 1, seven ads: A1 and A2 are kept, A3 is set aside, A4 to A6 are kept (count
     * reaches 5), and A7 is reported.
     */
    @JvmStatic
    fun dispatchAdAppToRecommend(
        requestInfo: PackageContext,
        maxRecommendAdCount: Int,
        population2Size: Int,
        appList: List<AppInfo>,
    ): FilterResult {
        // An empty input is returned unchanged with an empty removeList, and no limits are
        // computed.
        if (appList.isEmpty()) {
            logInfo(TAG, "dispatchAdAppToRecommend: appList is null")
            return FilterResult(appList, emptyList())
        }
        // The first quota is the smallest of the three limits. For example, min(5, min(3, 8))
        // gives 3.
        val population1Size = minOf(maxRecommendAdCount, minOf(requestInfo.adLimit, requestInfo.countLimit))
        logInfo(TAG, "dispatchAdAppToRecommend: source:${appList.size}" +
                ", ad:${appList.count { it.isAd }}, request:$requestInfo")
        val resultMutableList = mutableListOf<AppInfo>()
        val removeMutableList = mutableListOf<AppInfo>()
        var saveAdCount = 0
        for ((index, app) in appList.withIndex()) {
            var isSave = true
            if (app.isAd) {
                if (saveAdCount >= population1Size) {
                    // With population2Size 0 this test is true from the start, so no ad is ever
                    // set aside and overflow ads go straight to the max-count check.
                    if (removeMutableList.size >= population2Size) {
                        // 充足数据后，依旧超量广告
                        if (saveAdCount < maxRecommendAdCount) {
                            // 未超过上限，保留，不上报
                            saveAdCount ++
                        } else {
                            logInfo(TAG, "dispatchAdAppToRecommend: overflow1 ${AreaIdProvider.format(app.packageName)}")
                            reportAppFilter(app, index, AppFilterEvent.FilterReason.LimitNumber, TrackCode.SHOW_LIMIT_MAX)
                            isSave = false
                        }
                    } else {
                        // 不足数据
                        logInfo(
                            TAG,
                            "dispatchAdAppToRecommend: overflow1 ${app.packageName}"
                        )
                        // Set-aside ads are not reported here. They reach the caller in
                        // removeList, while ads dropped in the other branch are gone and only
                        // reported.
                        removeMutableList.add(app)
                        isSave = false
                    }
                } else {
                    saveAdCount ++
                }
            }
            // isSave stays true for every non-ad, so only ads can be dropped or set aside.
            if (isSave) {
                resultMutableList.add(app)
            }
        }
        logInfo(TAG, "dispatchAdAppToRecommend: result:${resultMutableList.size}, overflow1:${removeMutableList.size}")
        return FilterResult(resultMutableList, removeMutableList)
    }

    /**
     * Keeps every non-ad and the earliest maxRecommendAdCount ads, in order. Each later ad is
     * reported with SHOW_LIMIT_MAX and returned in removeList.
     */
    @JvmStatic
    fun splitAdOverflow(
        maxRecommendAdCount: Int,
        appList: List<AppInfo>,
    ): FilterResult {
        val overflow2MutableList = mutableListOf<AppInfo>()
        var keptAdCount = 0
        val resultList = appList.mapIndexedNotNull { index, app ->
            when {
                // The cut is by ad count, not by position: an ad stays only while fewer than
                // maxRecommendAdCount ads have been kept, so with a max of 5 the first ad stays
                // even at index 7.
                app.isAd.not() -> app
                keptAdCount < maxRecommendAdCount -> {
                    keptAdCount++
                    app
                }
                else -> {
                    overflow2MutableList.add(app)
                    reportAppFilter(
                        app,
                        index,
                        AppFilterEvent.FilterReason.LimitNumber,
                        TrackCode.SHOW_LIMIT_MAX
                    )
                    // Returning null drops the app from mapIndexedNotNull's result. It still
                    // reaches the caller through overflow2MutableList.
                    null
                }
            }
        }
        return FilterResult(resultList, overflow2MutableList)
    }

    /**
     * 过滤未匹配最小年龄 & 已经安装 & 移除应用
     */
    @JvmStatic
    fun isAppAllowed(
        context: Context,
        isMinors: Boolean,
        app: AppInfo,
        index: Int,
        removeList: List<String>,
    ): Boolean {
        // Passes adReport false and no duplicate set, so there is no repeat check here. Rejections
        // still send AppFilterEvent but never an AdShowFailTrack.
        return filterApp(context, false, isMinors, app, index, removeList, null)
    }

    /**
     * Null gives an empty list. Each app kept so far has its package added to the set handed to
     * filterApp, so a later copy is rejected as Repeat. Example: [a, b, a] keeps a and b, and the
     * a at index 2 is reported. A filterApp result of true means the app is kept.
     */
    @JvmStatic
    fun filterAppsResponse(popularAppList: List<AppInfo>?): List<AppInfo> {
        if (popularAppList == null) {
            logWarn(TAG, "filterAppsResponse: popularAppList is null")
            return emptyList()
        }
        // Remove records and the minors flag are read once per call, not once per app.
        val removeList = RemoveRecordDBHelper.getRemoveRecords().map { it.packageName }
        val isMinors = MinorsUtil.isMinors()
        val reportedPackageSet = mutableSetOf<String>()
        val filteredList = popularAppList.filterIndexed { index, popularApp ->
            val needReport = filterApp(
                context = getAppContext(),
                adReport = true,
                isMinors = isMinors,
                appInfo = popularApp,
                index = index,
                removeList = removeList,
                popularPackageList = reportedPackageSet
            )
            if (needReport) {
                reportedPackageSet.add(popularApp.packageName)
                return@filterIndexed true
            } else {
                return@filterIndexed false
            }
        }
        logInfo(TAG, "filterAppsResponse: source size:${popularAppList.size}, filter:${filteredList.size}")
        return filteredList
    }

    /**
     * 移除重复的包名应用
     */
    @JvmStatic
    fun removeRepeatApps(appList: ArrayList<AppInfo>): ArrayList<AppInfo> {
        // The first occurrence of a package wins. Later copies are reported as Repeat with ad
        // tracking, and no installed or removed checks run here.
        val reportedPackageSet = mutableSetOf<String>()
        return appList.filterIndexedTo(ArrayList()) { index, appInfo ->
            if (reportedPackageSet.contains(appInfo.packageName)) {
                val filter = appInfo
                reportAppFilter(
                    appInfo = filter,
                    appListIndex = index,
                    reason = AppFilterEvent.FilterReason.Repeat,
                    adTrackCode = TrackCode.SHOW_REPEAT
                )
                false
            } else {
                reportedPackageSet.add(appInfo.packageName)
                true
            }
        }
    }

    /**
     * 过滤和最近一次热门重复的应用
     */
    @JvmStatic
    fun filterRepeatPopularApps(
        requestInfo: PackageContext,
        appList: ArrayList<AppInfo>,
    ): ArrayList<AppInfo> {
        // The read lock cannot be held while replaceAppInfoList holds the write lock, so this read
        // never falls between its mark-deleted and insert steps.
        val popularPackageList = cacheLock.read {
            getLocalDataSource().getPopularApps(requestInfo).map { it.packageName }
        }
        return appList.filterIndexedTo(ArrayList()) { index, appInfo ->
            val filterResult = !popularPackageList.contains(appInfo.packageName)
            if (!filterResult) {
                reportAppFilter(
                    appInfo = appInfo,
                    appListIndex = index,
                    reason = AppFilterEvent.FilterReason.RepeatPopular,
                    adTrackCode = TrackCode.SHOW_REPEAT
                )
            }
            filterResult
        }.also { logInfo(TAG, "filterRepeatApp: source:${appList.size}, filter: ${it.size}") }
    }

    /**
     * Returns stored popular apps that pass isAppAllowed, with no freshness, age-level or ad
     * checks, unlike getValidPopularCache.
     */
    @JvmStatic
    fun getLocalPopularApps(requestInfo: PackageContext): ArrayList<AppInfo> {
        val removeList = RemoveRecordDBHelper.getRemoveRecords().map { it.packageName }
        val isMinors = MinorsUtil.isMinors()
        val appList = cacheLock.read {
            getLocalDataSource().getPopularApps(requestInfo)
        }
        logDebug(TAG, "getLocalPopularApps: appList = ${appList.map { it.packageName }}")
        val resultWithIndex = appList.filterIndexedTo(ArrayList<AppInfo>()) { index, app ->
            isAppAllowed(getAppContext(), isMinors, app, index, removeList)
        }
        logInfo(TAG, "getLocalPopularApps: source size = ${appList.size}, " +
                "filter size = ${resultWithIndex.size}")
        return resultWithIndex
    }

    /**
     * 获取本地推荐数据，过滤已安装、已移除等应用
     */
    @JvmStatic
    fun getLocalRecommendedApps(
        requestInfo: PackageContext,
    ): ArrayList<AppInfo> {
        // Same steps as getLocalPopularApps, applied to the stored recommended list.
        val removeList = RemoveRecordDBHelper.getRemoveRecords().map { it.packageName }
        val isMinors = MinorsUtil.isMinors()
        val appList = cacheLock.read {
            getLocalDataSource().getRecommendedApps(requestInfo)
        }
        logDebug(TAG, "getLocalRecommendedApps: appLis = ${appList.map { it.packageName }}")
        val resultWithIndex = appList.filterIndexedTo(ArrayList<AppInfo>()) { index, app ->
            isAppAllowed(getAppContext(), isMinors, app, index, removeList)
        }
        logInfo(TAG, "getLocalRecommendedApps: source size = ${appList.size}," +
                "filter size = ${resultWithIndex.size}")
        return resultWithIndex
    }

    /**
     * 从本地缓存获取有效的热门应用数据
     * @return 无有效数据时返回 null
     */
    @JvmStatic
    fun getValidPopularCache(
        requestInfo: PackageContext
    ): AppListResultInfo? {
        val appList = cacheLock.read {
            getLocalDataSource().getPopularApps(requestInfo)
        }
        // The "popular" type turns on the two ad-presence checks in getValidCacheApps for users
        // who are not minors.
        return getValidCacheApps(requestInfo.scene, "popular",
            requestInfo.isMinors, requestInfo.ageLevel, appList)
    }

    @JvmStatic
    fun getValidRecommendCache(
        requestInfo: PackageContext
    ): AppListResultInfo? {
        val appList = cacheLock.read {
            getLocalDataSource().getRecommendedApps(requestInfo)
        }
        // With the "recommend" type both ad checks are skipped, so a fresh recommended cache with
        // no ads can still be returned.
        return getValidCacheApps(requestInfo.scene, "recommend",
            requestInfo.isMinors, requestInfo.ageLevel, appList)
    }

    /**
     * Runs ordered checks: empty, default source, expired, minors or age mismatch, no fresh ad,
     * empty after filtering, no fresh ad after filtering. The first one that fails is reported
     * with its reason and the method returns null. If all pass, LocalDataValid is reported and the
     * filtered list is returned.
     */
    private fun getValidCacheApps(
        scene: String,
        type: String,
        isMinors: Boolean,
        ageLevel: Int,
        appList: List<AppInfo>
    ): AppListResultInfo? {
        if (appList.isEmpty()) {
            reportInvalidLocalData(appList, scene, type, LocalDataStateEvent.Reason.LocalDataEmpty)
            return null
        }
        // A single item from the "default" source rejects the whole list.
        if (appList.any { it.appSource == "default" }) {
            reportInvalidLocalData(appList, scene, type, LocalDataStateEvent.Reason.LocalDataDefault)
            return null
        }

        val now = System.currentTimeMillis()
        // One fresh item is enough. absoluteValue lets a timestamp up to 3 minutes in the future
        // also count. Example: an item updated 120000 ms ago is under 180000 and passes, while one
        // updated 240000 ms ago fails.
        val isValid = appList.any { (now - it.updateTimestamp).absoluteValue < CACHE_TTL_MILLIS }
        if (isValid.not()) {
            reportInvalidLocalData(appList, scene, type, LocalDataStateEvent.Reason.Expired)
            return null
        }

        // Every item must match both the current minors flag and ageLevel, so one mismatch rejects
        // the list.
        val isValidAgeLevel = appList.all { it.isMinors == isMinors && it.ageLevel == ageLevel }
        if (isValidAgeLevel.not()) {
            reportInvalidLocalData(appList, scene, type, LocalDataStateEvent.Reason.MinorsChange)
            return null
        }

        // Needs at least one ad that is itself fresh. Fresh non-ads alone do not satisfy this.
        val isValidAd = appList.filter { it.isAd }
            .let { adList -> adList.isNotEmpty() && adList.any { (now - it.updateTimestamp).absoluteValue < CACHE_TTL_MILLIS } }
        if (isValidAd.not() && (type == "popular") && isMinors.not()) {
            // 有效期内，全部数据无广告
            reportInvalidLocalData(appList, scene, type, LocalDataStateEvent.Reason.LocalDataWithoutAd)
            return null
        }

        // 校验
        val removeList = RemoveRecordDBHelper.getRemoveRecords().map { it.packageName }
        // Uses the isMinors argument, so in minors mode every ad is removed here, along with
        // installed and removed packages.
        val filterWithIndex = appList.filterIndexedTo(ArrayList<AppInfo>()) { index, app ->
            isAppAllowed(getAppContext(), isMinors, app, index, removeList)
        }
        logInfo(TAG, "getValidCacheApps: $type source size = ${appList.size}, filter size = ${filterWithIndex.size}")
        if (filterWithIndex.isEmpty()) {
            reportInvalidLocalData(appList, scene, type, LocalDataStateEvent.Reason.EmptyAfterFilter)
            return null
        }

        // The time is read again so this second ad check uses the clock after filtering, and it
        // looks only at apps that survived it.
        val now1 = System.currentTimeMillis()
        val isValidAd1 = filterWithIndex.any { app ->
                app.isAd && ((now1 - app.updateTimestamp).absoluteValue < CACHE_TTL_MILLIS)
        }
        // Example: if the only fresh ad was installed and filtered out, a popular cache for a
        // non-minor is rejected with WithoutAdAfterFilter.
        if (isValidAd1.not() && (type == "popular") && isMinors.not()) {
            reportInvalidLocalData(appList, scene, type, LocalDataStateEvent.Reason.WithoutAdAfterFilter)
            return null
        }

        // Success is also reported through this method, with reason LocalDataValid.
        reportInvalidLocalData(appList, scene, type, LocalDataStateEvent.Reason.LocalDataValid)
        // The result holds the filtered list, not the stored one.
        return AppListResultInfo().apply {
            list = filterWithIndex
            code = PushDesktopReason.ValidLocalData.code
            msg = PushDesktopReason.ValidLocalData.message
        }
    }

    /**
     * 数据源与 Context 延迟初始化
     */
    private val localDataSource = lazy { PopularAppLocalDataSource.get(getAppContext()) }
    private val networkDataSource = lazy { PopularAppNetworkDataSource() }
    val defaultDataSource by lazy { PopularAppDefaultDataSource() }
    /**
     * Koin must already have a Context definition when this is first read, or get throws.
     */
    private val appContext = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<Context>()
    }

    /**
     * Runs after the lazy fields above are set. It warms the local data source off the main
     * thread, which also resolves the Context. If this block were placed above those declarations,
     * the background task could read them before they are assigned.
     */
    init {
        ThreadPoolUtils.runOffMainThread {
            getLocalDataSource()
        }
    }

    /**
     * Under the write lock, maps the apps to stored rows, marks the area's existing rows deleted,
     * then inserts the new rows. A failure while marking is logged and insertion still runs.
     * Insertion failures are logged, not thrown.
     */
    @JvmStatic
    fun replaceAppInfoList(displayArea: String, appInfoList: List<AppInfo>) {
        logDebug(TAG, "replaceAppInfoList: displayArea = $displayArea")
        // elapsedRealtime is monotonic, so the logged cost is unaffected by wall-clock changes. It
        // includes the mapping and the marking.
        val startMillis = SystemClock.elapsedRealtime()
        cacheLock.write {
            val dataList = appInfoList.map {
                AppInfoMapper.toAppInfoPO(it)
            }
            try {
                val updateIsDel = PopularAppDataBase.getInstance().appInfoDao.markDeletedByDisplayArea(displayArea)
                logInfo(TAG, "replaceAppInfoList: $displayArea updateIsDel = $updateIsDel")
            } catch (t: Throwable) {
                logErrorWithThrowable(TAG, "replaceAppInfoList: $displayArea updateIsDel throwable", t)
            }
            // An empty list still leaves the area's old rows marked deleted, so the area ends up
            // cleared. return leaves the function, and the inline write block still releases the
            // lock.
            if (appInfoList.isEmpty()) {
                logInfo(TAG, "replaceAppInfoList: $displayArea app info list is null")
                return
            }
            try {
                val result = PopularAppDataBase.getInstance().appInfoDao.insertAll(ArrayList(dataList))
                val source = appInfoList.size
                val cost = SystemClock.elapsedRealtime() - startMillis
                logInfo(TAG, "replaceAppInfoList: $displayArea source = $source, result = $result, $cost")
            } catch (t: Throwable) {
                logErrorWithThrowable(TAG, "replaceAppInfoList: $displayArea throwable", t)
            }
        }
    }

    /**
     * Copies each detail field by field into a stored row and inserts them all in one call.
     * Database errors are logged and swallowed.
     */
    fun saveAppDetailList(appList: ArrayList<AppDetail>) {
        val dataList = appList.map { appDetail ->
            AppDetailPO().apply {
                appId = appDetail.appId
                ageLimit = appDetail.ageLimit
                apkSize = appDetail.apkSize
                appName = appDetail.appName
                brief = appDetail.brief
                downNum = appDetail.downNum
                iconAddress = appDetail.iconAddress
                packageName = appDetail.packageName
                preview = appDetail.preview
                stars = appDetail.stars
                versionCode = appDetail.versionCode
                versionName = appDetail.versionName
                isLandScape = appDetail.isLandScape
                language = appDetail.language
                pkgChannel = appDetail.pkgChannel
                subChannel = appDetail.subChannel
                reqPkgChannel = appDetail.reqPkgChannel
                reqSubChannel = appDetail.reqSubChannel
                privacyAgreement = appDetail.privacyAgreement
                company = appDetail.company
                updaterTimestamp = appDetail.updaterTimestamp
            }
        }
        try {
            val i = PopularAppDataBase.getInstance().appDetailDao.insertAll(ArrayList(dataList))
            logInfo(TAG, "saveAppDetailList: source = ${dataList.size}, result = $i")
        } catch (t: Throwable) {
            logErrorWithThrowable(TAG, "saveAppDetailList: throwable", t)
        }
    }

    /**
     * 上报本地数据状态
     */
    private fun reportInvalidLocalData(
        appList: List<AppInfo>,
        scene: String,
        type: String,
        reason: LocalDataStateEvent.Reason
    ) {
        logInfo(TAG, "reportInvalidLocalData: $type reason = $reason")
        // The first app stands for the list in the event, and it is null when the list is empty.
        val appInfo = if (appList.isEmpty()) {
            null
        } else {
            appList[0]
        }
        LocalDataStateEvent(appInfo, scene, type, appList, reason).onReport()
    }

    /**
     * AppFilterEvent is always sent. The ad-show-fail track is sent only when adReport is true,
     * and a null trackingURL passes null commons.
     */
    fun reportAppFilter(
        appInfo: AppInfo,
        appListIndex: Int,
        reason: AppFilterEvent.FilterReason,
        adTrackCode: TrackCode,
        adReport: Boolean = true
    ) {
        logInfo(TAG, "reportAppFilter: ${reason.name}: ${AreaIdProvider.format(appInfo.packageName)}")
        AppFilterEvent(appInfo, reason, null).onReport()
        if (adReport) {
            AdShowFailTrack(
                appInfo.packageName,
                appInfo,
                appListIndex,
                System.currentTimeMillis(),
                adTrackCode
            ).report(appInfo.trackingURL?.commons)
        }
    }

    /**
     * Checks run in a fixed order: minors ad, duplicate, installed, removed. Only the first match
     * is reported, so an installed ad in minors mode is reported as Minors. Returns true when the
     * app is kept.
     */
    private fun filterApp(
        context: Context,
        adReport: Boolean,
        isMinors: Boolean,
        appInfo: AppInfo,
        index: Int,
        removeList: List<String>,
        popularPackageList: MutableSet<String>?,
    ): Boolean {
        val packageName = appInfo.packageName
        if (isMinors && appInfo.isAd) {
            // 有附带广告记录，未满足最小年龄，过滤
            logInfo(TAG, "filterApp: had minors ad record, ${AreaIdProvider.format(packageName)}")
            reportAppFilter(appInfo, index, AppFilterEvent.FilterReason.Minors, TrackCode.OTHER, adReport)
            return false
        }
        if ((popularPackageList != null) && popularPackageList.contains(appInfo.packageName)) {
            // 有重复记录
            logInfo(TAG, "filterApp: had repeat record, ${AreaIdProvider.format(packageName)}")
            reportAppFilter(appInfo, index, AppFilterEvent.FilterReason.Repeat, TrackCode.SHOW_REPEAT, adReport)
            return false
        }
        if (PackageUtil2.isAppInstalled(context, packageName, 1)) {
            // 已安装，过滤
            logInfo(TAG, "filterApp: app is installed, ${AreaIdProvider.format(packageName)}")
            reportAppFilter(appInfo, index, AppFilterEvent.FilterReason.Installed, TrackCode.SHOW_INSTALLED, adReport)
            return false
        }
        if (removeList.contains(packageName)) {
            // 已移除的应用
            logInfo(TAG, "filterApp: had remove record, ${AreaIdProvider.format(packageName)}")
            reportAppFilter(appInfo, index, AppFilterEvent.FilterReason.Removed, TrackCode.SHOW_REMOVED, adReport)
            return false
        }
        return true
    }

    fun findAppInfo(packageName: String): AppInfo? {
        logDebug(TAG, "findAppInfo() called with: packageName = $packageName")
        return getLocalDataSource().findAppInfo(packageName)
    }

    /** The recommended apps held locally, as stored (DownloadDataFilter reads them). */
    fun obtainRecommendApps(): List<AppInfo> = cacheLock.read {
        getLocalDataSource().getRecommendedApps(null)
    }

    fun findAppInfoById(appId: String): AppInfo? {
        return getLocalDataSource().findAppInfoById(appId)
    }

    /**
     * Results follow the order of the requested names. Names with no stored record are dropped, a
     * null lookup counts as empty, and a repeated name gives a repeated entry. Example: [b, a, x]
     * with a and b stored gives [b, a].
     */
    fun findAppInfoList(packageNameList: List<String>): List<AppInfo> {
        logDebug(TAG, "findAppInfoList() called with: packageNameList = $packageNameList")
        val findAppInfoList = getLocalDataSource().findAppInfoList(packageNameList) ?: mutableListOf()
        return packageNameList.mapNotNull { packageName -> findAppInfoList.find { it.packageName == packageName } }
    }

    fun findAppDetail(packageName: String): AppDetail? {
        logDebug(TAG, "findAppDetail() called with: packageName = $packageName")
        return getLocalDataSource().findAppDetail(packageName)
    }

    /**
     * Null when no app has this id, or when no detail is stored for its package.
     */
    fun findAppDetailById(appId: String): AppDetail? {
        logDebug(TAG, "findAppDetailById() called with: appId = $appId")
        // Details are stored under the package name of the app with this id.
        return findAppInfoById(appId)?.let { findAppDetail(it.packageName) }
    }

    /**
     * Requests details in batches of 30, fixes empty icons, saves and returns them. Example: 65
     * packages become requests for 0–30, 30–60 and 60–65. An exception in any batch discards
     * earlier batches, saves nothing and returns an empty list.
     */
    fun getAppDetail(
        packageList: List<PackageInfo>,
        releaseType: String
    ): List<AppDetail> {
        try {
            val result = arrayListOf<AppDetail>()
            val source = packageList.size
            var fromIndex = 0
            while (fromIndex < source) {
                // 每次最多请求 30 个
                val subList = packageList.subList(fromIndex, minOf(fromIndex + 30, source))
                logInfo(TAG, "getAppDetail: request fromIndex = $fromIndex, size = ${subList.size}")
                // Advancing by the actual sublist size makes the last short batch end the loop.
                fromIndex += subList.size
                result += getNetworkDataSource().getAppDetail(subList, releaseType)
            }
            result.forEach {
                adjustAppDetail(it)
            }
            logDebug(
                TAG, "getAppDetail: source = $packageList, " +
                        "response = ${result.map { it.packageName }}"
            )
            logInfo(TAG, "getAppDetail: result = ${result.size}")
            // Saved after adjustAppDetail, so the stored rows carry the fallback icons.
            saveAppDetailList(result)
            return result
        } catch (t: Throwable) {
            logErrorWithThrowable(TAG, "getAppDetail: throwable", t)
            return emptyList()
        }
    }

    /**
     * Changes the detail in place. The icon stays empty when no local AppInfo exists for the
     * package.
     */
    private fun adjustAppDetail(appDetail: AppDetail) {
        if (appDetail.iconAddress.isNullOrEmpty()) {
            // 图标地址为空时使用本地 AppInfo 的图标
            logInfo(TAG, "adjustAppDetail: iconAddress is null or empty")
            val appInfo = findAppInfo(appDetail.packageName)
            if (appInfo != null) {
                appDetail.iconAddress = appInfo.iconUrl
            } else {
                logWarn(TAG, "adjustAppDetail: appInfo is null, ${appDetail.packageName}")
            }
        }
    }
}
