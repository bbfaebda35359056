/*
 * Lists the outcomes of sending an ad track report, from success to each failure reason, with a
 * numeric code and a message.
 */
package com.hihonor.apprepo.ad;

/**
 * 广告上报状态码
 */
public enum AdConst$TrackReportCode {
    /**
     * Codes run 0 to 7 in declaration order, so each code equals its constant's ordinal.
     */
    REPORT_SUCCESS(0, "report success"),

    REPORT_FAIL(1, "report fail"),

    REPORT_FAIL_MAX_LIMIT(2, "report fail max limit"),

    REPORT_FAIL_URL_EMPTY(3, "report url is empty"),

    REPORT_FAIL_NETWORK_INVALID(4, "report network invalid"),

    REPORT_FAIL_NOT_SIGNED(5, "report not signed"),

    REPORT_FAIL_DB_INSERT_FAIL(6, "report ad insert fail"),

    REPORT_FAIL_RUN_CRASH(7, "report run crash");

    private final int code;
    private final String msg;

    AdConst$TrackReportCode(int code, String msg) {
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
