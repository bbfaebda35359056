/*
 * Mutable, non-Parcelable counterpart of AppExposureFailData that adds the full AppInfoDTO of the
 * failed entry and a map of extra string data. Callers set fields one by one and read them back;
 * nothing is validated or copied.
 */
package com.hihonor.popularapps.aidl;

import java.util.Map;

/**
 * Description: 上报数据
 */
public class AppExposureFailInfo {
    /**
     * 应用包名
     */
    private String packageName;

    /**
     * 展示位置
     */
    private int position;

    /**
     * 展示位
     */
    private int area;

    /**
     * 错误码
     */
    private int code;

    /**
     * 错误信息
     */
    private String msg;

    /**
     * 展示时间
     */
    private long showTime;

    /**
     * 应用信息
     */
    private AppInfoDTO appInfo;

    /**
     * 额外数据
     */
    private Map<String, String> extraData;

    /**
     * Null until setAppInfo is called. The object is shared by reference, not copied.
     */
    public AppInfoDTO getAppInfo() {
        return appInfo;
    }

    public int getArea() {
        return area;
    }

    /**
     * code has no fixed meaning in this class and stays 0 until setCode is called.
     */
    public int getCode() {
        return code;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

    public String getMsg() {
        return msg;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPosition() {
        return position;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setAppInfo(AppInfoDTO appInfo) {
        this.appInfo = appInfo;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the given map reference, so changes the caller makes afterwards are visible here. Null
     * is accepted.
     */
    public void setExtraData(Map<String, String> extraData) {
        this.extraData = extraData;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    /**
     * Prints only the six scalar fields; appInfo and extraData do not appear in the output.
     */
    @Override
    public String toString() {
        return "AppExposureFailData{"
                + "packageName='"
                + packageName
                + '\''
                + ", position="
                + position
                + ", area="
                + area
                + ", code="
                + code
                + ", msg='"
                + msg
                + '\''
                + ", showTime="
                + showTime
                + '}';
    }
}
