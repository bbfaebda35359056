/*
 * Runs the market request tasks (popular list, recommended list, app details, A/B test) through
 * the RetrofitClient that MarketHttpManager builds for the application, against a MarketServer
 * started for each test. setUp starts the server, sets the system properties to CN and finishes
 * AbTestConfig initialisation before any task runs, and tearDown stops the server and then Koin.
 * Each test builds a request, calls execute() on the test thread and checks the reply's data,
 * failure flag or status code, and in one case what the server received.
 */
package unnamed

import com.hihonor.popularapps.setSystemProperties
import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.apprepo.bean.AbBusinessBatchQueryReq
import com.hihonor.apprepo.bean.AbSceneParam
import com.hihonor.apprepo.bean.AppDetailRequest
import com.hihonor.apprepo.bean.AppListRequest
import com.hihonor.apprepo.bean.PackageInfoDTO
import com.hihonor.apprepo.util.AbTestConfig
import com.hihonor.cloudclient.utils.LocaleUtil
import marketserver.MarketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The market calls through the app's own Retrofit client (headers, GRS route, converters) against
 * the stand-in market server.
 */
@RunWith(RobolectricTestRunner::class)
class MarketHttpTaskTest {
    /**
     * Assigned in setUp, so each test talks to a freshly started server, which tearDown stops.
     */
    private lateinit var server: MarketServer

    /**
     * A getter rather than a stored value: the client is looked up from MarketHttpManager on each
     * use, after setUp has run.
     */
    private val client: RetrofitClient
        get() = MarketHttpManager.getInstance(RuntimeEnvironment.getApplication()).retrofitClient

    @Before
    fun setUp() {
        // The server starts before any task can send a request to it.
        server = MarketServer.start()
        // The CN country set here is what the popular-list test finds in the request body's
        // tInfo.country.
        setSystemProperties("CN")
        // AbTestConfig is marked initialised before the tasks run; the A/B test later applies a
        // server response to this same object.
        AbTestConfig.finishInit()
    }

    @After
    fun tearDown() {
        // The server stops before Koin, in the reverse order of setup.
        server.stop()
        stopKoinWhenIdle()
    }

    @Test
    fun popularListIsTheServersListForTheCountryAndTerminalWithTheAdsApart() {
        // false and 0 ask for the ordinary list; the kids-mode test passes true and an age level
        // of 12.
        val rsp = AppListTask(client, AppListRequest.newRequest(false, 0)).execute()

        assertFalse(rsp.isFailed)
        val data = rsp.data!!
        // CN and ALL apps; not the RU one, not the tablet-only one
        assertEquals(
            listOf("com.tencent.mm", "com.eg.android.AlipayGphone", "com.autonavi.minimap", "com.whatsapp"),
            data.appList!!.map { it.packageName })
        assertEquals(listOf("com.taobao.taobao", "com.jingdong.app.mall"), data.adAppList!!.map { it.packageName })
        assertEquals(2, data.adMaxNum)
        // The same policy id comes back from the A/B test query in
        // abTestPoliciesOfTheFolderStyleSetTheCardInteraction.
        assertEquals(listOf("P20230801"), data.abPolicyIds)
        // The server keeps the last request per path, so the body and headers checked here are the
        // ones the client's interceptors produced.
        val received = server.lastRequest("containedapplist")
        assertEquals("CN", received.body.getAsJsonObject("tInfo").get("country").asString)
        // the header interceptor's trace id came back on the apps
        assertEquals(received.headers["traceid"], data.appList!![0].traceId)
    }

    @Test
    fun kidsModeDropsTheAdsAndTheAppsAboveTheAgeLevel() {
        // With kids mode and level 12, Alipay is missing from the list and no ads are returned.
        val rsp = AppListTask(client, AppListRequest.newRequest(true, 12)).execute()

        assertEquals(
            listOf("com.tencent.mm", "com.autonavi.minimap", "com.whatsapp"),
            rsp.data!!.appList!!.map { it.packageName })
        assertTrue(rsp.data!!.adAppList!!.isEmpty())
    }

    @Test
    fun moreListIsItsOwnListWithinItsLimits() {
        // The same request type as the popular list, sent by another task, gives a different list
        // and other ads.
        val rsp = RecommendedAppListTask(client, AppListRequest.newRequest(false, 0)).execute()

        assertEquals(listOf("com.autonavi.minimap", "tv.danmaku.bili"), rsp.data!!.appList!!.map { it.packageName })
        assertEquals(listOf("com.jingdong.app.mall"), rsp.data!!.adAppList!!.map { it.packageName })
    }

    @Test
    fun serverFailureGivesAFailedReplyWithItsStatus() {
        // The server answers every request with HTTP 503 from here on, and the task reports that
        // status in rsp.code.
        server.failWith(503)

        val rsp = AppListTask(client, AppListRequest.newRequest(false, 0)).execute()

        assertTrue(rsp.isFailed)
        assertEquals(503, rsp.code)
        assertNull(rsp.data)
    }

    @Test
    fun detailsAreTheOnesAskedForInTheDevicesLanguage() {
        // The second entry, with version -1 and no folder, is unknown to the server, so only the
        // first comes back.
        val request = AppDetailRequest.newAppDetailRequest(listOf(
            PackageInfoDTO("com.tencent.mm", 1, "folder", false),
            PackageInfoDTO("com.example.unknown", -1, null, false)))

        val rsp = AppDetailTask(client, request).execute()

        val details = rsp.data!!
        assertEquals(listOf("com.tencent.mm"), details.map { it.pkgName })
        assertEquals("8.0.48", details[0].versionName)
        // The expected language is read from the same application context the client uses.
        assertEquals(LocaleUtil.getLanguage(RuntimeEnvironment.getApplication()), details[0].language)
    }

    @Test
    fun abTestPoliciesOfTheFolderStyleSetTheCardInteraction() {
        val rsp = AbTestTask(client, AbBusinessBatchQueryReq(listOf(AbSceneParam("ab_cloud_folder_style")))).execute()

        // applyResponse takes the reply's data as it is; cardInteractive 1, push-all and the one
        // policy id all come from the folder-style scene.
        AbTestConfig.applyResponse(rsp.data)
        assertEquals(1, AbTestConfig.cardInteractive)
        assertTrue(AbTestConfig.isPushAll)
        assertEquals(setOf("P20230801"), AbTestConfig.policyIds())
    }
}
