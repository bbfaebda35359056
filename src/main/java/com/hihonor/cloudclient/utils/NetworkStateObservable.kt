/*
 * Tracks network connectivity for a set of observers and passes on "available" and "lost" events
 * to them. Adding the first observer starts monitoring with a default network callback, and falls
 * back to a connectivity broadcast receiver only if the callback registration throws. Removing the
 * last observer stops both. Loss events notify observers at once on the thread that delivered the
 * event. Availability events are debounced on the main handler for one second and re-checked
 * before observers hear of them. Each listener guards itself with its own atomic flag, and both
 * also write the shared flag returned by getRegisteredFlag.
 */
package com.hihonor.cloudclient.utils

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.LinkProperties
import android.net.Network
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.PopularAppsUtil as AppLog

object NetworkStateObservable : KoinComponent {

    private const val TAG = "NetworkStateObservable"

    /**
     * Created lazily. Every post made on this handler is notifyRunnable, so
     * removeCallbacksAndMessages(null) cancels any pending availability notice.
     */
    private val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /**
     * A single Runnable instance is reused, so each reschedule replaces the earlier post instead
     * of stacking another one.
     */
    private val notifyRunnable: Lazy<Runnable> =
        lazy { Runnable { onAvailableNotify() } }

    class NetworkStateCallback : NetworkCallback() {

        /**
         * Per-instance guard so the same callback is never registered twice with
         * ConnectivityManager.
         */
        private val isRegistered = lazy { AtomicBoolean(false) }

        fun register(context: Application) {
            // A missing permission returns normally rather than throwing, so onFirstObserverAdded
            // does not fall back to the receiver in this case.
            if (ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.ACCESS_NETWORK_STATE"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                AppLog.logWarn(TAG, "register: NetworkCallback not ACCESS_NETWORK_STATE permission.")
                return
            }
            // Only the caller that flips false to true registers. A repeat call just logs.
            if (isRegistered.value.compareAndSet(false, true)) {
                try {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    connectivityManager.registerDefaultNetworkCallback(this)
                    getRegisteredFlag().set(true)
                } catch (e: Throwable) {
                    // Resetting the guard lets a later call retry. Rethrowing lets
                    // onFirstObserverAdded fall back to the broadcast receiver.
                    isRegistered.value.set(false)
                    AppLog.logErrorWithThrowable(TAG, "register: NetworkCallback Throwable", e)
                    throw e
                }
            } else {
                AppLog.logInfo(TAG, "register: NetworkCallback is registered")
            }
        }

        fun unregister(context: Context) {
            // Failures are logged and swallowed, so removing an observer never throws from here.
            runCatching {
                AppLog.logDebug(TAG, "unregister: NetworkCallback isRegister=${isRegistered.value.get()}")
                if (isRegistered.value.compareAndSet(true, false)) {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    connectivityManager.unregisterNetworkCallback(this)
                    getRegisteredFlag().set(false)
                } else {
                    AppLog.logInfo(TAG, "unregister: NetworkCallback is unregistered")
                }
            }.onFailure {
                AppLog.logErrorWithThrowable(TAG, "unregister: NetworkCallback Throwable", it)
            }
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            AppLog.logDebug(TAG, "onAvailable() called with: network = $network")
            // Debounce: each event cancels the pending notice and schedules a new one 1000 ms
            // later. For example, onAvailable at 0 ms followed by onLinkPropertiesChanged at 300
            // ms gives one notice at 1300 ms.
            mainHandler.value.removeCallbacksAndMessages(null)
            mainHandler.value.postDelayed(notifyRunnable.value, 1000)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            AppLog.logDebug(TAG, "onLost() called with: network = $network")
            // A loss cancels any pending availability notice first, so a stale "available" cannot
            // follow this "lost".
            mainHandler.value.removeCallbacksAndMessages(null)
            notifyObservers()
        }

        override fun onUnavailable() {
            super.onUnavailable()
            AppLog.logDebug(TAG, "onUnavailable() called")
            mainHandler.value.removeCallbacksAndMessages(null)
            notifyObservers()
        }

        override fun onLinkPropertiesChanged(
            network: Network,
            linkProperties: LinkProperties
        ) {
            super.onLinkPropertiesChanged(network, linkProperties)
            AppLog.logDebug(TAG, "onLinkPropertiesChanged() called with: network = $network")
            // A link-property change is treated like a new availability and restarts the
            // one-second delay.
            mainHandler.value.removeCallbacksAndMessages(null)
            mainHandler.value.postDelayed(notifyRunnable.value, 1000)
        }
    }

    class NetworkBroadcastReceiver : BroadcastReceiver() {

        private val isRegistered = lazy { AtomicBoolean(false) }

        fun register(context: Context) {
            // runCatching is inline, so the return inside the permission check leaves register
            // itself.
            runCatching {
                if (ContextCompat.checkSelfPermission(
                        context,
                        "android.permission.ACCESS_NETWORK_STATE"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    AppLog.logWarn(TAG, "register: NetworkBroadcastReceiver not ACCESS_NETWORK_STATE permission.")
                    return
                }
                if (isRegistered.value.compareAndSet(false, true)) {
                    val filter = IntentFilter()
                    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                    // From API 33 on, the overload with an export flag is used.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Registered on the application context. unregister uses the same context
                        // so the registration can be matched.
                        context.applicationContext.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
                    } else {
                        context.applicationContext.registerReceiver(this, filter)
                    }
                    getRegisteredFlag().set(true)
                } else {
                    AppLog.logInfo(TAG, "register: NetworkBroadcastReceiver is registered")
                }
            }.onFailure {
                // The error is logged, not rethrown. If the callback had already failed, no
                // listener is active at all.
                isRegistered.value.set(false)
                AppLog.logErrorWithThrowable(TAG, "register: NetworkBroadcastReceiver Throwable", it)
            }
        }

        fun unregister(context: Context) {
            runCatching {
                AppLog.logDebug(TAG, "unregister: NetworkBroadcastReceiver isRegister=${isRegistered.value.get()}")
                if (isRegistered.value.compareAndSet(true, false)) {
                    context.applicationContext.unregisterReceiver(this)
                } else {
                    AppLog.logInfo(TAG, "unregister: NetworkBroadcastReceiver is unregistered")
                }
                // The shared flag is cleared even when this receiver was never registered.
                // onLastObserverRemoved unregisters the callback first, so the flag ends false
                // after both calls.
                getRegisteredFlag().set(false)
            }.onFailure {
                AppLog.logErrorWithThrowable(TAG, "unregister: NetworkBroadcastReceiver Throwable", it)
            }
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) {
                AppLog.logWarn(TAG, "onReceive: context is null or intent is null.")
                return
            }
            val action = intent.action
            // Only the connectivity action is handled. The connectivity check picks between the
            // debounced available path and the immediate lost path.
            if (TextUtils.equals(ConnectivityManager.CONNECTIVITY_ACTION, action)) {
                val isConnect = NetWorkUtil.isNetworkConnected(context)
                AppLog.logDebug(TAG, "onReceive: isConnect = $isConnect")
                if (isConnect) {
                    mainHandler.value.removeCallbacksAndMessages(null)
                    mainHandler.value.postDelayed(notifyRunnable.value, 1000)
                } else {
                    mainHandler.value.removeCallbacksAndMessages(null)
                    notifyObservers()
                }
            } else {
                AppLog.logError(TAG, "onReceive: fail action = $action")
            }
        }
    }

    /**
     * Sends only loss events. Availability goes through onAvailableNotify after the delay.
     */
    private fun notifyObservers() {
        observers.forEach { it.onNetworkLost() }
    }

    // Runs after the debounce delay once the network looks connected again.
    private fun onAvailableNotify() {
        // The Application is resolved through Koin at call time. Re-checking connectivity means a
        // network that dropped during the delay produces no "available" notice.
        val context: Application by inject()
        if (NetWorkUtil.isNetworkConnected(context)) {
            observers.forEach { it.onNetworkAvailable() }
        }
    }

    interface NetworkStateObserver {
        fun onNetworkAvailable()
        fun onNetworkLost()
    }

    /** The name the detail card implements. */
    interface NetworkObserver : NetworkStateObserver

    /**
     * Alias that forwards to addObserver.
     */
    @JvmStatic
    fun addObserver2(observer: NetworkStateObserver) = addObserver(observer)

    @JvmStatic
    fun removeObserver2(observer: NetworkStateObserver) = removeObserver(observer)

    /**
     * Iteration works on a snapshot, so an observer may remove itself inside a callback. Adding
     * the same observer twice is ignored.
     */
    private val observers: CopyOnWriteArraySet<NetworkStateObserver> = CopyOnWriteArraySet()

    private val networkCallback: Lazy<NetworkStateCallback> = lazy { NetworkStateCallback() }

    /**
     * Set by whichever listener registered successfully.
     */
    private val registeredFlag = lazy { AtomicBoolean(false) }

    private val networkReceiver: Lazy<NetworkBroadcastReceiver> =
        lazy { NetworkBroadcastReceiver() }

    @JvmStatic
    fun getRegisteredFlag(): AtomicBoolean {
        return registeredFlag.value
    }

    @JvmStatic
    fun addObserver(observer: NetworkStateObserver) {
        runCatching {
            AppLog.logDebug(TAG, "addObserver() called with: observer = $observer")
            // add returns false for a duplicate, so monitoring starts only on the change from zero
            // to one observer.
            if (observers.add(observer) && observers.size == 1) {
                onFirstObserverAdded()
            }
        }.onFailure {
            AppLog.logErrorWithThrowable(TAG, "addObserver() throwable", it)
        }
    }

    @JvmStatic
    fun removeObserver(observer: NetworkStateObserver) {
        runCatching {
            AppLog.logDebug(TAG, "removeObserver() called with: observer = $observer")
            // Monitoring stops only when a removal actually empties the set. Removing an unknown
            // observer does nothing.
            if (observers.remove(observer) && observers.isEmpty()) {
                onLastObserverRemoved()
            }
        }.onFailure {
            AppLog.logErrorWithThrowable(TAG, "removeObserver() throwable", it)
        }
    }

    private fun onFirstObserverAdded() {
        AppLog.logDebug(TAG, "onFirstObserverAdded() called")
        val context: Application by inject()
        // The receiver is tried only when the callback registration throws.
        runCatching {
            networkCallback.value.register(context)
        }.onFailure {
            networkReceiver.value.register(context)
        }
    }

    private fun onLastObserverRemoved() {
        AppLog.logDebug(TAG, "onLastObserverRemoted() called")
        val context: Application by inject()
        // Both listeners are unregistered every time. Each checks its own guard, so the one that
        // never registered just logs.
        networkCallback.value.unregister(context)
        networkReceiver.value.unregister(context)
    }
}
