/*
 * Deprecated Parcelable describing an app entry that failed to be shown: package name, position,
 * area, an error code and message, and the show time. The sender calls writeToParcel, and the
 * receiver gets an instance back through CREATOR and the Parcel constructor. toString lists every
 * field for logs. Unlike AppExposureData, it has a second string, msg, placed between the ints and
 * the long.
 */
package com.hihonor.popularapps.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: App曝光失败数据
 */
@Deprecated
public class AppExposureFailData implements Parcelable {

    public static final Parcelable.Creator<AppExposureFailData> CREATOR =
            new Parcelable.Creator<AppExposureFailData>() {
                @Override
                public AppExposureFailData createFromParcel(Parcel in) {
                    return new AppExposureFailData(in);
                }

                @Override
                public AppExposureFailData[] newArray(int size) {
                    return new AppExposureFailData[size];
                }
            };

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

    public AppExposureFailData() {
    }

    /**
     * Reads string, int, int, int, string, long in the same order writeToParcel writes them. msg
     * sits between code and showTime on both sides; moving it on one side only would make showTime
     * read the wrong bytes.
     */
    public AppExposureFailData(Parcel in) {
        packageName = in.readString();
        position = in.readInt();
        area = in.readInt();
        code = in.readInt();
        msg = in.readString();
        showTime = in.readLong();
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getArea() {
        return area;
    }

    public int getCode() {
        return code;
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

    public void setArea(int area) {
        this.area = area;
    }

    public void setCode(int code) {
        this.code = code;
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

    /**
     * A null msg or packageName is written as a null string and read back as null, so an unset
     * error message survives the round trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(position);
        dest.writeInt(area);
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeLong(showTime);
    }
}
