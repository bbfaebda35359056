package com.hihonor.popularapps.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hihonor.apprepo.util.AbTestConfig
import com.hihonor.dlinstall.DownloadInstallClient
import com.hihonor.popularapps.R
import com.hihonor.popularapps.awaitBackgroundWork
import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.popularapps.storeConsent
import marketserver.MarketServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.AppModel
import unnamed.PackageUtil2
import unnamed.SystemProperties

/** The app detail card as the launcher opens it (C1), with details from the market stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppDetailCardTest {
    private lateinit var server: MarketServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        awaitBackgroundWork()
        server = MarketServer.start()
        SystemProperties.countryCode = "CN"
        SystemProperties.characteristics = "default"
        AbTestConfig.finishInit()
        DownloadInstallClient.reset()
        PackageUtil2.installInfoCache.clear()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        network(ConnectivityManager.TYPE_WIFI)
        storeConsent(1, 20230725)
    }

    @After
    fun tearDown() {
        server.stop()
        SystemProperties.countryCode = null
        DownloadInstallClient.reset()
        stopKoinWhenIdle()
    }

    private fun network(type: Int) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
    }

    private fun open(vararg packages: String): AppDetailCard {
        val intent = Intent(app, AppDetailCard::class.java)
            .putStringArrayListExtra("recommendData", arrayListOf(*packages))
            .putExtra("caller", "launcher")
        return Robolectric.buildActivity(AppDetailCard::class.java, intent).setup().get()
    }

    /** Lets the card fetch its details and rebind, until the first page shows its app's name. */
    private fun settle(card: AppDetailCard) {
        repeat(50) {
            ShadowLooper.idleMainLooper()
            awaitBackgroundWork()
            ShadowLooper.idleMainLooper()
            if (texts(card.window.decorView, R.id.appName).any { it.isNotEmpty() }) return
            Thread.sleep(50)
        }
    }

    private fun views(view: View, id: Int): List<View> {
        val found = mutableListOf<View>()
        if (view.id == id && view.isShown) found += view
        if (view is ViewGroup) for (i in 0 until view.childCount) found += views(view.getChildAt(i), id)
        return found
    }

    private fun texts(view: View, id: Int) = views(view, id).map { (it as TextView).text.toString() }

    @Test
    fun cardShowsTheDetailsOfItsPackagesFromTheServer() {
        val card = open("com.tencent.mm", "com.taobao.taobao")
        settle(card)

        assertEquals(listOf("com.tencent.mm", "com.taobao.taobao"), card.appDetailAdapter!!.packageList)
        assertTrue(texts(card.window.decorView, R.id.appName).contains("微信"))
        assertTrue(texts(card.window.decorView, R.id.introduce).contains("A messaging and calling app."))
    }

    @Test
    fun installOnWifiStartsTheMarketTaskAndDropsTheApp() {
        val card = open("com.tencent.mm", "com.taobao.taobao")
        settle(card)

        views(card.window.decorView, R.id.market_download_btn).first().performClick()
        awaitBackgroundWork()
        ShadowLooper.idleMainLooper()

        val task = DownloadInstallClient.startedTasks().single()
        assertEquals("com.tencent.mm", task.packageName)
        assertTrue(task.isWifiRequired.not())
        assertEquals(1, task.launcherInstallType)
        val extra = JSONObject(task.extraData)
        assertEquals("com.tencent.mm", extra.getString("appId"))
        assertEquals(0, extra.getInt("appIndex"))
        assertEquals(listOf("com.taobao.taobao"), card.appDetailAdapter!!.packageList)
    }

    @Test
    fun installOnMobileDataOpensThePrompt() {
        val card = open("com.tencent.mm")
        settle(card)
        network(ConnectivityManager.TYPE_MOBILE)

        views(card.window.decorView, R.id.market_download_btn).first().performClick()

        val prompt = shadowOf(card).nextStartedActivity
        assertEquals(FlowReminderActivity::class.java.name, prompt.component!!.className)
        assertEquals("com.tencent.mm", prompt.getStringExtra("key.appId"))
        assertTrue(DownloadInstallClient.startedTasks().isEmpty())
    }

    @Test
    fun detailsOpensTheMarketPage() {
        val card = open("com.tencent.mm")
        settle(card)

        views(card.window.decorView, R.id.market_detail_more).first().performClick()

        val page = shadowOf(card).nextStartedActivity
        assertEquals("com.hihonor.appmarket", page.`package`)
        assertTrue(page.dataString!!.startsWith("market://details?id=com.tencent.mm"))
    }

    @Test
    fun beforeConsentTheCardWaitsForTheConsentScreen() {
        storeConsent(0, 0)
        // a screen that finishes in onCreate goes no further on a device, so only create it
        val intent = Intent(app, AppDetailCard::class.java)
            .putStringArrayListExtra("recommendData", arrayListOf("com.tencent.mm", "com.taobao.taobao"))
        val card = Robolectric.buildActivity(AppDetailCard::class.java, intent).create().get()

        val consent = shadowOf(card).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(ProtocolActivity::class.java.name, consent.component!!.className)
        assertTrue(card.isFinishing)
        assertTrue(AppModel.Holder.instance.showCard)
        assertEquals(listOf("com.tencent.mm", "com.taobao.taobao"), AppModel.Holder.instance.popularApps)
    }

    @Test
    fun anInstalledPackageIsLeftOut() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        PackageUtil2.installInfoCache.clear()

        val card = open("com.tencent.mm", "com.taobao.taobao")
        settle(card)

        assertEquals(listOf("com.taobao.taobao"), card.appDetailAdapter!!.packageList)
        assertTrue(texts(card.window.decorView, R.id.appName).contains("淘宝"))
    }
}
