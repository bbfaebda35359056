/*
 * Drives the network SDK's NetworkStateReceiver with connectivity broadcasts and checks its effect
 * on the shared DNS memory cache. Each test seeds one record, sets the active network on the
 * shadow ConnectivityManager and calls onReceive directly. Coming up from no network or moving
 * from mobile to Wi-Fi empties the cache, and the first test also checks the new network is stored
 * as lastNetworkInfo; losing the network or moving between mobile generations leaves the cache and
 * lastNetworkInfo as they were.
 */
package com.hihonor.popularapps.receiver

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.hihonor.cloudservice.framework.network.restclient.hnhttp.dns.network.NetworkStateReceiver
import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.CacheManager

@RunWith(RobolectricTestRunner::class)
class SdkNetworkReceiversTest {
    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The cache is process-wide, so setUp and tearDown evict it to keep records from passing
     * between tests.
     */
    private val cache = CacheManager.memoryCache.cache

    @Before
    fun setUp() {
        cache.evictAll()
        cache.put("market.example.test", listOf("127.0.0.1"))
        // Reset so an update time left by an earlier test does not carry into this one.
        CacheManager.lastUpdateTime = 0
    }

    @After
    fun tearDown() {
        cache.evictAll()
        stopKoinWhenIdle()
    }

    /**
     * Builds a connected NetworkInfo; the subtype is what tells mobile generations such as LTE and
     * UMTS apart.
     */
    private fun network(type: Int, subtype: Int): NetworkInfo =
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED)

    private fun deliver(receiver: android.content.BroadcastReceiver) =
        receiver.onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))

    @Test
    fun networkReturnClearsTheDnsMemoryCache() {
        val receiver = NetworkStateReceiver()
        // no network when the SDK's receiver was made, then Wi-Fi comes up
        val wifi = network(ConnectivityManager.TYPE_WIFI, 0)
        shadowOf(connectivity).setActiveNetworkInfo(wifi)
        deliver(receiver)
        // the app is not known to be in the foreground, so the records go rather than being refreshed
        assertEquals(0, cache.size())
        assertSame(wifi, receiver.lastNetworkInfo)
    }

    @Test
    fun lossAndSameClassSwitchKeepTheCache() {
        val receiver = NetworkStateReceiver()
        val lte = network(ConnectivityManager.TYPE_MOBILE, android.telephony.TelephonyManager.NETWORK_TYPE_LTE)
        // The previous network is set directly instead of through a first broadcast.
        receiver.lastNetworkInfo = lte
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // With no active network, neither the cache nor lastNetworkInfo is expected to change.
        deliver(receiver)
        // 4G to 3G is the same (mobile) class: no change to act on
        shadowOf(connectivity).setActiveNetworkInfo(
            network(ConnectivityManager.TYPE_MOBILE, android.telephony.TelephonyManager.NETWORK_TYPE_UMTS))
        deliver(receiver)
        assertEquals(listOf("127.0.0.1"), cache.get("market.example.test"))
        assertSame(lte, receiver.lastNetworkInfo)
    }

    @Test
    fun mobileToWifiClearsTheCache() {
        val receiver = NetworkStateReceiver()
        receiver.lastNetworkInfo = network(ConnectivityManager.TYPE_MOBILE, android.telephony.TelephonyManager.NETWORK_TYPE_LTE)
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, 0))
        deliver(receiver)
        assertNull(cache.get("market.example.test"))
    }
}
