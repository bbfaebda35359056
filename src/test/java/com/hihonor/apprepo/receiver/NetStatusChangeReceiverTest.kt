/*
 * Checks under Robolectric that NetStatusChangeReceiver, once registered on the application, turns
 * each connectivity broadcast into a call on its listeners. A broadcast gives unavailable when the
 * active network lacks the internet capability, and available when it has it. The singleton
 * instance is cleared before registering and again in tearDown, so each test registers a fresh
 * receiver.
 */
package com.hihonor.apprepo.receiver

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.NetworkStateListener

@RunWith(RobolectricTestRunner::class)
class NetStatusChangeReceiverTest {

    @After
    fun tearDown() {
        NetStatusChangeReceiver.instance = null
        stopKoinWhenIdle()
    }

    @Test
    fun theConnectivityBroadcastReachesTheListeners() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        NetStatusChangeReceiver.instance = null
        NetStatusChangeReceiver.register(app)
        val events = mutableListOf<String>()
        NetStatusChangeReceiver.instance.listeners.add(object : NetworkStateListener {
            override fun onNetworkAvailable() { events += "available" }
            override fun onNetworkUnavailable() { events += "unavailable" }
        })

        // The capabilities have no flags set, so the first broadcast must be reported as
        // unavailable.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Broadcasts are handled on the main looper, so it is idled before the state changes
        // again; otherwise both deliveries could read the second state.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()

        // One event per broadcast, in the order they were sent.
        assertEquals(listOf("unavailable", "available"), events)
    }
}
