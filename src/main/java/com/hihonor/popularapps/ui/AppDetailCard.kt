/*
 * Shows a dialog-styled activity with a horizontally swiped pager of app detail cards for the
 * packages passed in the launching intent, or hands those packages to the market's own detail page
 * when native cards are not used. Incoming data goes from initDataWhenSigned through setData and
 * parseData, which filter out installed packages, compare the result with the current lists and
 * push it into the AppModel singleton. A posted updateRunnable then feeds the pager adapter.
 * onCreate registers receivers and observers only for native cards, and onDestroy unregisters
 * whichever were created and releases the shared video players.
 */
package com.hihonor.popularapps.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2

import com.hihonor.apprepo.PopularAppRepository
import com.hihonor.apprepo.receiver.MobleNetLocalBroadcastReceiver
import com.hihonor.apprepo.util.AbTestConfig
import com.hihonor.cloudclient.utils.NetWorkUtil
import com.hihonor.cloudclient.utils.NetworkStateObservable
import com.hihonor.popularapps.R
import com.hihonor.popularapps.agreement.AgreementManager
import com.hihonor.popularapps.core.base.entity.AppInfo
import com.hihonor.popularapps.hianalytics.AbTestOpenAppmarketDetailPageEvent
import com.hihonor.popularapps.market.MarketApiFacade
import com.hihonor.popularapps.ui.receiver.AppInstallBroadcastReceiver
import com.hihonor.popularapps.ui.receiver.HomeKeyListener
import com.hihonor.popularapps.ui.receiver.ScreenReceiver
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import java.util.Objects

import unnamed.ActivityUtil
import unnamed.AppDetailCardCallback
import com.hihonor.popularapps.ui.adapter.AppDetailViewPagerAdapter
import unnamed.AppModel
import unnamed.AreaIdProvider
import unnamed.ClickListenerAdapter
import unnamed.PackageUtil2
import unnamed.PopularAppsUtil as LogUtil
import unnamed.MobileNetObserver
import unnamed.PageTypeManager
import unnamed.ReceiverUtil
import unnamed.VideoPlayerManager
import unnamed.ViewPager2Util

/**
 * 热门应用卡片视图，采用Dialog风格
 */
@NBSInstrumented
class AppDetailCard : BaseAgreementActivity(), AppDetailCardCallback,
    ScreenReceiver.ScreenStateListener, NetworkStateObservable.NetworkObserver,
    AppInstallBroadcastReceiver.InstallListener {
    companion object {
        private const val TAG = "AppDetailCard"

        /**
         * 默认的卡片展示位置
         */
        const val DEFAULT_SHOW_CARD_POSITION = 0

        /**
         * Starts a market download for a package shown in the cards, then removes its card;
         * packageName must be non-null, because the !! below throws otherwise.
         */
        @JvmStatic
        fun downloadApp(
            activity: AppDetailCard, packageName: String?, useRecommendSource: Boolean
        ) {
            if (activity.packageNameList == null) {
                LogUtil.logWarn(TAG, "download: packageNameList is null")
                return
            }
            val appInfo: AppInfo? = PopularAppRepository.findAppInfo(packageName!!)
            if (appInfo == null) {
                LogUtil.logWarn(TAG, "download: appInfo is null")
                return
            }
            // The index passed is the package's slot in packageNameList, or -1 when indexOf does
            // not find it.
            val result = MarketApiFacade.download(
                activity.packageNameList.indexOf(packageName),
                activity, appInfo, packageName, useRecommendSource
            )
            LogUtil.logInfo(TAG, "download: result = $result")
            // appDetailAdapter exists only after onLayoutReady ran for a native card; otherwise
            // the !! throws here.
            activity.appDetailAdapter!!.removeItem(packageName)
            // A recommend-source download shows a tip, posted to the UI thread because this may be
            // called off it; otherwise AppModel records a traffic-download confirmation for the
            // package.
            if (useRecommendSource) {
                activity.runOnUiThread {
                    AppModel.Holder.instance.showDownloadTip(activity, appInfo)
                }
            } else {
                AppModel.Holder.instance.addTrafficDownloadConfirm(packageName)
            }
        }
    }

    /**
     * Created only in onLayoutReady for native cards, so it stays null for the market-page path.
     */
    var appDetailAdapter: AppDetailViewPagerAdapter? = null
    /**
     * AppInstall广播接收器，监听应用安装之后的状态
     */
    var installReceiver: AppInstallBroadcastReceiver? = null
    /**
     * Registered for ACTION_SCREEN_OFF in onCreate with this activity as its listener, and
     * unregistered in onDestroy only if set.
     */
    var screenReceiver: ScreenReceiver? = null
    /**
     * 网络的观察者-观察网络切换
     */
    var netObserver: MobileNetObserver? = null

    /**
     * Looked up in onLayoutReady; setData dereferences it with !!, so a native-card update needs
     * the layout to be ready first.
     */
    var viewPager: ViewPager2? = null
    /**
     * Registered for CLOSE_SYSTEM_DIALOGS broadcasts in onCreate for native cards.
     */
    var homeKeyListener: HomeKeyListener? = null

    /**
     * 展示的应用数据
     */
    var packageNameList = ArrayList<String>()
    /**
     * Secondary list shown after the popular list, kept free of packages that packageNameList
     * already holds.
     */
    var moreRecommendList: ArrayList<String>? = ArrayList()
    /**
     * 下标，用于展示
     */
    var position: Int = -1
    /**
     * The package at position after setData, and stays unchanged when packageNameList is empty.
     */
    var selectPkg = ""
    /**
     * 卡片交互方式
     */
    var cardInteractive: Int = AbTestConfig.cardInteractive
    /**
     * Starts false, so isNativeCard returns true until initDataWhenSigned asks the market whether
     * it supports card details.
     */
    var isSupportCardDetail = false

    override fun getLayoutId(): Int {
        return R.layout.activity_app_detail_card
    }

    override fun initDataWhenSigned() {
        super.initDataWhenSigned()
        // Re-read here because the field initializer ran when the activity was built, and the
        // config may have changed since.
        cardInteractive = AbTestConfig.cardInteractive
        isSupportCardDetail = MarketApiFacade.isSupportCardDetail(this)
        LogUtil.logInfo(
            TAG,
            "initDataWithSigned cardInteractive=$cardInteractive,isSupportCardDetail=$isSupportCardDetail"
        )
        // The native path needs the network to load card details; without a connection it shows a
        // toast and closes before any data is parsed.
        if (isNativeCard()) {
            // 卡片为原生时的逻辑
            if (!NetWorkUtil.isNetworkConnected(this)) {
                LogUtil.logInfo(TAG, "initDataWithSigned invalid network")
                Toast.makeText(
                    this@AppDetailCard.applicationContext, R.string.network_unavailable,
                    Toast.LENGTH_SHORT
                )
                    .show()
                finish()
                return
            }
            setData(intent)
        } else {
            // 非原生卡片时打开应用商店详情页
            setData(intent)
            // The non-native path passes the parsed list, the selected package and the current
            // card area to the market, reports the result code and message, and closes this
            // activity either way.
            val result = MarketApiFacade.openDetailPage(
                this, packageNameList, selectPkg, cardInteractive,
                AppModel.Holder.instance.showCardArea
            )
            AbTestOpenAppmarketDetailPageEvent(result.code, result.msg).onReport()
            finish()
        }
    }

    /**
     * 传递intent，设置卡片内容
     */
    fun setData(intent: Intent?) {
        // Any Throwable from parsing or posting is only logged, so a bad intent leaves the current
        // cards in place.
        try {
            val isUpdateData = parseData(intent)
            LogUtil.logInfo(TAG, "setData card,isUpdateData=$isUpdateData")
            // Clamps the index into the list, for example size 3 with position 5 gives 0, position
            // -1 gives 0, and position 2 stays 2.
            position =
                if (position > packageNameList.size - 1 || position == -1) {
                    DEFAULT_SHOW_CARD_POSITION
                } else {
                    position
                }
            // With an empty list, position 0 is not below size 0, so selectPkg keeps its old
            // value.
            if (position < packageNameList.size) {
                selectPkg = packageNameList[position]
            }
            if (!isUpdateData) {
                LogUtil.logInfo(TAG, "setData: is update data is false")
                return
            }
            if (!isNativeCard()) {
                LogUtil.logInfo(TAG, "setData: non native cards")
                return
            }
            // Removing before posting keeps only one pending update when setData runs several
            // times before the next frame.
            viewPager!!.removeCallbacks(updateRunnable)
            viewPager!!.post(updateRunnable)
        } catch (e: Throwable) {
            LogUtil.logErrorWithThrowable(TAG, "setData exception", e)
        }
    }

    /**
     * 解析数据
     *
     * @param intent 传输的数据
     * @return 是否需要更新下层数据
     */
    fun parseData(intent: Intent?): Boolean {
        // Returns true only when the lists or the start position changed, and the caller then
        // refreshes the pager.
        var isUpdateData = false
        if (intent != null) {
            // 热门应用卡片
            val source = try {
                // A failed read yields an empty list, which filters to empty and closes the
                // activity below.
                intent.getStringArrayListExtra("recommendData")
            } catch (e: Throwable) {
                LogUtil.logErrorWithThrowable("SafeIntent", "getStringArrayListExtra() error=", e)
                ArrayList()
            }
            val filter = filterInstalled(source)
            LogUtil.logDebug(TAG, "parseData:source:$filter, filter:$filter")
            // With nothing left to show, the activity closes and no fields or AppModel state are
            // touched.
            if (filter.isNullOrEmpty()) {
                LogUtil.logInfo(TAG, "can not show app detail card, data list is empty")
                finish()
                return false
            }
            /**
             * 热门应用卡片之后的更多推荐应用卡片
             */
            val moreSource = try {
                intent.getStringArrayListExtra("moreRecommendData")
            } catch (e: Throwable) {
                LogUtil.logErrorWithThrowable("SafeIntent", "getStringArrayListExtra() error=", e)
                ArrayList()
            }
            val moreFilter = filterInstalled(moreSource)
            LogUtil.logDebug(TAG, "parseData: more source:$moreFilter, filter:$moreFilter")
            if (moreFilter != null) {
                // Walks backwards so removeAt does not shift entries still to be checked; more
                // [a,b,c] with b in filter becomes [a,c].
                for (index in moreFilter.indices.reversed()) {
                    if (filter.contains(moreFilter[index])) {  // 移除和热门推荐重复的
                        LogUtil.logInfo(TAG, "moreRecommendData repeat：${moreFilter[index]}")
                        moreFilter.removeAt(index)
                    }
                }
            }

            // A change in size or in any element, in order, marks the popular list as updated.
            var isUpdate =
                packageNameList == null || packageNameList.size != filter.size
            // 比较新旧列表是否一致
            if (!isUpdate && packageNameList.size == filter.size) {
                for (index in packageNameList.indices) {
                    if (!Objects.equals(packageNameList[index], filter[index])) {
                        isUpdate = true
                        break
                    }
                }
            }
            val oldMoreList = moreRecommendList
            // Same-size lists are compared element by element, two null lists count as unchanged,
            // and any other mix such as null against non-null or a size change forces an update.
            if (!isUpdate && oldMoreList != null && moreFilter != null
                && oldMoreList.size == moreFilter.size
            ) {
                for (index in oldMoreList.indices) {
                    if (!Objects.equals(oldMoreList[index], moreFilter[index])) {
                        isUpdate = true
                        break
                    }
                }
            } else if (moreRecommendList == null && moreFilter == null) {
                LogUtil.logInfo(TAG, "parseData: data more is null")
            } else {
                isUpdate = true
            }
            // Requested start card, defaulting to 0 when missing or unreadable.
            val showCardPosition = try {
                intent.getIntExtra("key.showCardPosition", 0)
            } catch (e: Throwable) {
                LogUtil.logErrorWithThrowable("SafeIntent", "getIntExtra() error=", e)
                0
            }
            var insertPosition: Int = DEFAULT_SHOW_CARD_POSITION
            // Out-of-range requests fall back to card 0. In range, indexOf returns the first
            // match, so filter [a,b,a] with request 2 gives 0.
            if (showCardPosition in 0 until filter.size) {
                val nextPackage = filter[showCardPosition]
                insertPosition = filter.indexOf(nextPackage)
            }
            val sourceCode = try {
                intent.getIntExtra("key.showCardArea", 0)
            } catch (e: Throwable) {
                LogUtil.logErrorWithThrowable("SafeIntent", "getIntExtra() error=", e)
                0
            }
            // A new start position alone forces an update even when both lists are unchanged.
            if (insertPosition != position) {
                position = insertPosition
                isUpdate = true
            }
            if (!isUpdate) {
                LogUtil.logInfo(TAG, "parseData: data does not need to be updated")
            } else {
                // The stored lists are replaced only on update, so an unchanged intent keeps the
                // existing instances.
                packageNameList = filter
                moreRecommendList = moreFilter
            }
            // AppModel always receives the current lists, together with the update flag and the
            // area code, even when nothing changed.
            AppModel.Holder.instance.setData(
                packageNameList, moreRecommendList, insertPosition, isUpdate, sourceCode
            )
            isUpdateData = isUpdate
        } else {
            LogUtil.logInfo(TAG, "parseData: intent is null")
        }
        LogUtil.logInfo(TAG, "parseData: isUpdateData = $isUpdateData")
        return isUpdateData
    }

    /**
     * 过滤已安装的应用
     */
    fun filterInstalled(source: ArrayList<String>?): ArrayList<String>? {
        // Null or empty input is returned as the same instance. Otherwise a new list keeps the
        // packages not yet installed, in their original order.
        return if (source.isNullOrEmpty()) {
            source
        } else {
            val filterList = ArrayList<String>()
            for (i in source.indices) {
                if (!PackageUtil2.isAppInstalled(this, source[i], 1)) {
                    filterList.add(source[i])
                } else {
                    // Installed packages are dropped and only logged, through
                    // AreaIdProvider.format.
                    LogUtil.logInfo(TAG, "clearInstalled: is installed, ${AreaIdProvider.format(source[i])}")
                }
            }
            filterList
        }
    }

    /**
     * Without a signed agreement, the intent is still parsed so AppModel holds the data, then the
     * main activity opens in a new task and this card closes.
     */
    override fun onAgreementNotSigned() {
        parseData(intent)
        ActivityUtil.startMainActivity(this, TAG, Intent.FLAG_ACTIVITY_NEW_TASK)
        finish()
    }

    /**
     * Non-native cards never build the pager, so appDetailAdapter and viewPager stay null.
     */
    override fun onLayoutReady() {
        if (!isNativeCard()) {
            LogUtil.logInfo(TAG, "initView non native cards")
            return
        }
        appDetailAdapter = AppDetailViewPagerAdapter(this, this)

        viewPager = findViewById(R.id.app_detail_card)
        val cardView = findViewById<View>(
            R.id.ly_app_detail_placeholder
        )
        ViewPager2Util.setPaddingAndPageLimitCardType(viewPager)
        ViewPager2Util.setPaddingPlaceholder(viewPager, cardView)
        viewPager!!.visibility = View.VISIBLE

        viewPager!!.adapter = appDetailAdapter

        //设置左右滑动
        viewPager!!.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // 禁用掉ViewPager2卡片notifyDataSetChanged的变更动画
        try {
            // Looks for ViewPager2's inner RecyclerView and stops at the first one. Turning off
            // its change animations keeps notifyDataSetChanged, as in onNetworkAvailable, from
            // animating every card.
            var index = 0
            while (true) {
                if (index >= viewPager!!.childCount) {
                    LogUtil.logInfo(TAG, "disableSupportsChangeAnimations: no find recyclerView animator")
                    break
                }
                val child = viewPager!!.getChildAt(index)
                if (child is RecyclerView) {
                    val itemAnimator = child.itemAnimator
                    if (itemAnimator is SimpleItemAnimator) {
                        itemAnimator.supportsChangeAnimations = false
                    }
                    break
                }
                index++
            }
        } catch (e: Throwable) {
            LogUtil.logErrorWithThrowable(TAG, "setSupportAnninator: throw throwable: ", e)
        }
        viewPager!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This parameter shadows the activity's position field, which is not updated on
            // swipes; only AppModel.currentIndex follows them.
            override fun onPageSelected(position: Int) {
                LogUtil.logDebug(TAG, "onPageSelected$position")
                val showCardUtil = AppModel.Holder.instance
                // 记录滑动的位置
                showCardUtil.currentIndex = position

                packageNameList?.let {
                    // Pages past the end of packageNameList set area 1, the rest 0, so with 3
                    // popular apps, page 3 sets area 1.
                    showCardUtil.showCardArea = if (position > it.size - 1) 1 else 0
                }

                // 只自动播放当前页的视频，其余页停止
                val selectedPosition = showCardUtil.currentIndex
                // Each player's tag holds its page index. Only the player whose tag matches the
                // selected page autoplays, and every other entry, including cleared references,
                // falls through to a stop.
                for (ref in VideoPlayerManager.playerViews) {
                    val playerView = ref.get()
                    if (playerView != null) {
                        val tag = playerView.tag
                        if (tag is Int && selectedPosition == tag) {
                            ref.get()?.setAutoPlay(true)
                            ref.get()?.startPlay()
                            continue
                        }
                    }
                    ref.get()?.setAutoPlay(false)
                    ref.get()?.stopPlay()
                }
                ViewPager2Util.resetSavedDataBasicsUI(viewPager)
            }
        })
        // Taps on the areas above and below the cards close the dialog.
        findViewById<View>(R.id.app_detail_card_top)?.setOnClickListener(object : ClickListenerAdapter() {
            override fun onSingleClick(view: View) {
                finish()
            }
        })
        findViewById<View>(R.id.app_detail_card_bottom)?.setOnClickListener(object : ClickListenerAdapter() {
            override fun onSingleClick(view: View) {
                finish()
            }
        })
    }

    /**
     * 布局延伸到导航栏区域
     */
    override fun onPreCreate() {
        // ORs the flag into the existing flags so other system UI settings are kept.
        val decorView = window.decorView
        val systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        decorView.systemUiVisibility = systemUiVisibility
    }

    /**
     * Any configuration change closes the card with a fade rather than rebuilding it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        LogUtil.logDebug(TAG, "Configuration Changed")
        super.onConfigurationChanged(newConfig)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        // The theme is set before super.onCreate so it applies before any view is inflated.
        setTheme(R.style.dialog_activity)
        super.onCreate(savedInstanceState)
        // When the agreement is not signed, nothing is registered, and the null checks in
        // onDestroy skip the unregister calls.
        if (!AgreementManager.isSigned) {
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }
        val intent = intent?:Intent()
        val callerName = try {
            intent.getStringExtra("caller")
        } catch (e: Throwable) {
            LogUtil.logErrorWithThrowable("SafeIntent", "getStringExtra() error=", e)
            null
        }
        // Any caller other than MainActivity, including a missing extra, sets page type 1.
        if("MainActivity" != callerName)
        {
            PageTypeManager.Holder.instance.setPageType(1)
        }
        // Until initDataWhenSigned runs, isSupportCardDetail is still false, so this check passes
        // whenever it runs first.
        if (!isNativeCard()) {
            LogUtil.logInfo(TAG, "onCreate non native cards")
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }
        // 注册下载的监听
        LogUtil.logDebug(TAG, "registerInstallReceiver")
        // Setting instance routes install broadcasts to this activity's interAction.
        installReceiver = AppInstallBroadcastReceiver()
        // 安装的监听
        installReceiver!!.instance = this
        val intentFilter = IntentFilter("com.hihonor.appmarket.service.downloadservice.Receiver")
        ReceiverUtil.registerAppReceiver(this, installReceiver, intentFilter)

        // Registers the mobile-network receiver and the observer. onDestroy undoes both only when
        // netObserver was set.
        MobleNetLocalBroadcastReceiver.register(this)
        netObserver = MobileNetObserver(this)
        MobleNetLocalBroadcastReceiver.registerObserver(netObserver)

        homeKeyListener = HomeKeyListener()
        val systemAlert = IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS")
        ReceiverUtil.registerSystemReceiver(this, homeKeyListener, systemAlert)

        // 注册锁屏广播
        LogUtil.logDebug(TAG, "registerScreenReceiver")
        screenReceiver = ScreenReceiver()
        screenReceiver!!.instance = this
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        // Screen-off is registered directly, not through ReceiverUtil like the two receivers
        // above.
        registerReceiver(screenReceiver, filter)

        // 监听网络状态
        NetworkStateObservable.addObserver2(this)
        // 注册下载安装等监听器
        MarketApiFacade.tryRegisterDownloadInstallListener()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // 注销下载的监听
        LogUtil.logDebug(TAG, "unregisterInstallReceiver")
        // Each receiver is unregistered only if onCreate created it, which matches the native-card
        // and signed-agreement checks there.
        installReceiver?.let {
            unregisterReceiver(installReceiver)
        }
        netObserver?.let {
            MobleNetLocalBroadcastReceiver.unregisterObserver(netObserver)
            MobleNetLocalBroadcastReceiver.unregister(applicationContext)
        }
        screenReceiver?.let { // 取消息屏广播
            unregisterReceiver(screenReceiver)
        }
        homeKeyListener?.let {
            unregisterReceiver(homeKeyListener)
        }
        NetworkStateObservable.removeObserver2(this) // 取消网络监听
        MarketApiFacade.tryUnregisterDownloadInstallListener()
        // 释放播放器
        for (ref in VideoPlayerManager.playerViews) {
            val playerView = ref.get()
            try {
                playerView?.releasePlayer()
            } catch (e: Throwable) {
                LogUtil.logErrorWithThrowable("SaveStyledPlayerView", "tryRelease error", e)
            }
        }
        VideoPlayerManager.playerViews.clear()
        super.onDestroy()
    }

    /**
     * 卡片是否为原生卡片
     *
     * @return true的时候native
     */
    fun isNativeCard(): Boolean {
        // Native when the market cannot show card details, or when the card interaction config
        // selects NATIVE.
        return !isSupportCardDetail || cardInteractive == AbTestConfig.CardInteractive.NATIVE.code
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pauses the surface of every live player on the shared list, and onResume resumes them.
     */
    override fun onPause() {
        super.onPause()
        for (ref in VideoPlayerManager.playerViews) {
            val playerView = ref.get()
            playerView?.pauseSurface()
        }
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        LogUtil.logWarn(TAG, "setData: showCardDone")
        // Clears AppModel's pending app lists and showCard flag each time the card returns to the
        // foreground.
        AppModel.Holder.instance.popularApps = null
        AppModel.Holder.instance.moreApps = null
        AppModel.Holder.instance.showCard = false  // 恢复状态
        for (ref in VideoPlayerManager.playerViews) {
            val playerView = ref.get()
            playerView?.resumeSurface()
        }
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    override fun onScreenStateChanged() {}

    /**
     * The market reported a status change of a package: once it is installed, its card goes.
     */
    override fun interAction(packageName: String) {
        // Removes the card only when the package now reports installed, so other status changes
        // leave the cards as they are.
        if (PackageUtil2.isAppInstalled(this, packageName, 1)) {
            LogUtil.logInfo(TAG, "interAction: installed, ${AreaIdProvider.format(packageName)}")
            appDetailAdapter?.removeItem(packageName)
        }
    }

    /**
     * 推荐、更多推荐应用数据为空的时候
     */
    override fun onDataEmpty() {
        // The adapter reports that both lists ran out, so the dialog closes.
        LogUtil.logInfo(TAG, "dataEmpty called")
        finish()
    }

    override fun onNetworkAvailable() {
        // On reconnect, the adapter's request state is reset and every page rebinds so failed
        // detail loads retry; before onLayoutReady nothing happens.
        if (appDetailAdapter != null) {
            LogUtil.logInfo(TAG, "onAvailable resetRequestAppDetail")
            appDetailAdapter!!.resetRequestAppDetail()
            appDetailAdapter!!.notifyDataSetChanged()
        } else {
            LogUtil.logInfo(TAG, "onAvailable appDetailViewPagerAdapter is null")
        }
    }

    override fun onNetworkLost() {}

    /**
     * Reads the display's initial density through a reflective call for display 0 and builds the
     * context with it, so the card lays out at that density. If the lookup throws, it falls back
     * to DENSITY_DEVICE_STABLE.
     */
    override fun attachBaseContext(base: Context) {
        val configuration = base.resources.configuration
        val dpi = try {
            @SuppressLint("PrivateApi") val windowManagerGlobalClass =
                Class.forName("android.view.WindowManagerGlobal")
            val windowManagerServiceMethod =
                windowManagerGlobalClass.getMethod("getWindowManagerService")
            windowManagerServiceMethod.isAccessible = true
            val windowManagerService = windowManagerServiceMethod.invoke(windowManagerGlobalClass)
            val initialDisplayDpiMethod = windowManagerService.javaClass.getMethod(
                "getInitialDisplayDensity", Int::class.javaPrimitiveType
            )
            initialDisplayDpiMethod.isAccessible = true
            (initialDisplayDpiMethod.invoke(windowManagerService, 0) as Int)
        } catch (throwable: Throwable) {
            LogUtil.logErrorWithThrowable(TAG, "getDefaultDisplayDensity throwable", throwable)
            DisplayMetrics.DENSITY_DEVICE_STABLE
        }
        configuration.densityDpi = dpi
        super.attachBaseContext(base.createConfigurationContext(configuration))
    }

    /**
     * Reads the fields when it runs, not when it was posted, so the latest lists and position are
     * applied; the jump to the card is not animated.
     */
    val updateRunnable = Runnable {
        appDetailAdapter?.setData(packageNameList, moreRecommendList)
        viewPager?.setCurrentItem(position, false)
    }
}
