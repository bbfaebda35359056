/*
 * Deprecated Parcelable carrying an app's identity for display: id, package name, name, icon URL,
 * position and a deprecated version name. It moves between processes through writeToParcel on one
 * side and CREATOR, via the Parcel constructor, on the other. It has no toString and no
 * validation.
 */
package com.hihonor.popularapps.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: App 数据
 */
@Deprecated
public class AppData implements Parcelable {

    public static final Creator<AppData> CREATOR =
            new Creator<AppData>() {
                @Override
                public AppData createFromParcel(Parcel in) {
                    return new AppData(in);
                }

                @Override
                public AppData[] newArray(int size) {
                    return new AppData[size];
                }
            };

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

    public AppData() {
    }

    /**
     * The read order is appId, appName, packageName, iconUrl, position, versionName. That differs
     * from the field declaration order but matches writeToParcel; the two must stay in step or
     * strings land in the wrong fields.
     */
    public AppData(Parcel in) {
        appId = in.readString();
        appName = in.readString();
        packageName = in.readString();
        iconUrl = in.readString();
        position = in.readInt();
        versionName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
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

    public String getVersionName() {
        return versionName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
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

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Writes five strings and one int. A null string is written as a null marker and comes back as
     * null from readString, so unset fields round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appName);
        dest.writeString(packageName);
        dest.writeString(iconUrl);
        dest.writeInt(position);
        dest.writeString(versionName);
    }
}
