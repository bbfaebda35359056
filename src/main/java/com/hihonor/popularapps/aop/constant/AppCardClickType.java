package com.hihonor.popularapps.aop.constant;

/**
 * What was tapped on the app detail card. The card click events report the code as operationType
 * and the message as operationMsg.
 */
public enum AppCardClickType {
    MORE(0, "more"),
    DOWNLOAD_START(1, "downloadStart"),
    DOWNLOAD_PAUSE(2, "downloadPause"),
    DOWNLOAD_TRAFFIC(3, "downloadTraffic"),
    DOWNLOAD_WIFI(4, "downloadWifi"),
    APP_OPEN(5, "appOpen"),
    PRIVACY(6, "privacy"),
    PERMISSIONS(7, "permissions");

    /**
     * The code, not the ordinal, is what gets reported. It matches the ordinal only while the
     * constants stay in code order.
     */
    private final int code;
    private final String message;

    AppCardClickType(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
