package com.hihonor.cloudclient.utils

/**
 * The kind of the active connection (NetWorkUtil.getNetworkType): none, WLAN or mobile data;
 * desc is the value events carry.
 */
enum class NetworkType(val desc: String) {
    /**
     * desc is the value the events report. Changing one changes the reported data, and ethernet is
     * reported as "wifi".
     */
    NETWORK_NO("none"),
    NETWORK_WIFI("wifi"),
    NETWORK_MOBILE("mobile")
}
