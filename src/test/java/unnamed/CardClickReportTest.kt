/*
 * Taps on the app detail card go through reportCardClick. Each tap yields an analytics event on
 * the "PopularApps" HiAnalytics instance, and an ad app also sends its click track to
 * MarketServer. setUp starts the server and adds an analytics route to the GRS settings file. It
 * stores consent, waits for start-up work, initialises analytics and clears events already
 * recorded. storeApp inserts the tapped app into the database off the main thread. clickEvents
 * polls the SDK's events until the expected id appears.
 */
package unnamed

import android.os.Looper
import com.hihonor.apprepo.database.dao.DataBaseOperator
import com.hihonor.apprepo.database.entity.AppInfoPO
import com.hihonor.hianalytics.process.HiAnalyticsInstance
import com.hihonor.popularapps.aop.constant.AppCardClickType
import com.hihonor.popularapps.awaitBackgroundWork
import com.hihonor.popularapps.core.base.entity.AdAppReport
import com.hihonor.popularapps.core.base.entity.TrackingUrl
import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.popularapps.storeConsent
import marketserver.MarketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A tap on the app detail card: its click event goes to analytics, an ad app's click track to its server. */
@RunWith(RobolectricTestRunner::class)
class CardClickReportTest {
    private lateinit var server: MarketServer

    @Before
    fun setUp() {
        server = MarketServer.start()
        // the analytics collector's route beside the market's
        File(System.getProperty("grs.settings")!!).appendText("com.honor.cloud.hianalytics/ROOT=http://127.0.0.1:9/ha\n")
        storeConsent(1, 20230725)
        awaitBackgroundWork()
        // analytics set up before the clicks, so their events go straight to the SDK
        AnalyticsConfig.init(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to 5 s; the test goes on after the deadline even if analytics
        // never reports ready.
        while (!AnalyticsConfig.isInit() && System.currentTimeMillis() < end) Thread.sleep(20)
        // Clears under the events list's own lock, so events from start-up are not counted;
        // nothing is cleared when no instance exists.
        HiAnalyticsInstance.getInstance("PopularApps")?.events?.let { synchronized(it) { it.clear() } }
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoinWhenIdle()
        DataBaseOperator.INSTANCE.appDataBase?.close()
        DataBaseOperator.INSTANCE.appDataBase = null
    }

    private fun storeApp(packageName: String, ad: Boolean, received: Long = 0L) {
        PopularAppLocalDataSource.get(RuntimeEnvironment.getApplication())
        val po = AppInfoPO().apply {
            appId = "id.$packageName"
            this.packageName = packageName
            displayArea = "popular"
            // Only an ad app gets the "ad" source, an adAppReport and a click tracking URL; a
            // plain app has none of them.
            appSource = if (ad) "ad" else "operation"
            name = packageName
            // The receive time defaults to 0; the month-old test passes a time 30 days back.
            updateTimestamp = received
            if (ad) {
                adAppReport = AdAppReport("m", "u", "1", "ad1", "r1", null, null, null, null)
                trackingURL = TrackingUrl(null, listOf("${server.url()}/track/click?ct=__CLICK_TYPE__"),
                    null, null, null, null, null)
            }
        }
        // Room refuses the main thread, the test's thread under Robolectric
        Executors.newSingleThreadExecutor().submit {
            // get waits up to 30 s and rethrows any failure of the insert.
            PopularAppDataBase.getInstance().appInfoDao.insertAll(arrayListOf(po))
        }.get(30, TimeUnit.SECONDS)
    }

    private fun settle() {
        repeat(3) {
            awaitBackgroundWork()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Returns at the first non-zero count; after 5 s without a match it returns 0.
     */
    private fun clickEvents(eventId: String): Int {
        val end = System.currentTimeMillis() + 5000
        var count = 0
        while (System.currentTimeMillis() < end) {
            count = HiAnalyticsInstance.getInstance("PopularApps")?.events()?.count { it.eventId == eventId } ?: 0
            if (count > 0) break
            Thread.sleep(20)
        }
        return count
    }

    @Test
    fun clickOnAnAdAppReportsTheEventAndSendsItsClickTrack() {
        storeApp("com.example.ad", ad = true)

        // MORE at position 2 on the stored ad app; settle runs the resulting report work.
        reportCardClick(null, "com.example.ad", 1, 0L, AppCardClickType.MORE, 2, null)
        settle()

        assertEquals(1, clickEvents("880203108"))
        // Exactly one hit on the click endpoint, through the tracking URL stored with the app.
        assertEquals(1, server.trackCount("/track/click"))
    }

    @Test
    fun clickOnAnAppThatIsNoAdSendsNoTrack() {
        storeApp("com.example.plain", ad = false)

        reportCardClick(null, "com.example.plain", 1, 0L, AppCardClickType.PRIVACY, 0, null)
        settle()

        assertEquals(1, clickEvents("880203152"))
        // The plain app yields its own event id, but no click track, because it has no tracking
        // URL.
        assertEquals(0, server.trackCount("/track/click"))
    }

    @Test
    fun clickOnAnAppReceivedAMonthAgoIsStillReported() {
        storeApp("com.example.plain", ad = false, received = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30))

        reportCardClick(null, "com.example.plain", 1, 0L, AppCardClickType.PRIVACY, 0, null)
        settle()

        // An app stored 30 days ago still produces its click event.
        assertEquals(1, clickEvents("880203152"))
    }
}
