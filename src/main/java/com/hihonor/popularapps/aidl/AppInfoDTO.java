/*
 * Mutable description of one app entry in a list: identity (id, package, name, icon), where it is
 * shown (position and the string displayArea), and where it came from (dataSource, appSource). It
 * also records when its data was updated and may hold an AdAppReportDTO with report identifiers.
 * isAd decides from appSource alone whether the entry is an ad, and getAppReportData returns the
 * attached report holder as stored.
 */
package com.hihonor.popularapps.aidl;

import java.util.Objects;

/**
 * Description: app应用信息
 */
public class AppInfoDTO {
    /**
     * 应用ID
     */
    private String appId;

    /**
     * 包名
     */
    private String packageName;

    /**
     * 应用名称
     */
    private String appName;

    /**
     * 应用图标
     */
    private String iconUrl;

    /**
     * 版本
     */
    @Deprecated
    private String versionName;

    /**
     * 展示位置
     */
    private int position;

    /**
     * 展示位，字符串表示
     */
    private String displayArea;

    /**
     * 数据源
     */
    private String dataSource;

    /**
     * 应用来源类型
     */
    private String appSource;

    /**
     * 数据更新时间
     */
    private long updateTimestamp;

    /**
     * 广告上报数据
     */
    private AdAppReportDTO appReportData;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Returns the attached AdAppReportDTO reference, or null. Nothing here ties it to isAd, so a
     * non-ad entry may still carry one and an ad entry may lack one.
     */
    public AdAppReportDTO getAppReportData() {
        return appReportData;
    }

    public String getAppSource() {
        return appSource;
    }

    public String getDataSource() {
        return dataSource;
    }

    /**
     * Held as a string, unlike the int area used by the exposure and click records.
     */
    public String getDisplayArea() {
        return displayArea;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Defaults to 0 until set; the unit is whatever the caller stores.
     */
    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Objects.equals makes this null-safe and an exact, case-sensitive match. appSource "ad" gives
     * true, while null, "AD" or " ad" give false.
     */
    public boolean isAd() {
        return Objects.equals(appSource, "ad");
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppReportData(AdAppReportDTO appReportData) {
        this.appReportData = appReportData;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setDisplayArea(String displayArea) {
        this.displayArea = displayArea;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Prints every field except updateTimestamp. appReportData is shown through its own toString,
     * or as null.
     */
    @Override
    public String toString() {
        return "AppInfoDTO{"
                + "appId='"
                + appId
                + '\''
                + ", appName='"
                + appName
                + '\''
                + ", packageName='"
                + packageName
                + '\''
                + ", iconUrl='"
                + iconUrl
                + '\''
                + ", position="
                + position
                + ", versionName='"
                + versionName
                + '\''
                + ", appSource='"
                + appSource
                + '\''
                + ", displayArea='"
                + displayArea
                + '\''
                + ", dataSource='"
                + dataSource
                + '\''
                + ", appReportData="
                + appReportData
                + '}';
    }
}
