/*
 * Drives NetworkStateObservable's default-network callback and its broadcast receiver directly,
 * and records what a single observer hears. setConnected fakes the active NetworkInfo, so a test
 * can make a callback's news agree or disagree with the current state. A loss is told to
 * observers, while a return is held back and told once, a second after the last change, and only
 * if the network is still connected when the delay ends. A loss also cancels a pending return. The
 * tests advance main-looper time by hand to cross that delay.
 */
package com.hihonor.cloudclient.utils

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetworkStateObservableTest {

    /**
     * JUnit makes a new test instance for each test, so this list starts empty in every test.
     */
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
        // The observable is process-wide, so the observer is removed here even when a test fails
        // before its own removal.
        NetworkStateObservable.removeObserver(observer)
        stopKoinWhenIdle()
    }

    private fun setConnected(connected: Boolean) {
        // This builds Wi-Fi network info whose detailed state and coarse state both follow the
        // connected flag.
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
            )
        )
    }

    /**
     * Events come as ConnectivityManager hands them to the registered default-network callback.
     * (The registration is process-wide, as the observable is: a screen of an earlier test may
     * still hold it, so the callback is driven directly.)
     */
    @Test
    fun lossAndReturnOfTheNetworkReachTheObservers() {
        NetworkStateObservable.addObserver(observer)
        val callback = NetworkStateObservable.NetworkStateCallback()
        val network = ShadowNetwork.newInstance(1)

        setConnected(false)
        callback.onLost(network)
        assertEquals(listOf("lost"), events)

        // The return is told once, a second after the last change.
        setConnected(true)
        callback.onAvailable(network)
        // The second onAvailable restarts the one-second wait, so one event results, not two.
        callback.onAvailable(network)
        // At 999 ms the delay has not yet passed, so nothing is told.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS)
        assertEquals(listOf("lost"), events)
        // One more second crosses the delay, and the single return is told.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf("lost", "available"), events)

        // A removed observer hears nothing more.
        NetworkStateObservable.removeObserver(observer)
        callback.onLost(network)
        assertEquals(listOf("lost", "available"), events)
    }

    @Test
    fun aLossCancelsAPendingReturnAndAReturnThatDroppedIsNotTold() {
        NetworkStateObservable.addObserver(observer)
        val callback = NetworkStateObservable.NetworkStateCallback()
        val network = ShadowNetwork.newInstance(2)

        setConnected(true)
        callback.onAvailable(network)
        // The loss drops the pending return, so two seconds later only lost is recorded.
        callback.onLost(network)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf("lost"), events)

        callback.onAvailable(network)
        // The state is disconnected before the delay ends, so the held-back return finds the
        // network down and is not told.
        setConnected(false)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf("lost"), events)
    }

    @Test
    fun theConnectivityBroadcastIsTheFallbackListener() {
        val receiver = NetworkStateObservable.NetworkBroadcastReceiver()
        val context = RuntimeEnvironment.getApplication()
        NetworkStateObservable.addObserver(observer)
        setConnected(false)
        // The broadcast path judges each broadcast by the faked active network info. The idle lets
        // the delayed return fire.
        receiver.onReceive(context, android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        setConnected(true)
        receiver.onReceive(context, android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf("lost", "available"), events)
    }
}
