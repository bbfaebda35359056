package com.hihonor.cloudclient.utils

/**
 * The kind of the active connection (NetWorkUtil.getNetworkType): none, WLAN or mobile data.
 */
enum class NetworkType {
    NETWORK_NO,
    NETWORK_WIFI,
    NETWORK_MOBILE
}
