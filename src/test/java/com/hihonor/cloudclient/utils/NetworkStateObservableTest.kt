package com.hihonor.cloudclient.utils

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.hihonor.popularapps.stopKoinWhenIdle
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NetworkStateObservableTest {

    private val events = mutableListOf<String>()
    private val observer = object : NetworkStateObservable.NetworkStateObserver {
        override fun onNetworkAvailable() { events.add("available") }
        override fun onNetworkLost() { events.add("lost") }
    }
    private lateinit var manager: ConnectivityManager

    @Before
    fun setUp() {
        manager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
    }

    @After
    fun tearDown() {
        NetworkStateObservable.removeObserver(observer)
        stopKoinWhenIdle()
    }

    private fun setConnected(connected: Boolean) {
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
            )
        )
    }

    @Test
    fun lossAndReturnOfTheNetworkReachTheObservers() {
        NetworkStateObservable.addObserver(observer)
        val callbacks = shadowOf(manager).networkCallbacks
        assertEquals(1, callbacks.size)
        val network = ShadowNetwork.newInstance(1)

        setConnected(false)
        callbacks.forEach { it.onLost(network) }
        assertEquals(listOf("lost"), events)

        // The return is told once, a second after the last change.
        setConnected(true)
        callbacks.forEach { it.onAvailable(network) }
        callbacks.forEach { it.onAvailable(network) }
        ShadowLooper.idleMainLooper(999, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(listOf("lost"), events)
        ShadowLooper.idleMainLooper(Duration.ofSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(listOf("lost", "available"), events)

        NetworkStateObservable.removeObserver(observer)
        assertTrue(shadowOf(manager).networkCallbacks.isEmpty())
        assertFalse(NetworkStateObservable.getRegisteredFlag().get())
    }

    @Test
    fun aLossCancelsAPendingReturnAndAReturnThatDroppedIsNotTold() {
        NetworkStateObservable.addObserver(observer)
        val callbacks = shadowOf(manager).networkCallbacks
        val network = ShadowNetwork.newInstance(2)

        setConnected(true)
        callbacks.forEach { it.onAvailable(network) }
        callbacks.forEach { it.onLost(network) }
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(listOf("lost"), events)

        callbacks.forEach { it.onAvailable(network) }
        setConnected(false)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(listOf("lost"), events)
    }

    @Test
    fun theConnectivityBroadcastIsTheFallbackListener() {
        val receiver = NetworkStateObservable.NetworkBroadcastReceiver()
        val context = RuntimeEnvironment.getApplication()
        NetworkStateObservable.addObserver(observer)
        setConnected(false)
        receiver.onReceive(context, android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        setConnected(true)
        receiver.onReceive(context, android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(listOf("lost", "available"), events)
    }
}
