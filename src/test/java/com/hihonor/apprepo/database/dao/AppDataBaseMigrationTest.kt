/*
 * Robolectric tests of how the app's database opens: from scratch, and from files at versions 1, 2
 * and 9 written by hand with plain SQL. Each test checks the resulting version 8, the expected
 * tables, and which rows survive. All database access goes through io on a separate thread.
 * tearDown closes and clears the instance held by DataBaseOperator, so each test opens the file
 * anew.
 */
package com.hihonor.apprepo.database.dao

import com.hihonor.popularapps.stopKoinWhenIdle
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.hihonor.apprepo.database.entity.AdTrackPO
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PopularAppDataBase
import unnamed.PopularAppLocalDataSource
import unnamed.RemoveRecordDBHelper

/**
 * Opens the database through the app's builder (PopularAppDataBase); Room checks the tables
 * against AbstractAppDataBase_Impl's schema after a migration and fails the open on a mismatch.
 */
@RunWith(RobolectricTestRunner::class)
class AppDataBaseMigrationTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Nulling the shared instance makes the next getInstance build a new one. Otherwise a
        // later test would keep using the previous test's open database.
        DataBaseOperator.INSTANCE.appDataBase?.close()
        DataBaseOperator.INSTANCE.appDataBase = null
        stopKoinWhenIdle()
    }

    /**
     * Runs the block on a fresh single thread and waits up to 30 seconds. Room by default refuses
     * database access on the main thread, and a hang fails with a TimeoutException instead of
     * stalling the run. Exceptions from the block come back wrapped in an ExecutionException.
     */
    private fun <T> io(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(Callable { block() }).get(30, TimeUnit.SECONDS)
        } finally {
            // shutdown lets the one thread end once its task is done, so no pool outlives the
            // call.
            executor.shutdown()
        }
    }

    /** Writes a database file of an older version with plain SQL, as an older app left it. */
    private fun oldDatabase(version: Int, vararg sql: String) {
        // Uses the same file name the builder opens, so Room finds the hand-made file.
        val file = context.getDatabasePath(PopularAppDataBase.DATABASE_NAME)
        file.parentFile?.mkdirs()
        val db = SQLiteDatabase.openOrCreateDatabase(file, null)
        sql.forEach { db.execSQL(it) }
        // Setting version writes SQLite's user_version, which Room reads to decide which
        // migrations to run up to 8.
        db.version = version
        db.close()
    }

    /**
     * Opening readableDatabase creates or migrates the file. Calling this first therefore also
     * runs the upgrade before the table names are read from sqlite_master.
     */
    private fun tables(): Set<String> = io {
        PopularAppDataBase.getInstance().openHelper.readableDatabase
            .query("SELECT name FROM sqlite_master WHERE type='table'").use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toSet()
            }
    }

    private fun version(): Int = io { PopularAppDataBase.getInstance().openHelper.readableDatabase.version }

    @Test
    fun newDatabaseOpensWithItsSchema() {
        // version() is the first access, so a missing file is created directly at version 8.
        assertEquals(8, version())
        assertTrue(tables().containsAll(listOf("AppInfo", "AppDetail", "RemoveRecord", "AdTrack")))
        // insertAndGetId returns the new rowid, which is positive after a successful insert.
        val id = io {
            PopularAppDataBase.getInstance().adTrackDao.insertAndGetId(AdTrackPO().apply {
                packageName = "com.example.ad"
                trackUrl = "https://track.example/click"
                reportState = 1
                trackTime = 7L
            })
        }
        assertTrue(id > 0)
        // Reopened, the stored identity hash matches this build's.
        DataBaseOperator.INSTANCE.appDataBase!!.close()
        DataBaseOperator.INSTANCE.appDataBase = null
        // single() also proves that exactly one row was stored and that reopening the file kept it
        // with trackTime 7.
        val tracks = io { PopularAppDataBase.getInstance().adTrackDao.queryAll() }
        assertEquals(7L, (tracks.single() as AdTrackPO).trackTime)
    }

    @Test
    fun version2DataSurvivesMigrationTo8() {
        // Recreates the version 2 tables with one row each: an AppInfo row, an AppDetail row for
        // the same package, and a RemoveRecord row stamped with the current time.
        oldDatabase(
            2,
            "CREATE TABLE `AppInfo` (`appId` TEXT NOT NULL, `appType` INTEGER NOT NULL, `deeplink` TEXT, `iconUrl` TEXT, " +
                "`pkgChannel` INTEGER NOT NULL, `language` TEXT, `name` TEXT, `packageName` TEXT NOT NULL, " +
                "`trackingURL` TEXT, `adAppReport` TEXT, `appSource` TEXT NOT NULL, `displayArea` TEXT NOT NULL, " +
                "`updateTimestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`))",
            "CREATE TABLE `AppDetail` (`ageLimit` TEXT, `apkSize` INTEGER NOT NULL, `appName` TEXT, `brief` TEXT, " +
                "`downNum` INTEGER NOT NULL, `iconAddress` TEXT, `packageName` TEXT NOT NULL, `appId` TEXT NOT NULL, " +
                "`preview` TEXT, `stars` REAL NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT, " +
                "`updaterTimestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`))",
            "CREATE TABLE `RemoveRecord` (`appId` TEXT NOT NULL, `packageName` TEXT NOT NULL, " +
                "`timestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`))",
            "INSERT INTO AppInfo (appId, appType, pkgChannel, name, packageName, appSource, displayArea, updateTimestamp) " +
                "VALUES ('id1', 1, 2, 'One', 'com.example.one', 'operation', 'popular', 100)",
            "INSERT INTO AppDetail (apkSize, packageName, appId, stars, versionCode, downNum, updaterTimestamp) " +
                "VALUES (10, 'com.example.one', 'id1', 4.5, 3, 0, 100)",
            "INSERT INTO RemoveRecord (appId, packageName, timestamp) VALUES ('id2', 'com.example.two', ${System.currentTimeMillis()})"
        )

        // getPopularApps(null) is the first access, so the migration from version 2 to 8 runs
        // inside it.
        val source = PopularAppLocalDataSource.get(context)
        val popular = io { source.getPopularApps(null) }
        assertEquals(8, version())
        // The app row is kept, not marked deleted (isDel defaults to 0), with the new columns empty.
        assertEquals(listOf("One"), popular.map { it.name })
        assertNull(popular.single().traceId)
        assertNull(popular.single().ageLevel)
        // Migrations 2_3, 4_5 and 6_7 empty AppDetail so details are fetched anew.
        assertNull(io { source.findAppDetail("com.example.one") })
        // The RemoveRecord row keeps its package name through every step up to 8.
        assertEquals(listOf("com.example.two"), io { RemoveRecordDBHelper.getRemoveRecords() }.map { it.packageName })
        // AdTrack did not exist at version 2, so a migration must have created it.
        assertTrue(tables().contains("AdTrack"))
    }

    @Test
    fun version1TablesAreDroppedByMigration() {
        // Version 1 tables all have names the later schema does not use. Opening the file must
        // drop them, build the current tables and discard the old row.
        oldDatabase(
            1,
            "CREATE TABLE AppEntity (packageName TEXT PRIMARY KEY)",
            "CREATE TABLE AdvAppEntity (packageName TEXT PRIMARY KEY)",
            "CREATE TABLE AppsDetailRsp (packageName TEXT PRIMARY KEY)",
            "INSERT INTO AppEntity VALUES ('com.example.old')"
        )

        val names = tables()
        assertEquals(8, version())
        assertTrue(names.containsAll(listOf("AppInfo", "AppDetail", "RemoveRecord", "AdTrack")))
        assertTrue(names.none { it in listOf("AppEntity", "AdvAppEntity", "AppsDetailRsp") })
    }

    @Test
    fun databaseOfANewerVersionIsRecreatedEmpty() {
        // User version 9 is above the schema's 8, so there is no migration path. The test expects
        // the file to be rebuilt empty at version 8 instead of failing to open, which means the
        // row for "x" is gone.
        oldDatabase(9, "CREATE TABLE AppInfo (packageName TEXT PRIMARY KEY, extra TEXT)", "INSERT INTO AppInfo VALUES ('x', 'y')")

        val source = PopularAppLocalDataSource.get(context)
        assertEquals(emptyList<String>(), io { source.getPopularApps(null) }.map { it.packageName })
        assertEquals(8, version())
    }
}
