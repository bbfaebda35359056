/*
 * Mutable, non-Parcelable exposure record pairing the geometry and show time of one shown app
 * entry with its AppInfoDTO and a map of extra string data. Values go in through setters and come
 * out through getters unchanged, with no checks.
 */
package com.hihonor.popularapps.aidl;

import java.util.Map;

/**
 * Description: 上报参数
 */
public class AppExposureInfo {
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
     * 宽
     */
    private int width;

    /**
     * 高
     */
    private int height;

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
     * Returns the same AppInfoDTO instance that was set, or null if none was. Edits to that object
     * change what this record holds.
     */
    public AppInfoDTO getAppInfo() {
        return appInfo;
    }

    public int getArea() {
        return area;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

    public int getHeight() {
        return height;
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

    public int getWidth() {
        return width;
    }

    public void setAppInfo(AppInfoDTO appInfo) {
        this.appInfo = appInfo;
    }

    public void setArea(int area) {
        this.area = area;
    }

    /**
     * The map is stored by reference, not copied, and null is allowed.
     */
    public void setExtraData(Map<String, String> extraData) {
        this.extraData = extraData;
    }

    public void setHeight(int height) {
        this.height = height;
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

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Output covers packageName, position, area, width, height and showTime only, leaving out
     * appInfo and extraData. A blank instance prints zeros and packageName='null'.
     */
    @Override
    public String toString() {
        return "AppExposureData{"
                + "packageName='"
                + packageName
                + '\''
                + ", position="
                + position
                + ", area="
                + area
                + ", width="
                + width
                + ", height="
                + height
                + ", showTime="
                + showTime
                + '}';
    }
}
