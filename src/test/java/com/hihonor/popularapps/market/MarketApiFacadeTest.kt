/*
 * Exercises MarketApiFacade against DownloadInstallClient, whose recorded tasks and opened pages
 * the tests read back. Each test starts from a reset client and a fresh Activity, calls a facade
 * method, waits for its background work and the main looper where needed, then checks what was
 * recorded or what the Activity started. Listener registration is global, so tearDown unregisters
 * it and resets the client again before stopping Koin.
 */
package com.hihonor.popularapps.market

import com.hihonor.popularapps.setSystemProperties
import android.app.Activity
import com.hihonor.dlinstall.DownloadInstallClient
import com.hihonor.popularapps.awaitBackgroundWork
import com.hihonor.popularapps.core.base.download.DownloadState
import com.hihonor.popularapps.stopKoinWhenIdle
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ActionListener
import unnamed.ProgressInfo

/** Market downloads and pages through MarketApiFacade and the market SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketApiFacadeTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // the device form is read once per run (DeviceUtil.terminalType): set it as the other tests do
        setSystemProperties(null, "default")
        // Clearing the recorded tasks and pages here lets single() below see only this test's
        // download.
        DownloadInstallClient.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Undoes the registration made in marketEventsReachCacheAndOnlyTheBoundListener, so market
        // events do not reach a later test.
        MarketApiFacade.tryUnregisterDownloadInstallListener()
        DownloadInstallClient.reset()
        stopKoinWhenIdle()
    }

    @Test
    fun downloadStartsMarketTaskWithExtraData() {
        // The first argument is carried into extraData as appIndex; with the last argument false
        // the task is expected not to require Wi-Fi.
        assertTrue(MarketApiFacade.download(2, activity, null, "com.example.game", false))
        awaitBackgroundWork()

        val task = DownloadInstallClient.startedTasks().single()
        assertEquals("com.example.game", task.packageName)
        assertFalse(task.isWifiRequired)
        assertEquals(1, task.launcherInstallType)
        // extraData is a JSON string combining the app's own version and package name with the
        // call's arguments; with no app id passed, the expected appId equals the package name.
        val extra = JSONObject(task.extraData)
        assertEquals("16.0.15.312", extra.getString("popularappsVersion"))
        assertEquals(2, extra.getInt("appIndex"))
        assertEquals("com.hihonor.popularapps", extra.getString("selfPackageName"))
        assertEquals("normal", extra.getString("dataSourceName"))
        assertEquals("com.example.game", extra.getString("appId"))
    }

    @Test
    fun marketEventsReachCacheAndOnlyTheBoundListener() {
        val heard = mutableListOf<String>()
        // Each listener records only handlePackage and applyPrimaryAction, tagged with its bound
        // package, so both the order and which listener heard can be checked from one list.
        fun listener(bound: String) = object : ActionListener {
            override fun getListenerPackageName() = bound
            override fun onPackageAdded(packageName: String) {}
            override fun onPackageRemoved(packageName: String) {}
            override fun handlePackage(packageName: String) { heard += "$bound:start:$packageName" }
            override fun refreshPackage(packageName: String) {}
            override fun applyPrimaryAction(packageName: String) { heard += "$bound:wait:$packageName" }
            override fun applySecondaryAction(packageName: String) {}
            override fun dispatchMessage(packageName: String, message: String) {}
            override fun deliverMessage(packageName: String, message: String) {}
            override fun updateProgress(progressInfo: ProgressInfo) {}
            override fun resetPackage(packageName: String) {}
        }
        MarketApiFacade.downloadEventDispatcher.value.listeners.add(listener("com.example.game"))
        MarketApiFacade.downloadEventDispatcher.value.listeners.add(listener("com.other.app"))
        // Registering before the download lets the market's events for it come back through the
        // dispatcher to the listeners added above.
        MarketApiFacade.tryRegisterDownloadInstallListener()

        MarketApiFacade.download(0, activity, null, "com.example.game", true)
        awaitBackgroundWork()
        // The market's callbacks are posted to the main looper, and idling it delivers them before
        // the assertions.
        ShadowLooper.idleMainLooper()

        // Only the listener bound to com.example.game hears the events, the wait action before the
        // start; the same events set the DOWNLOADING state read next.
        assertEquals(listOf("com.example.game:wait:com.example.game", "com.example.game:start:com.example.game"), heard)
        val info = MarketApiFacade.getDownloadInfoList(listOf("com.example.game"), false)["com.example.game"]
        assertEquals(DownloadState.DOWNLOADING, info!!.state)
    }

    @Test
    fun detailPageOpensMarketApp() {
        assertTrue(MarketApiFacade.openDetailPage(activity, "com.example.game", null, 0))

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.hihonor.appmarket", intent.`package`)
        assertTrue(intent.dataString!!.startsWith("market://details?id=com.example.game"))
    }

    @Test
    fun marketCardPageNeedsPackages() {
        // An empty package list is refused with code 1001 and opens nothing.
        val empty = MarketApiFacade.openDetailPage(activity, emptyList(), "", 1, 0)
        assertEquals("1001", empty.code)

        val opened = MarketApiFacade.openDetailPage(activity, listOf("com.example.game"), "com.example.game", 1, 0)
        assertEquals("0", opened.code)
        // Unlike the detail page above, the card page is recorded by DownloadInstallClient instead
        // of being started as an Activity.
        assertEquals(listOf("card:com.example.game"), DownloadInstallClient.openedPages())
    }
}
