/*
 * Runs AbTestInitTask directly against a local MarketServer. It checks the values applied to
 * AbTestConfig, the batch query the task sends and the raw answer kept in preferences under
 * "abTestResponse". setUp resets cardInteractive to NATIVE and isPushAll to false, so each test
 * can tell whether an answer was applied. On a server failure, the cached answer decides the
 * values; without consent, nothing is requested.
 */
package unnamed

import com.hihonor.popularapps.setSystemProperties
import com.hihonor.popularapps.goOnline
import com.hihonor.popularapps.awaitBackgroundWork
import com.hihonor.popularapps.storeConsent
import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.apprepo.util.AbTestConfig
import com.hihonor.cloudclient.utils.DeviceUtil
import com.hihonor.popularapps.agreement.AMSPreference
import marketserver.MarketServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Start-up A/B settings: the cached answer, then the market server's batch query.
 */
@RunWith(RobolectricTestRunner::class)
class AbTestInitTaskTest {
    private lateinit var server: MarketServer

    @Before
    fun setUp() {
        // the application's own start-up run finishes first, before this test's server is up
        awaitBackgroundWork()
        server = MarketServer.start()
        setSystemProperties("CN")
        goOnline()
        // Static values carry over between tests, so they are reset to the baseline that the
        // no-consent test compares against.
        AbTestConfig.cardInteractive = AbTestConfig.CardInteractive.NATIVE.code
        AbTestConfig.isPushAll = false
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoinWhenIdle()
    }



    /**
     * The raw stored answer, or null when none was kept.
     */
    private fun cached(): String? =
        PreferenceManager.InstanceHolder.instance.cache.prefs.getString("abTestResponse", null)

    @Test
    fun theServersAnswerIsAppliedAndKeptForTheNextStart() {
        // Consent is stored before the run, because the task sends no request without it.
        storeConsent(1, 20230725)
        AbTestInitTask(true).run()

        assertEquals(1, AbTestConfig.cardInteractive)
        assertTrue(AbTestConfig.isPushAll)
        assertEquals(setOf("P20230801"), AbTestConfig.policyIds())
        // The last batchquery body; its first scene must ask for the ab_cloud_folder_style
        // business code.
        val asked = server.lastRequest("batchquery").body
        assertEquals("ab_cloud_folder_style",
            asked.getAsJsonArray("abSceneParamList")[0].asJsonObject.get("businessCode").asString)
        assertTrue(cached()!!.contains("P20230801"))
    }

    @Test
    fun whenTheServerFailsTheCachedAnswerStays() {
        // A 503 from the server, with a cached answer stored beforehand, shows that the task falls
        // back to the cache.
        server.failWith(503)
        PreferenceManager.InstanceHolder.instance.cache.put(
            """{"abPolicyIds":["P-cached"],"abSceneResultList":[{"businessCode":"ab_cloud_folder_style",""" +
                """"abPolicyResult":[{"name":"cardInteractive","value":"1"},{"name":"isPushAll","value":"false"}]}]}""",
            "abTestResponse")
        storeConsent(1, 20230725)
        AbTestInitTask(true).run()

        // The cached values are applied: cardInteractive 1, isPushAll false, policy P-cached. The
        // cache still holds that answer.
        assertEquals(1, AbTestConfig.cardInteractive)
        assertFalse(AbTestConfig.isPushAll)
        assertEquals(setOf("P-cached"), AbTestConfig.policyIds())
        assertTrue(cached()!!.contains("P-cached"))
    }

    @Test
    fun withoutConsentNothingIsAskedNorApplied() {
        storeConsent(0, 0)
        // Without consent, cardInteractive keeps its NATIVE code, and lastRequest returns null
        // because no batchquery reached the server.
        AbTestInitTask(true).run()

        assertEquals(AbTestConfig.CardInteractive.NATIVE.code, AbTestConfig.cardInteractive)
        assertEquals(null, server.lastRequest("batchquery"))
    }
}
