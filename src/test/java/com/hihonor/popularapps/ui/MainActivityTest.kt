/*
 * Presses the buttons of MainActivity against a local MarketServer and reads each result from the
 * single text view R.id.tv. Each button hands its work to a pool task that posts back to the UI
 * thread. tap therefore clears the text, clicks, and idles the main looper until text appears,
 * then waits for the pool. The in-progress flags such as mIsGettingAppList are checked false
 * afterwards. Several tests first fetch the app list and use it to drive the detail request or the
 * database.
 */
package com.hihonor.popularapps.ui

import com.hihonor.popularapps.setSystemProperties
import com.hihonor.popularapps.goOnline
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.hihonor.apprepo.PopularAppRepository
import com.hihonor.apprepo.util.AbTestConfig
import com.hihonor.dlinstall.DownloadInstallClient
import com.hihonor.popularapps.R
import com.hihonor.popularapps.awaitBackgroundWork
import com.hihonor.popularapps.core.base.entity.AppInfo
import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.popularapps.storeConsent
import marketserver.MarketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import unnamed.PopularAppDataBase
import unnamed.RemoveRecordDBHelper

/** The test screen's buttons against the market stand-in, each result read from its text view. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: MarketServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Drains background work still pending before the server starts.
        awaitBackgroundWork()
        server = MarketServer.start()
        setSystemProperties("CN", "default")
        AbTestConfig.finishInit()
        goOnline()
        storeConsent(1, 20230725)
        // setup() runs create, start and resume.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() {
        // Lets pool tasks finish before the screen and the server go away.
        awaitBackgroundWork()
        controller.pause().stop().destroy()
        server.stop()
        stopKoinWhenIdle()
    }

    /**
     * Looked up on each use, so it always reads the current screen.
     */
    private val text: TextView
        get() = activity.findViewById(R.id.tv)!!

    /**
     * Clears the text view, taps the button and delivers what its pool task posts to the UI thread
     * until a result is shown (or 20 s pass).
     */
    private fun tap(buttonId: Int): String {
        // Cleared first, because the loop below ends as soon as the text is non-empty.
        text.text = ""
        activity.findViewById<android.view.View>(buttonId)!!.performClick()
        val end = System.currentTimeMillis() + 20000
        while (text.text.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The pool is awaited after the text shows, so the flags checked afterwards are read once
        // the task has ended.
        awaitBackgroundWork()
        return text.text.toString()
    }

    @Test
    fun getAppListShowsTheMarketsListAndKeepsIt() {
        val shown = tap(R.id.bt_get_app_list)

        assertTrue(shown, shown.contains("com.tencent.mm"))
        assertTrue(shown, shown.contains("com.taobao.taobao"))
        // cachedItems holds AppInfo objects, and the fetched list is kept there.
        assertTrue(activity.cachedItems.map { (it as AppInfo).packageName }.contains("com.tencent.mm"))
        assertFalse(activity.mIsGettingAppList)
    }

    @Test
    fun getAdvAppListShowsTheMoreRecommendationsList() {
        val shown = tap(R.id.bt_get_adv_app_list)

        assertTrue(shown, shown.contains("tv.danmaku.bili"))
        assertFalse(activity.mIsGettingAdvAppList)
    }

    @Test
    fun aFailedFetchShowsTheErrorAndKeepsTheListedApps() {
        tap(R.id.bt_get_app_list)
        // Copied so the later comparison is against the list as it was before the failure.
        val listed = ArrayList(activity.cachedItems)
        // The server is set to fail with 503, a number the shown text must then contain.
        server.failWith(503)
        // past the button's 5 s repeat guard
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6))

        val shown = tap(R.id.bt_get_app_list)

        assertTrue(shown, shown.contains("503"))
        // A failed fetch leaves the earlier list in place.
        assertEquals(listed, activity.cachedItems)
        assertFalse(activity.mIsGettingAppList)
    }

    @Test
    fun getAppDetailAsksForTheListedApps() {
        tap(R.id.bt_get_app_list)
        val listed = activity.cachedItems.map { (it as AppInfo).packageName }

        val shown = tap(R.id.bt_get_app_detail)

        // The body of the last request to the detail endpoint must name every listed package.
        val asked = server.lastRequest("appdetail").body.toString()
        listed.forEach { assertTrue(asked, asked.contains(it)) }
        assertTrue(shown, shown.contains("\"packageName\":\"com.tencent.mm\""))
        assertFalse(activity.mIsGettingAppDetail)
    }

    @Test
    fun clearDatabaseLeavesEveryTableEmpty() {
        tap(R.id.bt_get_app_list)
        val apps = activity.cachedItems.map { it as AppInfo }
        // stored as a folder list and a removed app are (Room keeps off the main thread)
        Thread {
            PopularAppRepository.replaceAppInfoList("popular", apps)
            RemoveRecordDBHelper.addRemoveRecord(apps.first())
        }.apply { start(); join() }
        assertTrue(count("AppInfo") > 0)
        assertTrue(count("RemoveRecord") > 0)

        val shown = tap(R.id.bt_clear_database)

        assertEquals("clear database success", shown)
        // The assertion message names the table, so a failing count shows which one it was.
        listOf("AppInfo", "AppDetail", "RemoveRecord", "AdTrack").forEach { assertEquals(it, 0, count(it)) }
        assertFalse(activity.mIsCleaningDatabase)
    }

    @Test
    fun showCardOpensTheCardWithTheFolderListAndTheFixedTestApps() {
        activity.findViewById<android.view.View>(R.id.bt_show_card)!!.performClick()
        val end = System.currentTimeMillis() + 20000
        var started: Intent? = null
        // The card is started from a pool task, so the started activities are polled together with
        // the main looper for up to 20 s.
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
        }

        assertEquals("com.hihonor.popularapps.ui.AppDetailCard", started!!.component!!.className)
        val recommended = started.getStringArrayListExtra("recommendData")!!
        assertTrue(recommended.toString(), recommended.contains("com.tencent.mm"))
        val more = started.getStringArrayListExtra("moreRecommendData")!!
        // moreRecommendData starts with the whole recommended list and adds five more; with 3
        // recommended, it holds 8.
        assertEquals(recommended, more.take(recommended.size))
        assertEquals(recommended.size + 5, more.size)
        // Here the caller extra names this screen, where the launcher passes "launcher".
        assertEquals("MainActivity", started.getStringExtra("caller"))
        awaitBackgroundWork()
        assertFalse(activity.mIsShowCarding)
    }

    @Test
    fun marketDownloadAndSettingsButtonsHandOver() {
        DownloadInstallClient.reset()
        activity.findViewById<android.view.View>(R.id.bt_jump_market_detail)!!.performClick()
        activity.findViewById<android.view.View>(R.id.bt_start_download)!!.performClick()
        activity.findViewById<android.view.View>(R.id.bt_to_setting)!!.performClick()
        awaitBackgroundWork()

        assertEquals(listOf("detail:com.tencent.mm"), DownloadInstallClient.openedPages())
        assertEquals(listOf("com.tencent.mm"), DownloadInstallClient.startedTasks().map { it.packageName })
        // Takes started activities until null, since the settings screen need not be the only one.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == "com.hihonor.popularapps.ui.SettingActivity" })
        // Reset again so the recorded page and task do not remain for later tests.
        DownloadInstallClient.reset()
    }

    @Test
    fun aTapWhileTheListIsBeingFetchedStartsNothing() {
        text.text = "earlier result"
        // Marks a fetch as already running; the tap must then neither replace the text nor send a
        // request.
        activity.mIsGettingAppList = true

        activity.findViewById<android.view.View>(R.id.bt_get_app_list)!!.performClick()
        awaitBackgroundWork()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("earlier result", text.text.toString())
        // null means the list endpoint received no request.
        assertNull(server.lastRequest("containedapplist"))
    }

    /**
     * COUNT(*) always yields exactly one row, so moveToFirst followed by column 0 gives the row
     * count; use closes the cursor.
     */
    private fun count(table: String): Int =
        PopularAppDataBase.getInstance().openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use {
            it.moveToFirst()
            it.getInt(0)
        }
}
