package com.hihonor.popularapps.aop

import com.hihonor.popularapps.setSystemProperties
import com.hihonor.popularapps.storeConsent
import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.cloudclient.utils.DeviceUtil
import com.hihonor.hianalytics.process.HiAnalyticsInstance
import com.hihonor.popularapps.agreement.AMSPreference
import com.hihonor.popularapps.storage.LightStorage
import com.hihonor.apprepo.database.dao.DataBaseOperator
import com.hihonor.apprepo.database.entity.AppInfoPO
import com.hihonor.popularapps.aop.bean.BaseReportEntity
import com.hihonor.popularapps.ui.statitics.AboutPageClickEvent
import unnamed.PopularAppDataBase
import unnamed.PopularAppLocalDataSource
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AnalyticsAndAdInitTask
import unnamed.AnalyticsConfig
import unnamed.AreaIdProvider
import unnamed.KeyBuilder
import unnamed.PreferenceStore
import unnamed.ThreadPoolUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

/**
 * Events reach the analytics SDK (its stand-in) through the woven BaseReportAspect, gated by the
 * consent and the sample rate.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsImplTest {
    /**
     * Temporary properties file named by grs.settings; tearDown deletes it.
     */
    private lateinit var routes: File

    @Before
    fun setUp() {
        // the application's own start-up work (A/B settings) finishes first
        setSystemProperties("CN")
        routes = File.createTempFile("grs", ".properties")
        routes.writeText("com.honor.cloud.hianalytics/ROOT=http://127.0.0.1:9/ha\n")
        System.setProperty("grs.settings", routes.path)
        // analytics state is process-wide: start each test from an uninitialised SDK
        AnalyticsConfig.analyticsInstance = null
        AnalyticsConfig.initialized = false
        AnalyticsConfig.analyticsUrl = ""
        AnalyticsConfig.countryCode = ""
        AnalyticsConfig.listeners.clear()
        HiAnalyticsInstance.clearAll()
        (PreferenceStore.strictProvider.value as ConcurrentHashMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        System.clearProperty("grs.settings")
        routes.delete()
        stopKoinWhenIdle()
        // the database is process-wide too: the next test opens its own
        DataBaseOperator.INSTANCE.appDataBase?.close()
        DataBaseOperator.INSTANCE.appDataBase = null
    }



    /**
     * Returns quietly on timeout, so the assertions after it report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
    }

    /**
     * Null until the SDK instance has been created.
     */
    private fun sdk(): HiAnalyticsInstance? = HiAnalyticsInstance.getInstance("PopularApps")

    @Test
    fun anEventReportedReachesAnalyticsOnlyAfterConsent() {
        storeConsent(0, 0)
        AboutPageClickEvent(AboutPageClickEvent.ClickEvent.values()[0]).onReport()
        waitFor { AnalyticsConfig.listeners.isNotEmpty() }
        // Gives a wrongly sent event time to create the SDK before assertNull runs.
        Thread.sleep(300)
        // not signed: kept back, no SDK instance made
        assertNull(sdk())
        // The held-back event sits in the listener list as one entry.
        assertEquals(1, AnalyticsConfig.listeners.size)

        storeConsent(1, 20230725)
        AboutPageClickEvent(AboutPageClickEvent.ClickEvent.values()[1]).onReport()
        // (the kept-back list is cleared once all of it has gone out)
        waitFor { (sdk()?.events()?.count { it.eventId == "880203113" } ?: 0) >= 2 && AnalyticsConfig.listeners.isEmpty() }

        val events = sdk()!!.events().filter { it.eventId == "880203113" }
        // the one kept back goes out once the SDK is set up, then the new one
        assertEquals(listOf("880203113", "880203113"), events.map { it.eventId })
        // events[1] is the event reported after consent, which shows the held-back one went out
        // first.
        assertEquals(AboutPageClickEvent.ClickEvent.values()[1].name, events[1].map["operationMsg"])
        // This URL comes from the grs.settings file written in setUp.
        assertEquals("http://127.0.0.1:9/ha", sdk()!!.settings.url)
        assertEquals(0, AnalyticsConfig.listeners.size)
    }

    @Test
    fun cachedEventsReachAnalyticsOnceWhenTwoSetUpsOverlap() {
        storeConsent(1, 20230725)
        // 150 events are cached before any set-up runs.
        repeat(150) { AnalyticsConfig.cacheEvent("cached$it", LinkedHashMap<String, String>()) }
        // the URL is fetched: the GRS answer's run and a later init's run both flush the cache
        AnalyticsConfig.analyticsUrl = "http://127.0.0.1:9/ha"
        // Both runs wait on the latch, so they start together and overlap.
        val start = CountDownLatch(1)
        val pool = Executors.newFixedThreadPool(2)
        val runs = List(2) {
            pool.submit { start.await(); AnalyticsAndAdInitTask(RuntimeEnvironment.getApplication(), 0).run() }
        }
        start.countDown()
        // get rethrows a failure from either run and bounds each wait at 20 s.
        runs.forEach { it.get(20, TimeUnit.SECONDS) }
        pool.shutdown()

        val sent = sdk()!!.events().map { it.eventId }.filter { it.startsWith("cached") }
        // Each cached event goes out exactly once and in order: none duplicated, none lost.
        assertEquals((0 until 150).map { "cached$it" }, sent)
        assertEquals(0, AnalyticsConfig.listeners.size)
    }

    @Test
    fun aSampledOutEventIsDroppedAndAnUnsampledOneIsNot() {
        storeConsent(1, 20230725)
        // Sampling is off at rate 1.0, so this event goes out and creates the SDK.
        AnalyticsImpl.instance.onEvent(0, "880200001", linkedMapOf("a" to "1"), false, 1.0f)
        waitFor { sdk()?.events()?.isNotEmpty() == true }
        assertNotNull(sdk())
        // this device drew 0.9 a moment ago: outside a 50% sample
        val storage = LightStorage.storage.value
        storage.setSampleRate(0.9f)
        storage.setSampleRateTimestamp(System.currentTimeMillis())
        (PreferenceStore.strictProvider.value as ConcurrentHashMap<*, *>).clear()

        // With sampling on at 0.5, the stored draw of 0.9 drops this event.
        AnalyticsImpl.instance.onEvent(0, "880200002", linkedMapOf("a" to "2"), true, 0.5f)
        // With sampling off, the same rate and draw do not stop the event.
        AnalyticsImpl.instance.onEvent(0, "880200003", linkedMapOf("a" to "3"), false, 0.5f)

        // (other events, such as the start-up A/B result, may go out meanwhile)
        assertEquals(listOf("880200001", "880200003"),
            sdk()!!.events().map { it.eventId }.filter { it.startsWith("8802000") })
    }

    @Test
    fun aFolderOpenEventListsTheRecommendedAppsNotInstalled() {
        storeConsent(1, 20230725)
        val context = RuntimeEnvironment.getApplication()
        PopularAppLocalDataSource.get(context)
        val po = AppInfoPO().apply {
            appId = "id.rec"
            packageName = "com.example.rec"
            displayArea = "recommend"
            appSource = "operation"
            name = "Rec"
        }
        // Room refuses the main thread, the test's thread under Robolectric
        Executors.newSingleThreadExecutor().submit {
            PopularAppDataBase.getInstance().appInfoDao.insertAll(arrayListOf(po))
        }.get(30, TimeUnit.SECONDS)

        val launcherList = """[{"packageName":"com.example.shown","versionCode":"1","name":"Shown","appId":"id.shown"}]"""
        // The launcher's list holds only com.example.shown. The stored recommended app is missing
        // from it.
        BaseReportEntity(0, "880202100", linkedMapOf("recommendApps" to launcherList)).onReport()
        waitFor { sdk()?.events()?.any { it.eventId == "880202100" } == true }

        val sent = sdk()!!.events().first { it.eventId == "880202100" }.map["recommendApps"]
        // The launcher's app comes first, then the stored one is appended with versionCode null.
        assertEquals("[AppStatistics(packageName=com.example.shown, versionCode=1, name=Shown, appId=id.shown), " +
            "AppStatistics(packageName=com.example.rec, versionCode=null, name=Rec, appId=id.rec)]", sent)
    }
}
