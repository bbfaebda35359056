/*
 * Maps each ad-tracking failure case to a numeric code and a short English message, both read
 * through getters. Two constants, SHOW_INSTALLED and SHOW_DOWNLOADING, carry the same code.
 */
package com.hihonor.apprepo.ad;

/**
 * 上报失败状态码
 */
public enum AdConst$TrackCode {

    START_APP_DETAIL_FAIL(10018, "start app detail fail"),

    SHOW_LOAD_FAIL(1011, "show load fail"),

    SHOW_INSTALLED(10009, "show installed"),   // 已安装

    /**
     * Shares code 10009 with SHOW_INSTALLED, so a code alone does not tell these two apart; only
     * getMsg or the constant itself does.
     */
    SHOW_DOWNLOADING(10009, "downloading"),    // 下载中

    SHOW_REMOVED(10017, "show removed"),

    SHOW_REPEAT(1013, "show repeat"),

    SHOW_LIMIT_MAX(10004, "show limit max"),

    RESPONSE_LIMIT_MAX(1002, "response limit"),

    NO_SHOWN(1010, "no shown"),

    NO_NETWORK(1012, "no network"),

    REPORT_EXPOSURE_FAILED(10013, "report exposure failed"),

    OTHER(10000, "other");

    private final int code;
    private final String msg;

    AdConst$TrackCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

}
