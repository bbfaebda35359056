/*
 * Calls PopularAppServer and PopularAppRepository directly, with MarketServer answering their
 * network requests, and checks the lists and codes they return. Each call runs on a separate
 * thread through io, because the database refuses queries on the main thread. An installed package
 * and a remove record are set up before a request, to show that both are filtered out. A failing
 * server shows the fallback to the stored list, and then to the bundled default list. tearDown
 * stops the server and closes and drops the database before Koin stops.
 */
package com.hihonor.popularapps.aidl

import com.hihonor.popularapps.setSystemProperties
import com.hihonor.popularapps.goOnline
import com.hihonor.popularapps.stopKoinWhenIdle
import android.content.pm.PackageInfo
import com.hihonor.apprepo.PopularAppRepository
import com.hihonor.apprepo.database.dao.DataBaseOperator
import com.hihonor.apprepo.util.AbTestConfig
import com.hihonor.popularapps.core.base.AppConst
import com.hihonor.popularapps.core.base.entity.AppInfo
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import marketserver.MarketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PackageContext
import unnamed.PackageUtil2
import unnamed.RemoveRecordDBHelper
import com.hihonor.popularapps.core.base.entity.PackageInfo as RepoPackageInfo

/** The launcher's list requests, served by PopularAppServer from the stand-in market server. */
@RunWith(RobolectricTestRunner::class)
class PopularAppServerTest {
    private lateinit var server: MarketServer

    @Before
    fun setUp() {
        server = MarketServer.start()
        setSystemProperties("CN", "default")
        AbTestConfig.finishInit()
        goOnline()
    }

    @After
    fun tearDown() {
        server.stop()
        DataBaseOperator.INSTANCE.appDataBase?.close()
        DataBaseOperator.INSTANCE.appDataBase = null
        stopKoinWhenIdle()
    }

    /** Room refuses queries on the main thread, which is the test's thread under Robolectric. */
    private fun <T> io(block: () -> T): T {
        // A new executor is made for each call and shut down in finally, so its thread does not
        // outlive the call. The 30 s limit turns a hang into a failure.
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(Callable { block() }).get(30, TimeUnit.SECONDS)
        } finally {
            executor.shutdown()
        }
    }

    /**
     * Allows up to 5 ads and 10 apps. The server's own cap of 2 ads is lower, as the first test
     * shows.
     */
    private fun request() = PackageContext().apply { traceId = "t1"; adLimit = 5; countLimit = 10 }

    private fun app(packageName: String, area: String, timestamp: Long) = AppInfo(
        "id.$packageName", 0, null, null, 1, null, null, packageName, packageName, null, null, null,
        "operation", area, timestamp, null, false, 0, 3)

    private fun install(packageName: String) {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { this.packageName = packageName })
        // Without this, the install cache would keep its earlier answer for the package.
        PackageUtil2.installInfoCache.clear()
    }

    @Test
    fun popularListComesFromTheServerWithoutInstalledAndRemovedApps() {
        // The installed package must be left out of the list.
        install("com.tencent.mm")
        // The package is recorded as removed from the popular area, so it must be left out too.
        io { RemoveRecordDBHelper.addRemoveRecord(app("com.whatsapp", "popular", 0L)) }

        val result = io { PopularAppServer.getPopularAppList(request()) }

        assertEquals(AppConst.PushDesktopReason.SUCCESS.code, result.code)
        // ads first, within the server's adMaxNum of 2; then the operation apps that are left
        assertEquals(
            listOf("com.taobao.taobao", "com.jingdong.app.mall", "com.eg.android.AlipayGphone", "com.autonavi.minimap"),
            result.list.map { it.packageName })
        // Positions are numbered from 0 over the filtered list, with no gaps where apps were
        // dropped.
        assertEquals(listOf(0, 1, 2, 3), result.list.map { it.position })
        assertTrue(result.list.all { it.dataSource == "real" })
        // a second request within the cache time is served from the stored list
        val again = io { PopularAppServer.getPopularAppList(request()) }
        // ValidLocalData means the list stored by the first call was used, not a new server fetch.
        assertEquals(AppConst.PushDesktopReason.ValidLocalData.code, again.code)
    }

    @Test
    fun recommendedListLeavesOutTheAppsOfThePopularList() {
        // The popular list is fetched first, so the recommended list can leave its apps out.
        io { PopularAppServer.getPopularAppList(request()) }

        val result = io { PopularAppServer.getRecommendedAppList(request()) }

        assertEquals(AppConst.PushDesktopReason.SUCCESS.code, result.code)
        assertEquals(listOf("tv.danmaku.bili"), result.list.map { it.packageName })
    }

    @Test
    fun serverFailureFallsBackToTheStoredListThenTheDefaultList() {
        // The stored list carries a timestamp an hour back; it is what the failing fetch falls
        // back to.
        val old = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1)
        io { PopularAppRepository.replaceAppInfoList("popular", listOf(app("com.stored.app", "popular", old))) }
        server.failWith(500)

        val result = io { PopularAppServer.getPopularAppList(request()) }

        assertEquals(listOf("com.stored.app"), result.list.map { it.packageName })
        assertEquals("cache", result.list[0].dataSource)
        // Any code at or above NetworkException counts as a failure reason here.
        assertTrue(result.code >= AppConst.PushDesktopReason.NetworkException.code)
        // with nothing stored, the launcher path takes the bundled list of the region
        val default = io { PopularAppServer.getDefaultPopularAppList(request()) }
        assertFalse(default.isEmpty())
        assertTrue(default.all { it.dataSource == "default" })
    }

    @Test
    fun appDetailsOfAPackageSetAreSavedToTheDetailTable() {
        val asked = listOf("com.tencent.mm", "com.whatsapp").map {
            RepoPackageInfo(it, 1, "folder", false, 0, "popular", null)
        }

        // Runs off the main thread. Each returned detail is stored, and findAppDetail reads it
        // back below.
        val details = io { PopularAppRepository.getAppDetail(asked, "card1") }

        assertEquals(listOf("com.tencent.mm", "com.whatsapp"), details.map { it.packageName }.sorted())
        val saved = io { PopularAppRepository.findAppDetail("com.whatsapp") }
        assertEquals("WhatsApp", saved!!.appName)
    }
}
