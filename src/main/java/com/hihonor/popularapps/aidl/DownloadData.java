/*
 * Parcelable snapshot of one app download: app id, package name, a status code, and the current
 * and total sizes. A sender fills it through setters and writeToParcel, and the receiver rebuilds
 * it via CREATOR and the Parcel constructor. Progress is not stored; only the two sizes are.
 */
package com.hihonor.popularapps.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 下载数据
 */
public class DownloadData implements Parcelable {

    public static final Parcelable.Creator<DownloadData> CREATOR =
            new Parcelable.Creator<DownloadData>() {
                @Override
                public DownloadData createFromParcel(Parcel in) {
                    return new DownloadData(in);
                }

                @Override
                public DownloadData[] newArray(int size) {
                    return new DownloadData[size];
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
     * 下载状态
     */
    private int status;

    /**
     * 当前大小
     */
    private long currentSize;

    /**
     * 总大小
     */
    private long totalSize;

    public DownloadData() {
    }

    /**
     * Order is string, string, int, long, long, the same as writeToParcel; both must change
     * together.
     */
    public DownloadData(Parcel in) {
        appId = in.readString();
        packageName = in.readString();
        status = in.readInt();
        currentSize = in.readLong();
        totalSize = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Sizes use writeLong, so a value such as 5000000000 bytes is kept intact, which an int could
     * not hold.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(packageName);
        dest.writeInt(status);
        dest.writeLong(currentSize);
        dest.writeLong(totalSize);
    }
}
