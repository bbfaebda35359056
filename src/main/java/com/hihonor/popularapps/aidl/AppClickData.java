/*
 * Carries one click on an app entry across a Binder boundary as a Parcelable: package name,
 * position and area, press and release coordinates, click type and click time. A sender fills it
 * with setters and calls writeToParcel. The receiver rebuilds it through CREATOR, which calls the
 * Parcel constructor. Both sides rely on one fixed field order, so writeToParcel and the Parcel
 * constructor must change together.
 */
package com.hihonor.popularapps.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: App点击数据
 */
public class AppClickData implements Parcelable {

    /**
     * The framework finds this creator by the name CREATOR when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<AppClickData> CREATOR =
            new Parcelable.Creator<AppClickData>() {
                @Override
                public AppClickData createFromParcel(Parcel in) {
                    return new AppClickData(in);
                }

                @Override
                public AppClickData[] newArray(int size) {
                    return new AppClickData[size];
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
     * 按下x
     */
    private int downX;

    /**
     * 按下y
     */
    private int downY;

    /**
     * 抬起x
     */
    private int upX;

    /**
     * 抬起y
     */
    private int upY;

    /**
     * 点击类型
     */
    private int clickType;

    /**
     * 点击时间
     */
    private long clickTime;

    /**
     * Used to build an instance through setters; every int field starts at 0 and packageName at
     * null.
     */
    public AppClickData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: one string, seven ints, then
     * one long. Reordering or inserting a field on only one side shifts every later read. For
     * example, swapping downX and downY here would silently mirror the press point.
     */
    public AppClickData(Parcel in) {
        packageName = in.readString();
        position = in.readInt();
        area = in.readInt();
        downX = in.readInt();
        downY = in.readInt();
        upX = in.readInt();
        upY = in.readInt();
        clickType = in.readInt();
        clickTime = in.readLong();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getArea() {
        return area;
    }

    public long getClickTime() {
        return clickTime;
    }

    public int getClickType() {
        return clickType;
    }

    public int getDownX() {
        return downX;
    }

    public int getDownY() {
        return downY;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPosition() {
        return position;
    }

    public int getUpX() {
        return upX;
    }

    public int getUpY() {
        return upY;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setDownX(int downX) {
        this.downX = downX;
    }

    public void setDownY(int downY) {
        this.downY = downY;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUpX(int upX) {
        this.upX = upX;
    }

    public void setUpY(int upY) {
        this.upY = upY;
    }

    @Override
    public String toString() {
        return "AppClickData{"
                + "packageName='"
                + packageName
                + '\''
                + ", position="
                + position
                + ", area="
                + area
                + ", downX="
                + downX
                + ", downY="
                + downY
                + ", upX="
                + upX
                + ", upY="
                + upY
                + ", clickType="
                + clickType
                + ", clickTime="
                + clickTime
                + '}';
    }

    /**
     * flags are ignored. clickTime is written with writeLong so it keeps its full 64-bit range,
     * unlike the int fields written before it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(position);
        dest.writeInt(area);
        dest.writeInt(downX);
        dest.writeInt(downY);
        dest.writeInt(upX);
        dest.writeInt(upY);
        dest.writeInt(clickType);
        dest.writeLong(clickTime);
    }
}
