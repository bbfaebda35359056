package com.hihonor.cloudclient.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import unnamed.PopularAppsUtil

/**
 * Network state helpers. adNetworkType and adNetworkTypeTime cache the connection type last
 * reported to the ad server and when it was read.
 */
object NetWorkUtil {
    private const val TAG = "NetWorkUtil"

    /**
     * Null until a type has been cached. Each field is volatile on its own, but the pair is not
     * updated as one.
     */
    @JvmField
    @Volatile
    var adNetworkType: Int? = null

    @JvmField
    @Volatile
    var adNetworkTypeTime: Long = 0L

    /** True when the active network is connected and reaches the internet. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // Without ACCESS_NETWORK_STATE the ConnectivityManager calls throw SecurityException.
        // Checking first gives false with a warning instead of an error log.
        if (lacksNetworkStatePermission(context)) {
            PopularAppsUtil.logWarn(TAG, "isNetworkAvailable: not ACCESS_NETWORK_STATE permission")
            return false
        }
        // Any failure, including a missing connectivity service, reads as no network.
        return try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            // No capabilities, for instance with no active network, falls back to the NetworkInfo
            // check.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (capabilities != null) {
                // This is the declared INTERNET capability, not VALIDATED.
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                manager.activeNetworkInfo?.isConnected == true
            }
        } catch (e: Throwable) {
            PopularAppsUtil.logErrorWithThrowable(TAG, "isNetworkAvailable: throwable", e)
            false
        }
    }

    /** True when there is an active network and it is connected. */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        if (lacksNetworkStatePermission(context)) {
            PopularAppsUtil.logWarn(TAG, "isNetworkConnected: not ACCESS_NETWORK_STATE permission")
            return false
        }
        return try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            manager?.activeNetworkInfo?.isConnected == true
        } catch (e: Throwable) {
            PopularAppsUtil.logErrorWithThrowable(TAG, "isNetworkConnected: throwable", e)
            false
        }
    }

    /** The kind of the active connection: none, WLAN (Wi-Fi or ethernet) or mobile data. */
    @JvmStatic
    fun getNetworkType(context: Context): NetworkType {
        // A missing permission or a dropped connection gives NETWORK_NO before the type is read.
        if (!isNetworkConnected(context)) {
            return NetworkType.NETWORK_NO
        }
        return try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // The type is read again here. If the network is gone between the two reads it is
            // null, which gives NETWORK_NO.
            when (manager?.activeNetworkInfo?.type) {
                // Ethernet is reported as WLAN. Every other connected type, such as Bluetooth or
                // VPN, is reported as mobile.
                ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> NetworkType.NETWORK_WIFI
                null -> NetworkType.NETWORK_NO
                else -> NetworkType.NETWORK_MOBILE
            }
        } catch (e: Throwable) {
            PopularAppsUtil.logErrorWithThrowable(TAG, "getNetworkType: throwable", e)
            NetworkType.NETWORK_NO
        }
    }

    /**
     * Checks this app's own grant, not the caller's.
     */
    @JvmStatic
    fun lacksNetworkStatePermission(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED

    /** The name of the mobile operator, null when there is none or it cannot be read. */
    @JvmStatic
    fun getCarrierName(context: Context): String? = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName?.takeIf { it.isNotEmpty() }
    } catch (e: Throwable) {
        // A failed read gives null, as an empty operator name does.
        PopularAppsUtil.logErrorWithThrowable(TAG, "getCarrierName: throwable", e)
        null
    }
}
