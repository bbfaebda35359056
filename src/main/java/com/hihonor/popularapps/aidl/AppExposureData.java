/*
 * Deprecated Parcelable recording one exposure of an app entry: package name, position, area, the
 * shown size as width and height, and the show time. Instances travel between processes through
 * writeToParcel and CREATOR, which rebuilds them with the Parcel constructor. toString gives a
 * one-line dump of every field for logs.
 */
package com.hihonor.popularapps.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: App曝光数据
 */
@Deprecated
public class AppExposureData implements Parcelable {

    public static final Parcelable.Creator<AppExposureData> CREATOR =
            new Parcelable.Creator<AppExposureData>() {
                @Override
                public AppExposureData createFromParcel(Parcel in) {
                    return new AppExposureData(in);
                }

                @Override
                public AppExposureData[] newArray(int size) {
                    return new AppExposureData[size];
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

    public AppExposureData() {
    }

    /**
     * Field order must mirror writeToParcel exactly: one string, four ints, one long. A new field
     * has to be added at the same place on both sides.
     */
    public AppExposureData(Parcel in) {
        packageName = in.readString();
        position = in.readInt();
        area = in.readInt();
        width = in.readInt();
        height = in.readInt();
        showTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getArea() {
        return area;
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

    public void setArea(int area) {
        this.area = area;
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
     * Strings are wrapped in single quotes and numbers are not. For example, a fresh instance
     * given packageName x and position 3 prints AppExposureData{packageName='x', position=3,
     * area=0, width=0, height=0, showTime=0}.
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

    /**
     * flags are not used. showTime goes out as a long, while the other numbers are ints, so width
     * 1080 and height 2400 are written as two 4-byte values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(position);
        dest.writeInt(area);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(showTime);
    }
}
