/*
 * Sends folder list commands to the bound PopularAppsService as the launcher does, and reads each
 * reply from a callback queue, while MarketServer answers the app's network requests. setUp waits
 * for start-up work, starts the server, fixes country and device form, finishes the A/B config,
 * goes online and stores an unsigned consent, in that order, before binding. send posts a request,
 * then waits for both the reply and the background work it started, so the next command never
 * lands during a fetch. The tests cover the default list before consent, the server's list after
 * it, removing an app, and minors mode.
 */
package com.hihonor.popularapps.aidl

import com.hihonor.popularapps.setSystemProperties
import com.hihonor.popularapps.goOnline
import com.hihonor.popularapps.awaitBackgroundWork
import com.hihonor.popularapps.storeConsent
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.hihonor.apprepo.util.AbTestConfig
import com.hihonor.cloudclient.utils.DeviceUtil
import com.hihonor.popularapps.agreement.AMSPreference
import com.hihonor.popularapps.stopKoinWhenIdle
import marketserver.MarketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AreaIdProvider
import unnamed.KeyBuilder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The folder list commands (A1, A2) through the bound command service, as the launcher sends them. */
@RunWith(RobolectricTestRunner::class)
class FolderListCommandsTest {
    private lateinit var server: MarketServer
    private lateinit var service: IRemoteService
    /**
     * Replies arrive through the binder callback, possibly on another thread; the blocking queue
     * lets the test wait for each one.
     */
    private val replies = LinkedBlockingQueue<RespData>()
    private val callback = object : IRemoteCallback.Stub() {
        override fun callback(respData: RespData) {
            replies.add(respData)
        }
    }

    @Before
    fun setUp() {
        // a list fetch still running from the application's start ends first (one fetch at a time)
        awaitBackgroundWork()
        server = MarketServer.start()
        setSystemProperties("CN", "default")
        AbTestConfig.finishInit()
        goOnline()
        // State 0 and version 0 mean not signed, so the first list is the bundled default.
        storeConsent(0, 0)
        val created = Robolectric.buildService(PopularAppsService::class.java).create().get()
        // Calls onBind directly and wraps the returned binder, as a client would, without going
        // through bindService.
        service = IRemoteService.Stub.asInterface(created.onBind(Intent("com.hihonor.popularapps.action.REMOTE_SERVICE")))
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoinWhenIdle()
    }


    /**
     * The default body asks for folder id 7, which the reply echoes back.
     */
    private fun send(cmd: String, body: Bundle = Bundle().apply { putString("key.folderId", "7") }): RespData {
        service.sendRequest(ReqData(cmd, body, "trace-1"), callback)
        // Waits up to 30 s, because the reply may come only after a network fetch.
        val reply = replies.poll(30, TimeUnit.SECONDS)
        assertNotNull("no reply to $cmd", reply)
        // the launcher's next command comes once this fetch has ended (the handler answers a
        // command sent during a fetch with "getting")
        awaitBackgroundWork()
        return reply!!
    }

    @Test
    fun folderListIsTheDefaultListBeforeConsentAndTheServersAfter() {
        val before = send("cmd.folder.getFolderAppList")
        assertEquals(0, before.code)
        assertEquals("7", before.body.getString("key.folderId"))
        assertTrue(before.body.getString("key.appListResponse")!!.contains("\"dataSource\":\"default\""))

        storeConsent(1, 20230725)
        val after = send("cmd.folder.getFolderAppList")
        val json = after.body.getString("key.appListResponse")!!
        assertTrue(json.contains("\"dataSource\":\"real\""))
        assertTrue(json.contains("com.taobao.taobao"))
        assertTrue(after.body.getParcelableArrayList<AppData>("key.applist")!!.isNotEmpty())
    }

    @Test
    fun aRemovedAppIsLeftOutOfTheNextList() {
        storeConsent(1, 20230725)
        val first = send("cmd.folder.getFolderAppList").body.getParcelableArrayList<AppData>("key.applist")!!
        // Any app of the list will do; its appId is what removeApp takes.
        val removed = first.first()

        assertEquals(0, send("cmd.appAction.removeApp", Bundle().apply { putString("key.appId", removed.appId) }).code)
        // The next list must still hold apps, but none with the removed package.
        val next = send("cmd.folder.getFolderAppList").body.getParcelableArrayList<AppData>("key.applist")!!
        assertTrue(next.isNotEmpty())
        assertTrue(next.none { it.packageName == removed.packageName })
    }

    @Test
    fun recommendedListComesFromTheServerAfterConsent() {
        storeConsent(1, 20230725)
        val reply = send("cmd.folder.getFolderAdvAppList")
        assertEquals(0, reply.code)
        assertTrue(reply.body.getString("key.appListResponse")!!.contains("\"dataSource\":\"real\""))
    }

    @Test
    fun inMinorsModeBothListsAreAskedForTheAgeLevelAndNotTakenFromTheCache() {
        storeConsent(1, 20230725)
        // Before minors mode the recommended list holds this package. Its absence later shows that
        // the mode took effect and the cache was not reused.
        assertTrue(send("cmd.folder.getFolderAdvAppList").body.getString("key.appListResponse")!!.contains("tv.danmaku.bili"))
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putInt(resolver, "minors_mode", 1)
        Settings.Secure.putInt(resolver, "minors_mode_enabled", 1)
        // These three settings turn minors mode on, with age range 12.
        Settings.Secure.putInt(resolver, "minors_mode_age_range", 12)

        val more = send("cmd.folder.getFolderAdvAppList").body.getString("key.appListResponse")!!
        val popular = send("cmd.folder.getFolderAppList").body.getString("key.appListResponse")!!
        for (endpoint in listOf("moreapplist", "containedapplist")) {
            // lastRequest gives the last body the server got on that endpoint. Its terminal info
            // must carry kids mode and the age level taken from settings.
            val terminal = server.lastRequest(endpoint).body.getAsJsonObject("tInfo")
            assertTrue(terminal.get("kidsMode").asBoolean)
            assertEquals(12, terminal.get("ageLevel").asInt)
        }
        assertFalse(more.contains("tv.danmaku.bili"))
        assertFalse(popular.contains("com.eg.android.AlipayGphone"))
        assertFalse(popular.contains("com.taobao.taobao"))
        assertTrue(popular.contains("com.tencent.mm"))
    }
}
