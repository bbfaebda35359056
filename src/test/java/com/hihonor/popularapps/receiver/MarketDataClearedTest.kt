/*
 * Checks that PackageOperateReceiver resets download states only when the market app's data is
 * cleared. setUp registers the facade's listener and starts one download, so the cached state for
 * the package is DOWNLOADING before each test. dataCleared builds the system broadcast, resolves
 * its receivers from the manifest and calls each one directly.
 */
package com.hihonor.popularapps.receiver

import com.hihonor.popularapps.setSystemProperties
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import com.hihonor.dlinstall.DownloadInstallClient
import com.hihonor.popularapps.awaitBackgroundWork
import com.hihonor.popularapps.core.base.download.DownloadState
import com.hihonor.popularapps.market.MarketApiFacade
import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MarketDataClearedTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pkg = "com.example.game"

    @Before
    fun setUp() {
        DownloadInstallClient.reset()
        // the device form, read once per process by the download's extra data
        setSystemProperties(null, "default")
        // Registration comes before the download so its events update the cached state that
        // state() reads.
        MarketApiFacade.tryRegisterDownloadInstallListener()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MarketApiFacade.download(0, activity, null, pkg, false)
        awaitBackgroundWork()
        // Runs the posted download callbacks so the DOWNLOADING check below sees them.
        ShadowLooper.idleMainLooper()
        assertEquals(DownloadState.DOWNLOADING, state())
    }

    @After
    fun tearDown() {
        MarketApiFacade.tryUnregisterDownloadInstallListener()
        DownloadInstallClient.reset()
        stopKoinWhenIdle()
    }

    /**
     * The !! makes the test fail if the facade holds no entry for the package.
     */
    private fun state() = MarketApiFacade.getDownloadInfoList(listOf(pkg), false)[pkg]!!.state

    /** Delivered as Android does to the receivers that the manifest declares for it. */
    private fun dataCleared(packageName: String) {
        val intent = Intent(Intent.ACTION_PACKAGE_DATA_CLEARED, Uri.parse("package:$packageName"))
        val receivers = app.packageManager.queryBroadcastReceivers(intent, 0)
        // Asserts the manifest declares exactly this receiver for the action before it is
        // constructed and called with the intent.
        assertEquals(listOf(PackageOperateReceiver::class.java.name), receivers.map { it.activityInfo.name })
        for (info in receivers) {
            (Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver)
                .onReceive(app, intent)
        }
    }

    @Test
    fun marketDataClearedResetsTheDownloadStates() {
        dataCleared("com.hihonor.appmarket")
        assertEquals(DownloadState.NONE, state())
    }

    @Test
    fun anotherAppsDataClearedLeavesThemAsTheyAre() {
        dataCleared("com.example.other")
        assertEquals(DownloadState.DOWNLOADING, state())
    }
}
