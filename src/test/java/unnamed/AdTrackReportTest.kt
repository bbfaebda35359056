/*
 * Follows ad exposure and click tracks from AdShowTrack and TrackingReporter into AdTrack rows,
 * then out to MarketServer's track endpoints. setUp writes consent straight into AMSPreference,
 * under keys built from the device UUID and area id. Each action is followed by settle, which
 * drains background work and the main looper. rows then reads what remains in the table: a
 * successful send leaves no row, and a failed one stays for retry. tearDown closes the database
 * and drops it, so the next test does not reuse a closed handle.
 */
package unnamed

import android.os.Looper
import com.hihonor.apprepo.ad.TrackReportManager
import com.hihonor.apprepo.database.dao.DataBaseOperator
import com.hihonor.cloudclient.utils.DeviceUtil
import com.hihonor.popularapps.agreement.AMSPreference
import com.hihonor.popularapps.agreement.AgreementManager
import com.hihonor.popularapps.core.base.entity.AppInfo
import com.hihonor.popularapps.core.base.entity.TrackingUrl
import com.hihonor.popularapps.awaitBackgroundWork
import com.hihonor.popularapps.stopKoinWhenIdle
import marketserver.MarketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ad exposure tracks: stored as AdTrack rows and sent to the monitoring URL by ReportTask. */
@RunWith(RobolectricTestRunner::class)
class AdTrackReportTest {
    private lateinit var server: MarketServer

    @Before
    fun setUp() {
        server = MarketServer.start()
        val context = AgreementManager.contextLazy.value
        val deviceId = DeviceUtil.getDeviceUuid(context)
        val areaId = AreaIdProvider.getAreaId(context)
        // Sign state 1 and sign version 20230725, each stored under a key of the form prefix,
        // device id, "_", area id.
        AMSPreference.get().putInt(1, KeyBuilder.concat("sign_state_", deviceId, "_", areaId))
        AMSPreference.get().putInt(20230725, KeyBuilder.concat("sign_version_", deviceId, "_", areaId))
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoinWhenIdle()
        DataBaseOperator.INSTANCE.appDataBase?.close()
        DataBaseOperator.INSTANCE.appDataBase = null
    }

    /**
     * The show URL carries the __TIME__ and __WIDTH__ macros; the click URL carries
     * __CLICK_TYPE__, __DOWN_X__ and __POSITION__; both point at the local server.
     */
    private fun adApp() = AppInfo(
        "id.ad", 0, null, null, 1, null, null, "Ad", "com.example.ad", null,
        TrackingUrl(listOf("${server.url()}/track/show?t=__TIME__&w=__WIDTH__"),
            listOf("${server.url()}/track/click?ct=__CLICK_TYPE__&x=__DOWN_X__&p=__POSITION__"), null, null, null, null, null),
        null, "ad", "popular", 0L, null, false, 0, 3)

    /** Runs the background work and the report handler's messages until both are done. */
    private fun settle() {
        // Three rounds, because background work can post to the main looper and that work can
        // start more background work.
        repeat(3) {
            awaitBackgroundWork()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** (reportState, reportCnt) of every AdTrack row. */
    private fun rows(): List<Pair<Int, Int>> {
        val cursor = PopularAppDataBase.getInstance().openHelper.readableDatabase
            .query("SELECT reportState, reportCnt FROM AdTrack")
        // The sequence ends at the first null, that is, when moveToNext is false; use closes the
        // cursor.
        return cursor.use { generateSequence { if (it.moveToNext()) it.getInt(0) to it.getInt(1) else null }.toList() }
    }

    private fun expose() {
        val app = adApp()
        AdShowTrack(0, app.packageName, app).apply {
            // Fills the impression macros: the width becomes 96 and the time becomes the fixed
            // value.
            params["__WIDTH__"] = "96"
            params["__TIME__"] = "1700000000000"
        }.report(app.trackingURLImpressions)
        settle()
    }

    @Test
    fun exposureOfAnAdAppIsSentToItsTrackingUrlAndTheRowIsDone() {
        expose()

        // One hit on the show endpoint and an empty table: the sent row is deleted.
        assertEquals(1, server.trackCount("/track/show"))
        assertEquals(emptyList<Pair<Int, Int>>(), rows())
    }

    @Test
    fun failedSendIsKeptForRetryAndSentLater() {
        server.failWith(503)
        expose()

        assertEquals(0, server.trackCount("/track/show"))
        // The failed send stays as one row, with reportState 1 and reportCnt 1.
        assertEquals(listOf(1 to 1), rows())

        // The server answers normally again; message 1 to the report handler makes it send the
        // kept rows.
        server.failWith(0)
        TrackReportManager.handler.sendEmptyMessage(1)
        settle()

        assertEquals(1, server.trackCount("/track/show"))
        assertEquals(emptyList<Pair<Int, Int>>(), rows())
    }

    /** A tap on an ad app in the detail card (the card's click reporter), as the card sends it. */
    private fun clickOnCard() {
        val app = adApp()
        // Position 2 and click type 1 fill the click URL's macros, and __DOWN_X__ becomes 0.
        TrackingReporter(app.packageName, app, 2, null, 1).reportClickUrls(app.trackingURLClicks)
        settle()
    }

    @Test
    fun clickOfAnAdAppIsSentToItsClickUrlAndTheRowIsDone() {
        clickOnCard()

        assertEquals(1, server.trackCount("/track/click"))
        assertEquals(emptyList<Pair<Int, Int>>(), rows())
    }

    @Test
    fun failedClickIsKeptWithItsMacrosFilled() {
        server.failWith(503)
        clickOnCard()

        val cursor = PopularAppDataBase.getInstance().openHelper.readableDatabase
            .query("SELECT trackUrl, trackType FROM AdTrack")
        cursor.use {
            assertEquals(true, it.moveToNext())
            // The kept row stores the URL with its macros already replaced (ct=1, x=0, p=2), with
            // trackType 3 for a click.
            assertEquals("${server.url()}/track/click?ct=1&x=0&p=2", it.getString(0))
            assertEquals(3, it.getInt(1))
        }
        assertEquals(0, server.trackCount("/track/click"))
    }
}
