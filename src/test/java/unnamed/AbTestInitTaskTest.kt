package unnamed

import com.hihonor.popularapps.stopKoinWhenIdle
import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Start-up A/B settings: the cached answer, then the market server's batch query.
 */
@RunWith(RobolectricTestRunner::class)
class AbTestInitTaskTest {
    private lateinit var server: MarketServer

    @Before
    fun setUp() {
        // the application's own start-up run finishes first, before this test's server is up
        val pool = ThreadPoolUtils.getBusinessExecutor()
        val end = System.currentTimeMillis() + 5000
        while ((pool.activeCount > 0 || pool.queue.isNotEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        server = MarketServer.start()
        SystemProperties.countryCode = "CN"
        // online: the app may read the network state and the active network reaches the internet
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        AbTestConfig.cardInteractive = AbTestConfig.CardInteractive.NATIVE.code
        AbTestConfig.isPushAll = false
    }

    @After
    fun tearDown() {
        server.stop()
        SystemProperties.countryCode = null
        stopKoinWhenIdle()
    }

    /** Consent withdrawn (state 0), as an earlier test may have left it given. */
    private fun withdraw() {
        val context = RuntimeEnvironment.getApplication()
        val areaId = AreaIdProvider.getAreaId(context)
        AMSPreference.get().putInt(0, KeyBuilder.concat("sign_state_", DeviceUtil.getDeviceUuid(context), "_", areaId))
    }

    private fun agree() {
        val context = RuntimeEnvironment.getApplication()
        val deviceId = DeviceUtil.getDeviceUuid(context)
        val areaId = AreaIdProvider.getAreaId(context)
        AMSPreference.get().putInt(1, KeyBuilder.concat("sign_state_", deviceId, "_", areaId))
        AMSPreference.get().putInt(20230725, KeyBuilder.concat("sign_version_", deviceId, "_", areaId))
    }

    private fun cached(): String? =
        PreferenceManager.InstanceHolder.instance.cache.prefs.getString("abTestResponse", null)

    @Test
    fun theServersAnswerIsAppliedAndKeptForTheNextStart() {
        agree()
        AbTestInitTask(true).run()

        assertEquals(1, AbTestConfig.cardInteractive)
        assertTrue(AbTestConfig.isPushAll)
        assertEquals(setOf("P20230801"), AbTestConfig.policyIds())
        val asked = server.lastRequest("batchquery").body
        assertEquals("ab_cloud_folder_style",
            asked.getAsJsonArray("abSceneParamList")[0].asJsonObject.get("businessCode").asString)
        assertTrue(cached()!!.contains("P20230801"))
    }

    @Test
    fun whenTheServerFailsTheCachedAnswerStays() {
        server.failWith(503)
        PreferenceManager.InstanceHolder.instance.cache.put(
            """{"abPolicyIds":["P-cached"],"abSceneResultList":[{"businessCode":"ab_cloud_folder_style",""" +
                """"abPolicyResult":[{"name":"cardInteractive","value":"1"},{"name":"isPushAll","value":"false"}]}]}""",
            "abTestResponse")
        agree()
        AbTestInitTask(true).run()

        assertEquals(1, AbTestConfig.cardInteractive)
        assertFalse(AbTestConfig.isPushAll)
        assertEquals(setOf("P-cached"), AbTestConfig.policyIds())
    }

    @Test
    fun withoutConsentNothingIsAskedNorApplied() {
        withdraw()
        AbTestInitTask(true).run()

        assertEquals(AbTestConfig.CardInteractive.NATIVE.code, AbTestConfig.cardInteractive)
        assertEquals(null, server.lastRequest("batchquery"))
    }
}
