/*
 * Queries the icon content provider as the launcher would and checks the cursor rows it returns.
 * Each query runs on a worker thread and reaches the provider's binder transport by reflection, so
 * the provider sees the identity set by callAs: a fixed uid mapped to one package name. The
 * selection arguments are a leading flag (0 for one icon, 1 for a batch) followed by entries of a
 * package name and icon URL joined by a bar, served by a local MarketServer whose request count
 * shows when an icon was fetched. Glide is torn down around each test and consent is stored first,
 * so icon caching and the consent check start from a known state.
 */
package com.hihonor.popularapps.provider

import com.hihonor.popularapps.setSystemProperties
import android.content.AttributionSource
import android.content.ContentProvider
import android.content.ContentResolver
import android.database.Cursor
import android.os.Process
import android.graphics.BitmapFactory
import android.net.Uri
import com.hihonor.cloudclient.utils.DeviceUtil
import com.hihonor.popularapps.agreement.AMSPreference
import com.hihonor.popularapps.awaitBackgroundWork
import com.hihonor.popularapps.stopKoinWhenIdle
import com.bumptech.glide.Glide
import marketserver.MarketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBinder
import unnamed.AreaIdProvider
import unnamed.KeyBuilder
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** App icons as the launcher reads them from the image provider (B1). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageProviderTest {
    private lateinit var server: MarketServer
    private val uri = Uri.parse("content://com.hihonor.popularapps.imageservice.CONTENT_URI/item/icons")

    @Before
    fun setUp() {
        // a fresh Glide, as in a new process: an earlier test's screens may have left theirs loading
        awaitBackgroundWork()
        // Dropping Glide also drops icons it holds, so an icon fetched in one test is not already
        // held in the next.
        Glide.tearDown()
        server = MarketServer.start()
        setSystemProperties("CN")
        consent(1, 20230725)
        callAs("com.hihonor.android.launcher")
    }

    @After
    fun tearDown() {
        server.stop()
        Glide.tearDown()
        stopKoinWhenIdle()
    }

    private fun consent(state: Int, version: Int) {
        val context = RuntimeEnvironment.getApplication()
        val deviceId = DeviceUtil.getDeviceUuid(context)
        val areaId = AreaIdProvider.getAreaId(context)
        // The state and version keys combine a prefix with the device id and area id, the same
        // keys setUp writes through this method.
        AMSPreference.get().putInt(state, KeyBuilder.concat("sign_state_", deviceId, "_", areaId))
        AMSPreference.get().putInt(version, KeyBuilder.concat("sign_version_", deviceId, "_", areaId))
    }

    /**
     * Starts as this process's own uid; setUp replaces it through callAs before any query.
     */
    private var caller = AttributionSource.Builder(Process.myUid()).build()

    private fun callAs(packageName: String) {
        val uid = 12345
        // The calling uid plus the package manager's uid-to-package mapping let the provider
        // resolve the caller's package, while caller carries the same identity into the binder
        // call.
        ShadowBinder.setCallingUid(uid)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setPackagesForUid(uid, packageName)
        caller = AttributionSource.Builder(uid).setPackageName(packageName).build()
    }

    /** The provider is called on a binder thread, never the main one (Glide blocks there). */
    private fun query(vararg args: String): Cursor? {
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(Callable {
                // through the provider's binder side, which records the caller as a cross-process call does
                val client = RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient(uri)!!
                // getIContentProvider returns the provider's transport, whose query takes an
                // AttributionSource first; calling it instead of the ContentResolver passes caller
                // through.
                val transport = ContentProvider::class.java.getMethod("getIContentProvider").invoke(client.localContentProvider)
                // Picks, among the transport's methods, the five-parameter query whose first
                // parameter is AttributionSource.
                val query = transport.javaClass.methods.first { it.name == "query" && it.parameterTypes.size == 5 && it.parameterTypes[0] == AttributionSource::class.java }
                // The selection arguments travel in a SQL query bundle; projection, selection and
                // sort order are left null.
                query.invoke(transport, caller, uri, null, ContentResolver.createSqlQueryBundle(null, arrayOf(*args), null), null) as Cursor?
            }).get()
        } finally {
            executor.shutdown()
        }
    }

    private fun rows(cursor: Cursor): Map<String, ByteArray> {
        val rows = HashMap<String, ByteArray>()
        while (cursor.moveToNext()) {
            // Rows are keyed by appId, so two rows with the same appId would keep only the last
            // one's bytes.
            rows[cursor.getString(cursor.getColumnIndexOrThrow("appId"))] = cursor.getBlob(cursor.getColumnIndexOrThrow("data"))
        }
        return rows
    }

    private fun assertPng(bytes: ByteArray) {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertNotNull(bitmap)
        // The server's icons are expected to be 4 pixels wide; a null bitmap means the bytes did
        // not decode as an image.
        assertEquals(4, bitmap.width)
    }

    @Test
    fun oneIconForTheLauncher() {
        val cursor = query("0", "com.taobao.taobao|" + server.iconUrl("taobao"))!!
        val rows = rows(cursor)
        assertEquals(setOf("com.taobao.taobao"), rows.keys)
        assertPng(rows["com.taobao.taobao"]!!)
    }

    @Test
    fun aBatchHasOneRowPerIconFound() {
        // com.unknown.app comes without a URL, so no row is expected for it and the server should
        // see only the two other requests.
        val cursor = query("1", "com.taobao.taobao|" + server.iconUrl("batch-taobao"),
            "com.ss.android.ugc.aweme|" + server.iconUrl("batch-aweme"), "com.unknown.app")!!
        val rows = rows(cursor)
        assertEquals(setOf("com.taobao.taobao", "com.ss.android.ugc.aweme"), rows.keys)
        rows.values.forEach { assertPng(it) }
        assertEquals(2, server.iconRequests())
    }

    @Test
    fun aCallerOtherThanTheLauncherGetsNothing() {
        callAs("com.example.other")
        // A caller other than the launcher gets a null cursor, and the server is never asked.
        assertNull(query("0", "com.taobao.taobao|" + server.iconUrl("other")))
        assertEquals(0, server.iconRequests())
    }

    @Test
    fun beforeConsentOnlyIconsAlreadyHeldAreServed() {
        val held = "com.taobao.taobao|" + server.iconUrl("held")
        // This first query, made with consent, fetches and keeps the icon; it is the single
        // request counted at the end.
        assertEquals(1, query("0", held)!!.count)

        consent(0, 0)
        assertEquals(1, query("0", held)!!.count)
        // After consent is withdrawn, a URL not fetched before gives an empty cursor without a
        // request.
        assertEquals(0, query("0", "com.ss.android.ugc.aweme|" + server.iconUrl("new"))!!.count)
        assertEquals(1, server.iconRequests())
    }
}
