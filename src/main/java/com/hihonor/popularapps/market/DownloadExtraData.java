/*
 * Mutable data holder for extra information attached to a download: app ID, index, region, data
 * source and its name, the app's version and the calling package name. String fields start as
 * empty strings, or "normal" for the source name. The setters reject null through Intrinsics, so
 * the getters never return null. @Keep stops code shrinking from removing or renaming the class
 * and its members.
 */
package com.hihonor.popularapps.market;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class DownloadExtraData {

    private String appId = "";
    private int appIndex;
    private int dataSource;
    private String popularappsVersion = "";
    private int region;
    private String selfPackageName = "";
    private String dataSourceName = "normal";

    public final String getAppId() {
        return this.appId;
    }

    public final int getAppIndex() {
        return this.appIndex;
    }

    public final int getDataSource() {
        return this.dataSource;
    }

    public final String getDataSourceName() {
        return this.dataSourceName;
    }

    public final String getPopularappsVersion() {
        return this.popularappsVersion;
    }

    public final int getRegion() {
        return this.region;
    }

    public final String getSelfPackageName() {
        return this.selfPackageName;
    }

    public final void setAppId(String appId) {
        // Intrinsics throws NullPointerException naming the parameter when appId is null, and the
        // other string setters behave the same way.
        Intrinsics.checkNotNullParameter(appId, "<set-?>");
        this.appId = appId;
    }

    public final void setAppIndex(int appIndex) {
        this.appIndex = appIndex;
    }

    public final void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public final void setDataSourceName(String dataSourceName) {
        Intrinsics.checkNotNullParameter(dataSourceName, "<set-?>");
        this.dataSourceName = dataSourceName;
    }

    public final void setPopularappsVersion(String popularappsVersion) {
        Intrinsics.checkNotNullParameter(popularappsVersion, "<set-?>");
        this.popularappsVersion = popularappsVersion;
    }

    public final void setRegion(int region) {
        this.region = region;
    }

    public final void setSelfPackageName(String selfPackageName) {
        Intrinsics.checkNotNullParameter(selfPackageName, "<set-?>");
        this.selfPackageName = selfPackageName;
    }

    @Override
    public String toString() {
        // The popularappsVersion field is printed under the label version, while the other labels
        // match the field names.
        return "DownloadExtraData(version='" + this.popularappsVersion + "', region=" + this.region + ", appIndex=" + this.appIndex + ", selfPackageName='" + this.selfPackageName + "', dataSource=" + this.dataSource + ", dataSourceName='" + this.dataSourceName + "', appId='" + this.appId + "')";
    }
}
