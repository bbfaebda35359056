/*
 * Tests PopularAppLocalDataSource over the Room tables of PopularAppDataBase. Rows are written
 * straight through the DAOs, then read back by display area, package name or id, and the four-hour
 * rule of RemoveRecordDBHelper is checked. Every database call goes through io on a worker thread.
 * tearDown closes and clears the database held by DataBaseOperator.INSTANCE before stopping Koin.
 */
package unnamed

import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.apprepo.database.dao.DataBaseOperator
import com.hihonor.apprepo.database.entity.AppDetailPO
import com.hihonor.apprepo.database.entity.AppInfoPO
import com.hihonor.apprepo.database.entity.RemoveRecordPO
import com.hihonor.popularapps.core.base.entity.AdAppReport
import com.hihonor.popularapps.core.base.entity.PreviewInfo
import com.hihonor.popularapps.core.base.entity.TrackingUrl
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PopularAppLocalDataSourceTest {

    @After
    fun tearDown() {
        // The database is closed while the reference is still held, then the reference is cleared.
        DataBaseOperator.INSTANCE.appDataBase?.close()
        DataBaseOperator.INSTANCE.appDataBase = null
        stopKoinWhenIdle()
    }

    /** Room refuses queries on the main thread, which is the test's thread under Robolectric. */
    private fun <T> io(block: () -> T): T {
        // A new single-thread executor per call; it is shut down in finally even when the block
        // throws or the 30-second get times out.
        val executor = Executors.newSingleThreadExecutor()
        try {
            // An exception in the block reaches the test wrapped in an ExecutionException from
            // get.
            return executor.submit(Callable { block() }).get(30, TimeUnit.SECONDS)
        } finally {
            executor.shutdown()
        }
    }

    /**
     * appId is derived as "id." plus the package name, which removedAppIsFilteredForFourHours
     * relies on when it calls removeById("id.com.example.one").
     */
    private fun app(packageName: String, area: String, appSource: String = "operation") = AppInfoPO().apply {
        appId = "id.$packageName"
        this.packageName = packageName
        displayArea = area
        // The default "operation" source reads back as a non-ad app, and the source "ad" reads
        // back with isAd true.
        this.appSource = appSource
        name = "name of $packageName"
        updateTimestamp = 1000L
    }

    /** What PopularAppRepository.replaceAppInfoList does: mark the area's rows deleted, then insert. */
    private fun replace(area: String, apps: List<AppInfoPO>) {
        val dao = PopularAppDataBase.getInstance().appInfoDao
        // Marking comes before the insert, so the new rows are not themselves marked deleted.
        dao.markDeletedByDisplayArea(area)
        // insertAll is given a new ArrayList built from the list.
        dao.insertAll(ArrayList(apps))
    }

    @Test
    fun listsAreSavedAndReadByArea() {
        val source = PopularAppLocalDataSource.get(RuntimeEnvironment.getApplication())
        val ad = app("com.example.ad", "popular", "ad").apply {
            trackingURL = TrackingUrl(listOf("https://track.example/show"), null, null, null, null, null, null)
            // The fifth constructor argument, "r", is what reads back as ad_request_id.
            adAppReport = AdAppReport("m", "u", "t", "a", "r", null, null, null, 5L)
            isMinors = false
            ageLevel = 3
        }
        io {
            replace("popular", listOf(app("com.example.one", "popular"), ad))
            replace("recommend", listOf(app("com.example.more", "recommend")))
        }

        val popular = io { source.getPopularApps(null) }
        // Apps come back in the order they were inserted within the area.
        assertEquals(listOf("com.example.one", "com.example.ad"), popular.map { it.packageName })
        val readAd = popular[1]
        assertTrue(readAd.isAd)
        assertEquals(listOf("https://track.example/show"), readAd.trackingURLImpressions)
        assertEquals("r", readAd.adAppReport?.ad_request_id)
        assertEquals(false, readAd.isMinors)
        assertEquals(3, readAd.ageLevel)
        // An app that never set isMinors reads back as null, not false.
        assertNull(popular[0].isMinors)
        assertEquals(listOf("com.example.more"), io { source.getRecommendedApps(null) }.map { it.packageName })

        // A new popular list hides the old one; its rows stay, marked deleted, and the
        // recommend list is untouched.
        io { replace("popular", listOf(app("com.example.two", "popular"))) }
        assertEquals(listOf("com.example.two"), io { source.getPopularApps(null) }.map { it.packageName })
        // The replaced row is still in the table and found by package name, with isDel set.
        assertTrue(io { PopularAppDataBase.getInstance().appInfoDao.findByPackageName("com.example.one") }.isDel)
        // findAppInfo also returns a row marked deleted.
        assertEquals("name of com.example.one", io { source.findAppInfo("com.example.one") }?.name)
        assertEquals(listOf("com.example.more"), io { source.getRecommendedApps(null) }.map { it.packageName })
        // Only known packages come back; com.example.none is dropped. Comparing sets leaves the
        // order unchecked.
        assertEquals(
            setOf("com.example.ad", "com.example.more"),
            io { source.findAppInfoList(listOf("com.example.ad", "com.example.more", "com.example.none")) }
                .map { it.packageName }.toSet()
        )
    }

    @Test
    fun appDetailIsSavedAndFoundByPackageName() {
        val source = PopularAppLocalDataSource.get(RuntimeEnvironment.getApplication())
        val detail = AppDetailPO().apply {
            appId = "id1"
            packageName = "com.example.one"
            preview = listOf(PreviewInfo("https://img.example/1.png", null, "https://video.example/1.mp4"))
            stars = 4.5f
            company = "Example Ltd"
        }
        io { PopularAppDataBase.getInstance().appDetailDao.insertAll(arrayListOf(detail)) }

        val found = io { source.findAppDetail("com.example.one") }!!
        assertEquals("https://video.example/1.mp4", found.preview.single().videoUrl)
        assertEquals(4.5f, found.stars)
        assertEquals("Example Ltd", found.company)
        // Unset numbers keep their "unknown" -1 and an unknown orientation stays null.
        assertEquals(-1L, found.versionCode)
        assertNull(found.isLandScape())
        // A package with no stored detail gives null.
        assertNull(io { source.findAppDetail("com.example.none") })
    }

    @Test
    fun removedAppIsFilteredForFourHours() {
        val source = PopularAppLocalDataSource.get(RuntimeEnvironment.getApplication())
        io { replace("popular", listOf(app("com.example.one", "popular"))) }

        // addRemoveRecord returns true when it records the app that removeById found for this id.
        assertTrue(io { RemoveRecordDBHelper.addRemoveRecord(source.removeById("id.com.example.one")) })
        assertEquals(listOf("com.example.one"), io { RemoveRecordDBHelper.getRemoveRecords() }.map { it.packageName })
        // An id with no stored app records nothing.
        assertFalse(io { RemoveRecordDBHelper.addRemoveRecord(source.removeById("id.unknown")) })

        val dao = PopularAppDataBase.getInstance().removeRecordDao
        // Five and three hours put one record on each side of the four-hour cut, an hour from it
        // either way.
        val fiveHoursAgo = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(5)
        val threeHoursAgo = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3)
        io {
            // Inserted through the DAO rather than addRemoveRecord, so no pruning happens as these
            // records go in.
            dao.insert(RemoveRecordPO().apply { appId = "a"; packageName = "com.example.old"; timestamp = fiveHoursAgo })
            dao.insert(RemoveRecordPO().apply { appId = "b"; packageName = "com.example.recent"; timestamp = threeHoursAgo })
        }
        // Past four hours a removal no longer counts.
        assertEquals(
            setOf("com.example.one", "com.example.recent"),
            io { RemoveRecordDBHelper.getRemoveRecords() }.map { it.packageName }.toSet()
        )
        // The next removal prunes the expired record from the table.
        assertTrue(io { RemoveRecordDBHelper.addRemoveRecord(source.removeByPackageName("com.example.one")) })
        // com.example.old is gone from the table, not just filtered. com.example.one, removed
        // twice, shows once because the result is turned into a set.
        val stored = io { dao.queryAll() }.map { (it as RemoveRecordPO).packageName }.toSet()
        assertEquals(setOf("com.example.one", "com.example.recent"), stored)
    }
}
