/*
 * Wraps the market app's download-install client. It builds DownloadInstallTask objects from
 * AppInfo, starts or pauses downloads through TaskExecutor, and opens the market's detail, card
 * and permission pages. It also keeps a per-package DownloadInfo cache. Status reads go through
 * getDownloadInfoList, which answers from the installed check first, then the cache, then one
 * batched getStatuses query, and writes new results back to the cache. Once
 * tryRegisterDownloadInstallListener succeeds, DownloadEventDispatcher receives the client's
 * callbacks, updates that same cache, and only then posts each event to the matching
 * ActionListeners. Several entry points catch every Throwable, log it, and return a fallback value
 * instead of throwing.
 */
package com.hihonor.popularapps.market

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hihonor.apprepo.ad.`AdConst$TrackCode` as TrackCode
import com.hihonor.cloudclient.utils.DeviceUtil
import com.hihonor.dlinstall.DownloadInstallClient
import com.hihonor.dlinstall.DownloadInstallTask
import com.hihonor.dlinstall.DownloadInstallV3Listener
import com.hihonor.dlinstall.ability.syncapp.AdAppReport
import com.hihonor.dlinstall.report.DlInstallReportConfig
import com.hihonor.dlinstall.state.DIDownloadPausedState
import com.hihonor.dlinstall.state.DIDownloadSuccessState
import com.hihonor.dlinstall.state.DIDownloadingState
import com.hihonor.dlinstall.state.DIInstallingState
import com.hihonor.dlinstall.state.DINoneState
import com.hihonor.dlinstall.state.DIState
import com.hihonor.dlinstall.state.DIWaitingState
import com.hihonor.popularapps.core.base.download.DownloadState
import com.hihonor.popularapps.core.base.entity.AppInfo
import com.hihonor.popularapps.hianalytics.DeeplinkEvent
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdDeeplinkFailTrack
import unnamed.AdDeeplinkSuccessTrack
import unnamed.AgreementStateHolder
import unnamed.AppModel
import unnamed.ActionListener
import unnamed.DownloadInfo
import unnamed.DownloadPauseTask
import unnamed.DownloadStartTask
import unnamed.PackageMessageTask
import unnamed.InterceptLogCallable
import unnamed.KidModeChecker
import unnamed.JsonUtil
import unnamed.KindLogCallable
import org.koin.core.component.KoinComponent
import unnamed.PackageActionRunnable
import unnamed.PackageUtil2
import unnamed.PackageNameRunnable
import unnamed.PackageActionRunnable2
import unnamed.ProgressInfo
import unnamed.ResetRunnable
import unnamed.PopularAppsUtil
import unnamed.StatusLogCallable
import unnamed.TaskExecutor
import android.text.TextUtils
import com.hihonor.apprepo.util.AbTestConfig
import com.hihonor.popularapps.core.base.entity.BaseResult
import com.hihonor.popularapps.hianalytics.AbTestOpenAppmarketDetailPageEvent
import org.koin.core.component.inject

/**
 * Process-wide singleton, so the cache, the dispatcher and the registration flag are shared by
 * every caller. As a KoinComponent it can use the inject delegates below.
 */
object MarketApiFacade : KoinComponent {

    val dpTimeLock = Any()
    var dpExpiredTime: Long = 0
    val dpCheckOnce = AtomicBoolean(false)

    /**
     * Resolved from Koin by the inject delegate on first access, which here is the kid-mode check
     * in download.
     */
    private val kindLockInjector: KidModeChecker by inject()

    /**
     * Created on first access. JvmField exposes the Lazy object itself to Java callers. Keys are
     * channel package names. Because it is a ConcurrentHashMap, dispatcher callbacks and status
     * queries can write it from any thread without an external lock.
     */
    @JvmField
    val downloadInfoCache: Lazy<ConcurrentHashMap<String, DownloadInfo>> = lazy { ConcurrentHashMap<String, DownloadInfo>() }

    private val downloadInfoMap get() = downloadInfoCache.value

    /**
     * Builds a fresh DownloadInfo for a package and does not store it; callers pass the result to
     * cacheDownloadInfo when it should persist. Sizes and speed not given are taken from the
     * cached entry, or from zero.
     */
    private fun modifyDownloadInfo(
        channelPkgName: String,
        downloadState: DownloadState,
        currSize: Long? = null,
        totalSize: Long? = null,
        speed: Float? = null
    ): DownloadInfo {
        // cached sizes and speed are only reused when no current size is given
        val oldInfo = if (currSize == null) downloadInfoMap[channelPkgName] else null
        // Each field falls back from the argument, to the cached entry, to zero. Example: the
        // cache holds 40/100 at speed 1.5. A PAUSE call with no sizes yields PAUSE 40/100 at 1.5.
        // A WAIT call with currSize 60 and totalSize 100 skips the cache, so it yields 60/100 at
        // speed 0.
        return DownloadInfo(
            channelPkgName,
            downloadState,
            currSize ?: oldInfo?.currSize ?: 0,
            totalSize ?: oldInfo?.totalSize ?: 0,
            speed ?: oldInfo?.speed ?: 0f
        )
    }

    /**
     * Assembles the client task shared by the detail-page path here and by the task objects passed
     * to TaskExecutor. Extra data, the ad report and the tracking URLs all come from marketApp,
     * and each has a fallback when marketApp or its field is null.
     */
    @JvmStatic
    fun buildDownloadInstallTask(
        appIndex: Int,
        channelPkgName: String,
        marketApp: AppInfo?,
        activity: Activity,
        isWifiRequired: Boolean,
        isLauncherCall: Boolean
    ): DownloadInstallTask {
        // The extra data is serialized to JSON twice: once for the debug log and once as the
        // task's extra data string, which becomes empty if serialization returns null.
        val extraData = DownloadExtraData()
        extraData.popularappsVersion = "16.0.15.312"
        extraData.region = AppModel.get().regionOf(marketApp)
        extraData.appIndex = appIndex
        extraData.selfPackageName = "com.hihonor.popularapps"
        val appModel = AppModel.get()
        extraData.dataSource = appModel.dataSource
        // A dataSource of 0 gives the name "normal"; any other value, such as 1 or 2, gives
        // "more".
        extraData.dataSourceName = if (extraData.dataSource == 0) "normal" else "more"
        extraData.appId = channelPkgName
        PopularAppsUtil.logDebug("MarketApiFacade", "buildDownloadInstallTask: extraData = ${unnamed.JsonUtil.toJson(extraData)}")
        // With no marketApp, the channel is -1, the sub-channel is empty and no ad report is set.
        // Otherwise each ad report field is copied one by one into a new AdAppReport.
        val builder: DownloadInstallTask.Builder = DownloadInstallClient.newTaskBuilder(activity, channelPkgName)
            .setChannel(marketApp?.pkgChannel ?: -1)
            .setSubChannel(marketApp?.subChannel ?: "")
            .setAdAppReport(
                marketApp?.adAppReport?.run{
                    AdAppReport().apply{
                        setAdId(this@run.ad_id)
                        setMediaId(this@run.media_id)
                        setAdUnitId(this@run.adUnit_id)
                        setAdType(this@run.ad_type)
                        setAdRequestId(this@run.ad_request_id)
                        setMediaRequestId(this@run.media_request_id)
                        setChannelInfo(this@run.channel_info)
                        setExtraJson(this@run.extra_json)
                    }
                }
            )
            .setWifiRequired(isWifiRequired)
            .setExtraData(unnamed.JsonUtil.toJson(extraData) ?: "")
            .setUseDialogTip(true)
            .also {
                // The launcher install type is set only for launcher calls; other calls leave the
                // builder at its own default.
                if (isLauncherCall) {
                    it.setLauncherInstallType(1)
                }
            }
        // Download-start, download-success and install-success URLs are registered only when
        // trackingURL exists. When it is null, the info log line is written instead.
        marketApp?.trackingURL?.let { tracking ->
            builder.setReportConfig(
                DlInstallReportConfig.Builder()
                    .addDownloadStartReportUrl(tracking.downloadStarts)
                    .addDownloadSuccessReportUrl(tracking.downloadSuccess)
                    .addInstallSuccessReportUrl(tracking.installSuccess)
                    .build()
            )
        } ?: PopularAppsUtil.logInfo(
            "MarketApiFacade", "buildDownloadInstallTask: " +
                channelPkgName + " tracking is null"
        )
        // The task is built from the builder on each call; nothing here caches or reuses it.
        return builder.build()
    }

    /**
     * Returns true once the start task is handed to TaskExecutor, not when the download begins.
     * Returns false only if something here throws. In kid mode it opens the detail page instead
     * and returns that method's result.
     */
    @JvmStatic
    @JvmName("download2")
    fun download(
        appIndex: Int,
        activity: Activity,
        appInfo: AppInfo?,
        packageName: String,
        isWifiRequired: Boolean
    ): Boolean {
        val pkgChannel = appInfo?.pkgChannel
        val subChannel = appInfo?.subChannel
        val hasAd = appInfo?.isAd
        PopularAppsUtil.logInfo("MarketApiFacade", "download() called with: appInfo = " + packageName + ", isWifiRequest = " + isWifiRequired + ", position = " + appIndex + ", pkgChannel = " + pkgChannel + ", subChannel = " + subChannel + ", isAd = " + hasAd)
        try {
            // In kid mode no download is queued at all; the user is sent to the market's detail
            // page for the package.
            if (kindLockInjector.isKidMode()) {
                PopularAppsUtil.logWarn("MarketApiFacade", "download: is kid mode")
                return openDetailPage(activity, packageName, appInfo, appIndex)
            }
            PopularAppsUtil.logInfo("MarketApiFacade", "download: is not kid mode")
            // DownloadStartTask runs later on TaskExecutor, so failures inside it do not reach
            // this catch block or change the returned value.
            TaskExecutor.execute(DownloadStartTask(appIndex, activity, appInfo, packageName, isWifiRequired))
            return true
        } catch (th: Throwable) {
            PopularAppsUtil.logErrorWithThrowable("MarketApiFacade", "download: ", th)
            return false
        }
    }

    /**
     * Fire-and-forget counterpart of download with no result. It queues DownloadPauseTask on
     * TaskExecutor, and any error while queuing is only logged. There is no kid-mode check on this
     * path.
     */
    fun downloadPause(
        appIndex: Int,
        activity: Activity,
        appInfo: AppInfo?,
        channelPkgName: String,
        isWifiRequired: Boolean
    ) {
        val pkgChannel = appInfo?.pkgChannel
        val subChannel = appInfo?.subChannel
        val isAd = appInfo?.isAd
        PopularAppsUtil.logInfo("MarketApiFacade", "downloadPause() called with: appInfo = " + channelPkgName + ", isWifiRequest = " + isWifiRequired + ", position = " + appIndex + ", pkgChannel = " + pkgChannel + ", subChannel = " + subChannel + ", isAd = " + isAd)
        try {
            TaskExecutor.execute(DownloadPauseTask(appIndex, activity, appInfo, channelPkgName, isWifiRequired))
        } catch (th: Throwable) {
            PopularAppsUtil.logErrorWithThrowable("MarketApiFacade", "downloadPause: ", th)
        }
    }

    @JvmStatic
    @JvmName("openAppPermissions")
    fun openPermissions(activity: Activity, channelPkgName: String) {
        try {
            activity.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(
                        java.lang.String.format(
                            "market://permissionDetail?pName=%s",
                            channelPkgName
                        )
                    )
                ).setPackage("com.hihonor.appmarket").addCategory("android.intent.category.DEFAULT")
            )
        } catch (th: Throwable) {
            PopularAppsUtil.logErrorWithThrowable("MarketApiFacade", "openPermissions", th)
        }
    }

    /**
     * Parses the leading number of the version string. Example: "4.1.0" gives 4, which is at most
     * 4, so the result is 2. "7.0", a null version or a non-numeric prefix gives 0, and so does
     * any Throwable.
     */
    private fun getDetailPageType(): Int {
        return try {
            val version = DeviceUtil.getMagicVersion()
            val detal = version?.split(".")?.firstOrNull()?.toIntOrNull()
            if (detal != null) {
                if (detal <= 4) {
                    return 2
                }
            }
            0
        } catch (th: Throwable) {
            PopularAppsUtil.logError("MarketApiFacade", "getDetailPageType: throwable = $th")
            0
        }
    }

    /**
     * Turns a false return from the client into a Throwable, so the caller's catch block handles a
     * refused launch the same way as an exception.
     */
    private fun openDetailPageByType(activity: Activity, task: DownloadInstallTask) {
        if (!DownloadInstallClient.openDetailPage(activity, task, getDetailPageType())) {
            throw Throwable("openDetailPage start failed")
        }
    }

    @JvmStatic
    @JvmName("openDetailPage2")
    fun openDetailPage(
        activity: Activity,
        packageName: String,
        appInfo: AppInfo?,
        appIndex: Int
    ):Boolean {
        var isSuccess = true
        val isAd = appInfo?.isAd == true
        try {
            // The detail-page task always asks for Wi-Fi and is never a launcher call, whatever
            // the caller's download settings were.
            val task = buildDownloadInstallTask(appIndex, packageName, appInfo, activity, true, false)
            val pkgChannel = appInfo?.pkgChannel
            val subChannel = appInfo?.subChannel
            val isAd2 = appInfo?.isAd
            PopularAppsUtil.logInfo("MarketApiFacade", "openDetailPage(): appInfo = $packageName, position = $appIndex, pkgChannel = $pkgChannel, subChannel = $subChannel, isAd = $isAd2")
            openDetailPageByType(activity, task)
            // Reached only when the page actually started, because openDetailPageByType throws on
            // a refused launch.
            DeeplinkEvent(packageName, appInfo, "appDetail", "0", "success").onReport()
            // Ad success tracking is reported to the dpSuccess URLs, stamped with the time the
            // page was opened.
            if (isAd) {
                val startTime = System.currentTimeMillis()
                AdDeeplinkSuccessTrack(
                    packageName,
                    appInfo,
                    appIndex,
                    startTime
                ).report(appInfo?.trackingURL?.dpSuccess)
            }
        } catch (th: Throwable) {
            // Any failure lands here, including one from buildDownloadInstallTask, so the failure
            // event also covers tasks that could not be built.
            isSuccess = false
            PopularAppsUtil.logError("MarketApiFacade", "openDetailPage: throwable = $th")
            DeeplinkEvent(packageName, appInfo, "appDetail", "1", th.message).onReport()
            if (isAd) {
                val startTime = System.currentTimeMillis()
                val trackCode = TrackCode.START_APP_DETAIL_FAIL
                val failTrack = AdDeeplinkFailTrack(appIndex, packageName, appInfo)
                // The fail track takes its message and code from START_APP_DETAIL_FAIL, gets a
                // dpType extra of "0", and is sent to the common tracking URLs rather than
                // dpSuccess.
                failTrack.setTrackInfo(trackCode.msg, 4, trackCode.code, System.currentTimeMillis())
                failTrack.extras.put("dpType", "0")
                failTrack.startTime = startTime
                PopularAppsUtil.logDebug("BaseTrack", "AdTrackDeeplinkFail packageName=$packageName code=${trackCode.code} msg=${trackCode.msg}")
                failTrack.report(appInfo?.trackingURL?.commons)
            }
        }
        return isSuccess
    }

    /**
     * Opens the market's own card pager for the packages, with selectPkg selected, in place of the
     * app's card; the result carries the code and message of AbTestOpenAppmarketDetailPageEvent.
     */
    fun openDetailPage(
        activity: Activity,
        packageNames: List<String>,
        selectPkg: String,
        cardInteractive: Int,
        showCardArea: Int
    ): BaseResult<String> {
        // An empty package list returns PACKAGE_IS_EMPTY without calling the client.
        if (packageNames.isEmpty()) {
            PopularAppsUtil.logWarn("MarketApiFacade", "openDetailPage: packageNameList is empty")
            return AbTestOpenAppmarketDetailPageEvent.Reason.PACKAGE_IS_EMPTY.getBaseResult()
        }
        return try {
            // A false return and a thrown error both map to FAIL; only the thrown case carries the
            // error message.
            if (DownloadInstallClient.openCardDetailPage(activity, packageNames, selectPkg, cardInteractive, showCardArea)) {
                AbTestOpenAppmarketDetailPageEvent.Reason.SUCCESS.getBaseResult()
            } else {
                AbTestOpenAppmarketDetailPageEvent.Reason.FAIL.getBaseResult()
            }
        } catch (th: Throwable) {
            PopularAppsUtil.logErrorWithThrowable("MarketApiFacade", "openDetailPage: card", th)
            AbTestOpenAppmarketDetailPageEvent.Reason.FAIL.getBaseResult(th.message)
        }
    }

    /** Whether the market app can show the card pager itself (see AppDetailCard.isNativeCard). */
    fun isSupportCardDetail(context: Context): Boolean {
        // Any Throwable from the client counts as no support, so callers fall back to their own
        // card.
        return try {
            DownloadInstallClient.isSupportCardDetail(context)
        } catch (th: Throwable) {
            PopularAppsUtil.logErrorWithThrowable("MarketApiFacade", "isSupportCardDetail", th)
            false
        }
    }

    /**
     * Created on first access and reused for both registration and unregistration, so the same
     * instance is passed to the client both times.
     */
    @JvmField
    val downloadEventDispatcher: Lazy<DownloadEventDispatcher> = lazy { DownloadEventDispatcher() }

    /**
     * True while the dispatcher is considered registered with the client; it guards against
     * registering twice.
     */
    private val listenerRegistered = AtomicBoolean(false)

    /** Hands the dispatcher to the market SDK once, so the cache and listeners follow its events. */
    fun tryRegisterDownloadInstallListener() {
        // compareAndSet lets only one caller proceed even if several race, so the dispatcher is
        // registered at most once while the flag is set.
        if (listenerRegistered.compareAndSet(false, true)) {
            val context: Context by inject()
            // If registration fails, the flag is cleared so a later call can try again.
            if (!DownloadInstallClient.registerListener(context, downloadEventDispatcher.value)) {
                listenerRegistered.set(false)
            }
        }
    }

    fun tryUnregisterDownloadInstallListener() {
        // Unregisters only if currently marked registered, and clears the flag first, so repeated
        // calls are no-ops.
        if (listenerRegistered.compareAndSet(true, false)) {
            DownloadInstallClient.unregisterListener(downloadEventDispatcher.value)
        }
    }

    /**
     * Overwrites any previous entry for the package unconditionally; there is no check on the
     * order of states.
     */
    @JvmStatic
    fun cacheDownloadInfo(channelPkgName: String, downloadInfo: DownloadInfo) {
        downloadInfoMap[channelPkgName] = downloadInfo
    }

    /** The market's data was cleared: every cached download state goes back to none. */
    @JvmStatic
    fun resetAllDownloadInfo() {
        PopularAppsUtil.logInfo("MarketApiFacade", "resetAllDownloadInfo")
        // Each key goes through onDownloadReset, which writes NONE with zero sizes and notifies
        // listeners. ConcurrentHashMap iteration tolerates those writes to existing keys.
        downloadInfoMap.keys.forEach { downloadEventDispatcher.value.onDownloadReset(it) }
    }

    /**
     * Returns statuses keyed by package, in insertion order. Installed and cached packages are
     * added in input order; packages queried from the client are appended afterwards. Example: for
     * [a installed, b uncached, c cached], the order is a, c, b. When isIgnoreCache is true, every
     * package that is not installed is queried.
     */
    fun getDownloadInfoList(
        channelPkgNames: List<String>,
        isIgnoreCache: Boolean
    ): LinkedHashMap<String, DownloadInfo> {
        val downloadInfoLinkedHashMap = linkedMapOf<String, DownloadInfo>()
        val queryPkgNameList: MutableList<String> = mutableListOf()
        try {
            val context: Context by inject()
            for (channelPkgName in channelPkgNames) {
                // The installed check wins over any cached state, so a package found installed is
                // reported, and cached, as INSTALLED even if the cache said DOWNLOADING.
                if (PackageUtil2.isAppInstalled(context, channelPkgName, 1)) {
                    modifyDownloadInfo(channelPkgName, DownloadState.INSTALLED).also { downloadInfo ->
                        downloadInfoLinkedHashMap[channelPkgName] = downloadInfo
                        cacheDownloadInfo(channelPkgName, downloadInfo)
                    }
                } else {
                    if (isIgnoreCache) {
                        queryPkgNameList.add(channelPkgName)
                    } else {
                        val downloadInfo = downloadInfoMap[channelPkgName]
                        when{
                            downloadInfo != null ->downloadInfoLinkedHashMap[channelPkgName] = downloadInfo
                            else -> queryPkgNameList.add(channelPkgName)
                        }
                    }
                }
            }
            if (queryPkgNameList.isNotEmpty()) {
                // All remaining packages go to the client in one getStatuses call. Each result is
                // keyed by the package name inside the result, not by the requested name.
                DownloadInstallClient.getStatuses(context, queryPkgNameList)
                    .forEach { diState ->
                        diState.toDownloadInfo().also { downloadInfo ->
                            downloadInfoLinkedHashMap[downloadInfo.pkgName] = downloadInfo
                            cacheDownloadInfo(downloadInfo.pkgName, downloadInfo)
                        }
                    }
            }
        } catch (e: Throwable) {
            // On a Throwable, the map is returned with whatever was collected before the failure,
            // so callers may get fewer entries than they asked for.
            PopularAppsUtil.logErrorWithThrowable("MarketApiFacade", "getDownloadInfoList: throwable", e)
        }
        return downloadInfoLinkedHashMap
    }

    /**
     * Maps a client state to a DownloadInfo through modifyDownloadInfo. Waiting, downloading and
     * paused states supply their own sizes, so speed is 0 except while downloading. Installing and
     * download-success pass no sizes, so they keep the cached ones. A null receiver matches no
     * is-branch and falls to else.
     */
    fun DIState?.toDownloadInfo(): DownloadInfo {
        return when (this) {
            is DINoneState -> modifyDownloadInfo(pkgName, DownloadState.NONE)
            is DIWaitingState -> modifyDownloadInfo(
                pkgName,
                DownloadState.WAIT,
                this.currSize,
                this.totalSize
            )
            is DIDownloadingState -> modifyDownloadInfo(
                pkgName,
                DownloadState.DOWNLOADING,
                this.currSize,
                this.totalSize,
                this.speed
            )
            is DIDownloadPausedState -> modifyDownloadInfo(
                pkgName,
                DownloadState.PAUSE,
                this.currSize,
                this.totalSize
            )
            is DIInstallingState -> modifyDownloadInfo(pkgName, DownloadState.INSTALLING)
            is DIDownloadSuccessState -> modifyDownloadInfo(pkgName, DownloadState.COMPLETE)
            else -> {
                // The class name in this log line is null when the state itself is null.
                PopularAppsUtil.logWarn("MarketApiFacade", "mapping: unknown type, ${this?.javaClass?.simpleName}")
                modifyDownloadInfo("unknown", DownloadState.NONE)
            }
        }
    }

    /**
     * Receives every callback from the client. Each handler first writes the new state into the
     * shared cache, then notifies the listeners in this list. CopyOnWriteArrayList lets listeners
     * be added or removed while an event is being delivered.
     */
    class DownloadEventDispatcher: DownloadInstallV3Listener {
        @JvmField
        val listeners: CopyOnWriteArrayList<ActionListener> = CopyOnWriteArrayList<ActionListener>()
        /**
         * The overloads with nullable names drop events that have no package name and forward the
         * rest to the non-null handlers, replacing a null message with an empty string.
         */
        override fun onDownloadFail(channel: Int, channelPkgName: String?, reason: Int, message: String?, flags: Int) {
            channelPkgName?.let { onDownloadFail(channel, channelPkgName, reason, message ?: "") }
        }

        /**
         * The sizes reported with the pause are not passed on; the paused entry keeps the sizes
         * cached from the last progress event.
         */
        override fun onDownloadPause(channel: Int, channelPkgName: String?, currSize: Long, totalSize: Long, flags: Int) {
            channelPkgName?.let { onDownloadPause(channel, channelPkgName) }
        }

        override fun onDownloadProgress(channel: Int, channelPkgName: String?, currSize: Long, totalSize: Long, speed: Float, flags: Int) {
            channelPkgName?.let { onDownloadProgress(channel, channelPkgName, currSize, totalSize, speed) }
        }

        override fun onDownloadStart(channel: Int, channelPkgName: String?, currSize: Long, totalSize: Long, flags: Int) {
            channelPkgName?.let { onDownloadStart(channel, channelPkgName) }
        }

        override fun onDownloadSuccess(channel: Int, channelPkgName: String?, flags: Int) {
            channelPkgName?.let { onDownloadSuccess(channel, channelPkgName) }
        }

        override fun onDownloadWaiting(channel: Int, channelPkgName: String?, currSize: Long, totalSize: Long, flags: Int, priority: Int) {
            channelPkgName?.let { onDownloadWaiting(channel, channelPkgName) }
        }

        override fun onDownloadFail(channel: Int, pkgName: String, reason: Int, errorMsg: String) {
            PopularAppsUtil.logWarn("MarketApiFacade", "onDownloadFail() called with: channel = $channel, pkgName = $pkgName, errorCode = $reason, errorMsg = $errorMsg")
            // The cache is written before any listener runs, so a listener that calls
            // getDownloadInfoList already sees FAILED.
            cacheDownloadInfo(pkgName, modifyDownloadInfo(pkgName, DownloadState.FAILED))
            // Listeners bound to another package are skipped with a lazily built debug log. The
            // others get the event posted to the main handler, so they run later, not inside this
            // callback.
            listeners.forEach { actionListener ->
                if (actionListener.isNotListeningTo(pkgName)) {
                    PopularAppsUtil.logDebugLazy(
                        "MarketApiFacade",
                        InterceptLogCallable(
                            0,
                            actionListener,
                            pkgName
                        )
                    )
                    return@forEach
                }
                TaskExecutor.mainHandler.post(
                    PackageMessageTask(
                        actionListener,
                        channel,
                        pkgName,
                        reason,
                        errorMsg,
                        0
                    )
                )
            }
        }

        override fun onDownloadPause(channel: Int, pkgName: String) {
            PopularAppsUtil.logInfo("MarketApiFacade", "onDownloadPause() called with: channel = $channel, pkgName = $pkgName")
            cacheDownloadInfo(pkgName, modifyDownloadInfo(pkgName, DownloadState.PAUSE))
            listeners.forEach { actionListener ->
                if (actionListener.isNotListeningTo(pkgName)) {
                    PopularAppsUtil.logDebugLazy(
                        "MarketApiFacade",
                        KindLogCallable(1, actionListener, pkgName)
                    )
                    return@forEach
                }
                // The pause event is handed to TaskExecutor.execute, not posted to the main
                // handler as the other events are.
                TaskExecutor.execute(
                    PackageActionRunnable(
                        actionListener,
                        channel,
                        pkgName,
                        1
                    )
                )
            }
        }

        override fun onDownloadProgress(channel: Int, pkgName: String, currSize: Long, totalSize: Long, speed: Float) {
            PopularAppsUtil.logDebug("MarketApiFacade", "onDownloadProgress() called with: channel = $channel, pkgName = $pkgName, currSize = $currSize, totalSize = $totalSize, speed = $speed")
            cacheDownloadInfo(
                pkgName,
                modifyDownloadInfo(pkgName, DownloadState.DOWNLOADING, currSize, totalSize, speed)
            )
            // One ProgressInfo is built and the same instance is given to every matching listener.
            val downloadProgress = ProgressInfo(
                channel,
                pkgName,
                currSize,
                totalSize,
                speed
            )
            listeners.forEach { actionListener ->
                if (actionListener.isNotListeningTo(downloadProgress.packageName)) {
                    PopularAppsUtil.logDebugLazy(
                        "MarketApiFacade",
                        StatusLogCallable(
                            downloadProgress,
                            actionListener,
                            2
                        )
                    )
                    return@forEach
                }
                // Progress events post a lambda that calls updateProgress directly instead of a
                // task object.
                TaskExecutor.mainHandler.post { actionListener.updateProgress(downloadProgress) }
            }
        }

        override fun onDownloadStart(channel: Int, pkgName: String) {
            PopularAppsUtil.logInfo("MarketApiFacade", "onDownloadStart() called with: channel = $channel, pkgName = $pkgName")
            cacheDownloadInfo(pkgName, modifyDownloadInfo(pkgName, DownloadState.DOWNLOADING))
            listeners.forEach { actionListener ->
                if (actionListener.isNotListeningTo(pkgName)) {
                    PopularAppsUtil.logDebugLazy(
                        "MarketApiFacade",
                        StatusLogCallable(
                            pkgName,
                            actionListener,
                            0
                        )
                    )
                    return@forEach
                }
                TaskExecutor.mainHandler.post(
                    PackageNameRunnable(
                        actionListener,
                        channel,
                        pkgName,
                        0
                    )
                )
            }
        }

        override fun onDownloadSuccess(channel: Int, pkgName: String) {
            PopularAppsUtil.logInfo("MarketApiFacade", "onDownloadSuccess() called with: channel = $channel, pkgName = $pkgName")
            // A finished download is cached as COMPLETE here, and a download-success status from
            // getStatuses maps to COMPLETE as well.
            cacheDownloadInfo(pkgName, modifyDownloadInfo(pkgName, DownloadState.COMPLETE))
            listeners.forEach { actionListener ->
                if (actionListener.isNotListeningTo(pkgName)) {
                    PopularAppsUtil.logDebugLazy(
                        "MarketApiFacade",
                        KindLogCallable(
                            0,
                            actionListener,
                            pkgName
                        )
                    )
                    return@forEach
                }
                TaskExecutor.mainHandler.post(
                    PackageActionRunnable(
                        actionListener,
                        channel,
                        pkgName,
                        0
                    )
                )
            }
        }

        override fun onDownloadWaiting(channel: Int, pkgName: String) {
            PopularAppsUtil.logInfo("MarketApiFacade", "onDownloadWaiting() called with: channel = $channel, pkgName = $pkgName")
            cacheDownloadInfo(pkgName, modifyDownloadInfo(pkgName, DownloadState.WAIT))
            listeners.forEach { actionListener ->
                if (actionListener.isNotListeningTo(pkgName)) {
                    PopularAppsUtil.logDebugLazy(
                        "MarketApiFacade",
                        InterceptLogCallable(
                            1,
                            actionListener,
                            pkgName
                        )
                    )
                    return@forEach
                }
                TaskExecutor.mainHandler.post(
                    PackageActionRunnable2(
                        actionListener,
                        channel,
                        pkgName,
                        0
                    )
                )
            }
        }

        /**
         * Fail results are routed through onDownloadFail, so they are cached as FAILED and reach
         * listeners as download failures.
         */
        override fun onFailResult(channel: Int, channelPkgName: String?, errorCode: Int, errorMsg: String?) {
            channelPkgName?.let { onDownloadFail(channel, channelPkgName, errorCode, errorMsg ?: "") }
        }

        override fun onInstallFail(channel: Int, pkgName: String, reason: Int, errorMsg: String) {
            PopularAppsUtil.logWarn("MarketApiFacade", "onInstallFail() called with: channel = $channel, pkgName = $pkgName, errorCode = $reason, errorMsg = $errorMsg")
            // An install failure is cached as INSTALL_FAILED and keeps the sizes from the cached
            // entry.
            cacheDownloadInfo(pkgName, modifyDownloadInfo(pkgName, DownloadState.INSTALL_FAILED))
            listeners.forEach { actionListener ->
                if (actionListener.isNotListeningTo(pkgName)) {
                    PopularAppsUtil.logDebugLazy(
                        "MarketApiFacade",
                        InterceptLogCallable(
                            3,
                            actionListener,
                            pkgName
                        )
                    )
                    return@forEach
                }
                TaskExecutor.mainHandler.post(
                    PackageMessageTask(
                        actionListener,
                        channel,
                        pkgName,
                        reason,
                        errorMsg,
                        1
                    )
                )
            }
        }

        override fun onInstallStart(channel: Int, pkgName: String) {
            PopularAppsUtil.logInfo("MarketApiFacade", "onInstallStart() called with: channel = $channel, pkgName = $pkgName")
            cacheDownloadInfo(pkgName, modifyDownloadInfo(pkgName, DownloadState.INSTALLING))
            listeners.forEach { actionListener ->
                if (actionListener.isNotListeningTo(pkgName)) {
                    PopularAppsUtil.logDebugLazy(
                        "MarketApiFacade",
                        InterceptLogCallable(
                            2,
                            actionListener,
                            pkgName
                        )
                    )
                    return@forEach
                }
                TaskExecutor.mainHandler.post(
                    PackageActionRunnable2(
                        actionListener,
                        channel,
                        pkgName,
                        1
                    )
                )
            }
        }

        override fun onInstallSuccess(channel: Int, pkgName: String) {
            PopularAppsUtil.logInfo("MarketApiFacade", "onInstallSuccess() called with: channel = $channel, pkgName = $pkgName")
            // Once installed, the cached entry becomes INSTALLED, matching what
            // getDownloadInfoList reports for installed packages.
            cacheDownloadInfo(pkgName, modifyDownloadInfo(pkgName, DownloadState.INSTALLED))
            listeners.forEach { actionListener ->
                if (actionListener.isNotListeningTo(pkgName)) {
                    PopularAppsUtil.logDebugLazy(
                        "MarketApiFacade",
                        StatusLogCallable(
                            pkgName,
                            actionListener,
                            1
                        )
                    )
                    return@forEach
                }
                TaskExecutor.mainHandler.post(
                    PackageNameRunnable(
                        actionListener,
                        channel,
                        pkgName,
                        1
                    )
                )
            }
        }

        /**
         * Shutdown is only logged. The cache and the registration flag are left as they were.
         */
        override fun onServiceShutdown() {
            PopularAppsUtil.logInfo("MarketApiFacade", "onServiceShutdown() called")
        }

        override fun onTrafficDownload(channel: Int, channelPkgName: String?) {
            PopularAppsUtil.logInfo("MarketApiFacade", "onTrafficDownload() called pkgName=" + channelPkgName)
            // Only the first tracked activity is considered; the traffic page opens only if that
            // activity still exists and is not finishing.
            val activityRefs = AgreementStateHolder.InstanceHolder.instance.activities
            var activity: Activity? = null
            if (activityRefs.isNotEmpty()) {
                val reference: WeakReference<Activity> = activityRefs[0]
                if (reference.get() != null && !reference.get()!!.isFinishing) {
                    activity = reference.get()
                }
            }
            // Without a usable activity the traffic prompt is dropped; nothing is cached and no
            // listener is told.
            if (activity != null) {
                DownloadInstallClient.openTrafficDownloadPage(
                    activity,
                    channel,
                    channelPkgName
                )
            }
        }

        /**
         * Returns true when the listener has a non-empty package name that differs from the
         * event's. Example: a listener bound to "a" skips events for "b" but gets events for "a".
         * A listener with an empty name gets every event.
         */
        companion object {
            // true when the listener is bound to another package than the given one
            fun ActionListener.isNotListeningTo(pkgName: String): Boolean =
                !TextUtils.isEmpty(listenerPackageName) && pkgName != listenerPackageName
        }

        /**
         * Called by resetAllDownloadInfo for each cached package. It sets the entry to NONE and
         * tells matching listeners through ResetRunnable on the main handler.
         */
        @JvmName("onDownloadReset")
        fun onDownloadReset(pkgName: String) {
            PopularAppsUtil.logInfo("MarketApiFacade", "onDownloadReset() called with: pkgName = $pkgName")
            // Zeros are passed explicitly, so modifyDownloadInfo ignores the cached sizes and
            // speed and the entry really returns to 0/0 at speed 0.
            cacheDownloadInfo(
                pkgName,
                modifyDownloadInfo(
                    pkgName,
                    DownloadState.NONE,
                    0,
                    0,
                    0f,
                )
            )
            listeners.forEach { actionListener ->
                if (actionListener.isNotListeningTo(pkgName)) {
                    PopularAppsUtil.logDebugLazy(
                        "MarketApiFacade",
                        KindLogCallable(
                            2,
                            actionListener,
                            pkgName
                        )
                    )
                    return@forEach
                }
                // Like the other events, the reset reaches each listener on the main handler after
                // the cache has already been cleared.
                TaskExecutor.mainHandler.post(
                    ResetRunnable(
                        4,
                        actionListener,
                        pkgName
                    )
                )
            }
        }
    }
}
