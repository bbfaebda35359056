/*
 * Drives the app detail card through Robolectric against a local MarketServer. Each test opens the
 * card with a list of packages and lets it load details with settle. It then finds views by id
 * among those shown and checks what they display or start. setUp fixes the region, network,
 * consent and the download client's records before any card opens, and tearDown destroys every
 * card recorded by open. The network helper decides the route an install or a preview takes: on
 * Wi-Fi an install starts a task and the video plays at once, while on mobile data the prompt
 * opens and the video waits for its button.
 */
package com.hihonor.popularapps.ui

import com.hihonor.popularapps.setSystemProperties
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
import com.hihonor.popularapps.widgets.video.SafeStyledPlayerView
import marketserver.MarketServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.AppModel
import unnamed.PackageUtil2
import unnamed.VideoPlayerManager
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/** The app detail card as the launcher opens it (C1), with details from the market stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppDetailCardTest {
    /**
     * Reassigned in the preview test, which restarts the server with its own catalogue.
     */
    private lateinit var server: MarketServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller made by open is kept here so tearDown can take each card through pause,
     * stop and destroy.
     */
    private val opened = mutableListOf<ActivityController<AppDetailCard>>()

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        // Drains background work still pending before anything else is set up.
        awaitBackgroundWork()
        server = MarketServer.start()
        setSystemProperties("CN", "default")
        AbTestConfig.finishInit()
        // Clears the started-task record and the install-state cache so neither carries over from
        // another test.
        DownloadInstallClient.reset()
        PackageUtil2.installInfoCache.clear()
        // Granted before network() so that reading the connectivity state set there is permitted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        network(ConnectivityManager.TYPE_WIFI)
        // Stores consent as given (first argument 1); the consent test stores 0, 0 instead.
        storeConsent(1, 20230725)
    }

    @After
    fun tearDown() {
        // the card lets go of its receivers and observers as it does on a device
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        server.stop()
        DownloadInstallClient.reset()
        stopKoinWhenIdle()
    }

    /**
     * Makes the given connectivity type the connected active network and gives that network the
     * internet capability, so the card sees a usable Wi-Fi or mobile connection; tests call it
     * again midway to switch.
     */
    private fun network(type: Int) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
    }

    /**
     * Starts the card as the launcher would, with the packages in order as recommendData; setup()
     * runs create, start and resume, and the controller is recorded for tearDown.
     */
    private fun open(vararg packages: String): AppDetailCard {
        val intent = Intent(app, AppDetailCard::class.java)
            .putStringArrayListExtra("recommendData", arrayListOf(*packages))
            .putExtra("caller", "launcher")
        return Robolectric.buildActivity(AppDetailCard::class.java, intent).also { opened += it }.setup().get()
    }

    /** Lets the card fetch its details and rebind, until the first page shows its app's name. */
    private fun settle(card: AppDetailCard) {
        // At most 50 rounds with 50 ms sleeps, about 2.5 s of waiting; if no name ever shows, the
        // helper simply returns and the test's own assertions report it.
        repeat(50) {
            ShadowLooper.idleMainLooper()
            // The main looper is idled on both sides of the background wait: first so the fetch
            // starts, then so what the background posted back is delivered.
            awaitBackgroundWork()
            ShadowLooper.idleMainLooper()
            if (texts(card.window.decorView, R.id.appName).any { it.isNotEmpty() }) return
            Thread.sleep(50)
        }
    }

    /**
     * Walks the tree depth first and collects views with the id that are shown, meaning visible
     * with every ancestor visible; children are searched whether or not their parent matched.
     */
    private fun views(view: View, id: Int): List<View> {
        val found = mutableListOf<View>()
        if (view.id == id && view.isShown) found += view
        if (view is ViewGroup) for (i in 0 until view.childCount) found += views(view.getChildAt(i), id)
        return found
    }

    /**
     * Every match must be a TextView, or the cast throws.
     */
    private fun texts(view: View, id: Int) = views(view, id).map { (it as TextView).text.toString() }

    @Test
    fun cardShowsTheDetailsOfItsPackagesFromTheServer() {
        val card = open("com.tencent.mm", "com.taobao.taobao")
        settle(card)

        // The adapter keeps the packages in the order the intent gave them.
        assertEquals(listOf("com.tencent.mm", "com.taobao.taobao"), card.appDetailAdapter!!.packageList)
        assertTrue(texts(card.window.decorView, R.id.appName).contains("微信"))
        assertTrue(texts(card.window.decorView, R.id.introduce).contains("A messaging and calling app."))
    }

    @Test
    fun installOnWifiStartsTheMarketTaskAndDropsTheApp() {
        val card = open("com.tencent.mm", "com.taobao.taobao")
        settle(card)

        // The first shown button belongs to the current page, which holds the first package.
        views(card.window.decorView, R.id.market_download_btn).first().performClick()
        awaitBackgroundWork()
        ShadowLooper.idleMainLooper()

        // single() also fails unless exactly one task was started.
        val task = DownloadInstallClient.startedTasks().single()
        assertEquals("com.tencent.mm", task.packageName)
        // On Wi-Fi the task does not wait for Wi-Fi, and its launcher install type is 1.
        assertTrue(task.isWifiRequired.not())
        assertEquals(1, task.launcherInstallType)
        val extra = JSONObject(task.extraData)
        assertEquals("com.tencent.mm", extra.getString("appId"))
        // appIndex 0 is the position of the installed app in the card's list.
        assertEquals(0, extra.getInt("appIndex"))
        // The installed app leaves the list, so only the second package remains.
        assertEquals(listOf("com.taobao.taobao"), card.appDetailAdapter!!.packageList)
    }

    @Test
    fun installOnMobileDataOpensThePrompt() {
        val card = open("com.tencent.mm")
        settle(card)
        // Switched after settle, so the details load on Wi-Fi and only the click sees mobile data.
        network(ConnectivityManager.TYPE_MOBILE)

        views(card.window.decorView, R.id.market_download_btn).first().performClick()

        // The prompt's answers are exercised in FlowReminderActivityTest; here only the intent
        // that opens it is checked.
        val prompt = shadowOf(card).nextStartedActivity
        assertEquals(FlowReminderActivity::class.java.name, prompt.component!!.className)
        assertEquals("com.tencent.mm", prompt.getStringExtra("key.appId"))
        // On mobile data the click opens the prompt and starts no download task.
        assertTrue(DownloadInstallClient.startedTasks().isEmpty())
    }

    @Test
    fun detailsOpensTheMarketPage() {
        val card = open("com.tencent.mm")
        settle(card)

        views(card.window.decorView, R.id.market_detail_more).first().performClick()

        val page = shadowOf(card).nextStartedActivity
        assertEquals("com.hihonor.appmarket", page.`package`)
        // startsWith leaves room for further query parameters after the id.
        assertTrue(page.dataString!!.startsWith("market://details?id=com.tencent.mm"))
    }

    @Test
    fun beforeConsentTheCardWaitsForTheConsentScreen() {
        // Marks consent as not given, so the card hands over to the consent screen.
        storeConsent(0, 0)
        // a screen that finishes in onCreate goes no further on a device, so only create it
        val intent = Intent(app, AppDetailCard::class.java)
            .putStringArrayListExtra("recommendData", arrayListOf("com.tencent.mm", "com.taobao.taobao"))
        // Not added to opened, since it is destroyed right here.
        val card = Robolectric.buildActivity(AppDetailCard::class.java, intent).create().also { it.destroy() }.get()

        // The consent screen may be started from the card or from the application context, so both
        // shadows are asked.
        val consent = shadowOf(card).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(ProtocolActivity::class.java.name, consent.component!!.className)
        assertTrue(card.isFinishing)
        // The waiting flag and the package list are kept in AppModel; ProtocolActivityTest shows
        // the consent screen reading them to reopen the card once the user agrees.
        assertTrue(AppModel.Holder.instance.showCard)
        assertEquals(listOf("com.tencent.mm", "com.taobao.taobao"), AppModel.Holder.instance.popularApps)
    }

    @Test
    fun anInstalledPackageIsLeftOut() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // Cleared again after installing, because setUp cleared it while the package did not exist
        // yet.
        PackageUtil2.installInfoCache.clear()

        val card = open("com.tencent.mm", "com.taobao.taobao")
        settle(card)

        assertEquals(listOf("com.taobao.taobao"), card.appDetailAdapter!!.packageList)
        // The card then binds the remaining package's name.
        assertTrue(texts(card.window.decorView, R.id.appName).contains("淘宝"))
    }

    /** Half a second of silence as a 16-bit mono 8 kHz WAV file. */
    private fun wav(): File {
        // 8000 data bytes at a byte rate of 16000 (8000 samples per second × 2 bytes, one channel)
        // give 0.5 s; the RIFF size is the file length minus 8, that is 8044 − 8 = 36 + 8000.
        val data = 8000
        val bytes = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data).array()
        // Written into the rule's temporary folder, which is removed after the test.
        return folder.newFile("preview.wav").also { it.writeBytes(bytes) }
    }

    /** Lets the player's threads run, with the clock going on as they wait for it, until it plays. */
    private fun playing(view: SafeStyledPlayerView): Boolean {
        // Up to 100 rounds: each advances the main looper clock by 50 ms and sleeps 50 ms of real
        // time so the player's own threads can progress, giving about 5 s before it returns false.
        repeat(100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (view.player?.isPlaying == true) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun thePreviewVideoPlaysAndItsFullScreenButtonOpensThePlayer() {
        // A file URI of the local WAV serves as the preview video.
        val url = wav().toURI().toString()
        val catalogue = JSONObject(String(Files.readAllBytes(Paths.get(MarketServer.DEFAULT_CATALOGUE))))
        // 0..1 is inclusive, so the first two catalogue entries get the same one-item preview
        // list.
        for (index in 0..1) catalogue.getJSONArray("apps").getJSONObject(index).getJSONObject("detail")
            .put("preview", JSONArray().put(JSONObject().put("videoUrl", url)))
        // The server is restarted on the edited catalogue, written to a temporary file, so the
        // card's details carry the preview.
        server.stop()
        server = MarketServer.start(folder.newFile("catalogue.json").also { it.writeText(catalogue.toString()) }.toPath())
        val card = open("com.tencent.mm", "com.eg.android.AlipayGphone")
        settle(card)

        // on WLAN the shown page plays, and a swipe moves playback to the new page
        val preview = views(card.window.decorView, R.id.player_view).first() as SafeStyledPlayerView
        assertTrue(playing(preview))
        card.viewPager!!.currentItem = 1
        // Player views are held as weak references; the live one tagged 1 is taken as the second
        // page's.
        val next = VideoPlayerManager.playerViews.mapNotNull { it.get() }.first { it.tag == 1 }
        assertTrue(playing(next))
        // Only one page plays at a time: moving to the second page stops the first.
        assertTrue(preview.player!!.isPlaying.not())
        card.viewPager!!.currentItem = 0
        assertTrue(playing(preview))
        preview.findViewById<View>(R.id.exo_fullscreen)!!.performClick()
        // The full-screen button pauses the card's player before handing over.
        assertTrue(preview.player!!.playWhenReady.not())

        val intent = shadowOf(card).nextStartedActivity
        assertEquals(url, intent.getStringExtra("videoUrl"))
        // Robolectric only records the started intent, so it is fed to a new controller by hand.
        val screen = Robolectric.buildActivity(FullScreenPlayActivity::class.java, intent).setup()
        assertTrue(playing(screen.get().playerView))
        assertEquals("Popular apps", screen.get().toolbar.title)
        val fullScreenButton = screen.get().playerView.findViewById<View>(R.id.exo_fullscreen)!!
        // The first click on the full-screen button keeps the screen open; the second closes it.
        fullScreenButton.performClick()
        assertTrue(screen.get().isFinishing.not())
        fullScreenButton.performClick()
        assertTrue(screen.get().isFinishing)
        screen.pause().stop().destroy()

        // on mobile data the card shows the cover and the start button, and only the button plays
        network(ConnectivityManager.TYPE_MOBILE)
        val onData = open("com.tencent.mm")
        settle(onData)
        val still = onData.findViewById<SafeStyledPlayerView>(R.id.player_view)!!
        // Until video_start is clicked, no player is made and the view stays invisible.
        assertNull(still.player)
        assertEquals(View.INVISIBLE, still.visibility)
        onData.findViewById<View>(R.id.video_start)!!.performClick()
        assertTrue(playing(still))
    }

    @Test
    fun theFullScreenPlayerWithoutAUrlPlaysNothing() {
        // Both an empty videoUrl and a missing one are tried; each must leave the player view
        // without a player.
        for (intent in listOf(Intent(app, FullScreenPlayActivity::class.java).putExtra("videoUrl", ""),
                Intent(app, FullScreenPlayActivity::class.java))) {
            val screen = Robolectric.buildActivity(FullScreenPlayActivity::class.java, intent).setup()
            assertNull(screen.get().playerView.player)
            screen.pause().stop().destroy()
        }
    }
}
