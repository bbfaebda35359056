package com.hihonor.cloudservice.honorid.core.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SiteDefaultInfo
 */
public class SiteDefaultInfo implements Parcelable {
    /**
     * Reads siteId, siteName and siteDomain in the order writeToParcel writes them. The fourth
     * string, siteUrl, is left unread, so it keeps its default "" after a round trip.
     */
    public static final Creator<SiteDefaultInfo> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            SiteDefaultInfo info = new SiteDefaultInfo();
            info.siteId = parcel.readString();
            info.siteName = parcel.readString();
            info.siteDomain = parcel.readString();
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
        // Written last, after the three strings the creator reads, so the creator leaves it
        // unconsumed at the end of the parcel.
        parcel.writeString(this.siteUrl);
    }
}
