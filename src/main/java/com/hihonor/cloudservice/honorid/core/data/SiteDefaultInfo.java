package com.hihonor.cloudservice.honorid.core.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SiteDefaultInfo
 */
public class SiteDefaultInfo implements Parcelable {
    /**
     * Reads siteId, siteName, siteDomain and siteUrl in the order writeToParcel writes them.
     */
    public static final Creator<SiteDefaultInfo> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            SiteDefaultInfo info = new SiteDefaultInfo();
            info.siteId = parcel.readString();
            info.siteName = parcel.readString();
            info.siteDomain = parcel.readString();
            info.siteUrl = parcel.readString();
            return info;
        }

        public final Object[] newArray(int i) {
            return new SiteDefaultInfo[i];
        }
    };
    public String siteDomain = "";
    public String siteId = "";
    public String siteName = "";
    public String siteUrl = "";

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.siteId);
        parcel.writeString(this.siteName);
        parcel.writeString(this.siteDomain);
        // Written last, after the other three strings, and read back last by the creator.
        parcel.writeString(this.siteUrl);
    }
}
