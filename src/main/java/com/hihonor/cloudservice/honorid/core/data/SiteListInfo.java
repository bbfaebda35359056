/*
 * Holds one site entry and moves it across a Parcel field by field. writeToParcel and the creator
 * must list the fields in exactly the same order and use matching int, string or string list
 * calls. Moving, adding or retyping a field on only one side shifts every later read. The
 * constructor fills in defaults, so an instance built in code and never parcelled still has
 * non-null strings and an empty tag list.
 */
package com.hihonor.cloudservice.honorid.core.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * SiteListInfo
 */
public class SiteListInfo implements Parcelable {
    public static final Creator<SiteListInfo> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel parcel) {
            SiteListInfo siteListInfo = new SiteListInfo();
            siteListInfo.siteType = parcel.readInt();
            siteListInfo.siteName = parcel.readString();
            siteListInfo.siteDomain = parcel.readString();
            siteListInfo.siteState = parcel.readInt();
            siteListInfo.siteVersion = parcel.readInt();
            siteListInfo.siteRank = parcel.readInt();
            siteListInfo.siteLevel = parcel.readInt();
            siteListInfo.siteWeight = parcel.readInt();
            // siteTitle, siteIcon and siteBanner are read after siteLanguage, in the order they are
            // written.
            siteListInfo.siteCode = parcel.readString();
            siteListInfo.siteGroup = parcel.readInt();
            siteListInfo.siteRegion = parcel.readInt();
            siteListInfo.siteLanguage = parcel.readString();
            siteListInfo.siteTitle = parcel.readString();
            siteListInfo.siteIcon = parcel.readString();
            siteListInfo.siteBanner = parcel.readString();
            // readStringList fills the list the constructor created instead of returning a new
            // one, which lets siteTags stay final.
            parcel.readStringList(siteListInfo.siteTags);
            // writeToParcel puts siteTitle, siteIcon and siteBanner before the tag list.
            siteListInfo.siteOrder = parcel.readInt();
            siteListInfo.siteRoute = parcel.readString();
            siteListInfo.siteHost = parcel.readString();
            siteListInfo.siteFlagA = parcel.readInt();
            siteListInfo.siteFlagB = parcel.readInt();
            siteListInfo.siteFlagC = parcel.readInt();
            siteListInfo.siteFlagD = parcel.readInt();
            siteListInfo.siteExpiry = parcel.readInt();
            return siteListInfo;
        }

        public final Object[] newArray(int i) {
            return new SiteListInfo[i];
        }
    };
    public String siteBanner;
    public String siteCode;

    public String siteDomain;
    public int siteExpiry;
    public int siteFlagA;
    public int siteFlagB;
    public int siteFlagC;
    public int siteFlagD;
    public int siteGroup;
    public String siteHost;
    public String siteIcon;
    public String siteLanguage;

    public int siteLevel;
    public String siteName;
    public int siteOrder;
    public int siteRank;
    public int siteRegion;
    public String siteRoute;
    public String siteTitle;
    /**
     * Final, so only its contents can change, and the creator fills it in place.
     */
    public final ArrayList<String> siteTags;
    public int siteState;
    public int siteType;
    public int siteVersion;
    public int siteWeight;

    public SiteListInfo() {
        this.siteType = 0;
        this.siteName = "";
        this.siteDomain = "";
        this.siteState = 0;
        this.siteVersion = 0;
        this.siteRank = 0;
        this.siteLevel = 0;
        this.siteWeight = 0;
        this.siteCode = "";
        this.siteGroup = 0;
        // siteRegion, siteOrder and siteExpiry default to -1 while the other ints default to 0,
        // and a default instance written and read back keeps all three at -1.
        this.siteRegion = -1;
        this.siteLanguage = "";
        this.siteTitle = "";
        this.siteIcon = "";
        this.siteBanner = "";
        this.siteOrder = -1;
        this.siteRoute = "";
        this.siteHost = "";
        this.siteTags = new ArrayList<>();
        this.siteFlagA = 0;
        this.siteFlagB = 0;
        this.siteFlagC = 0;
        this.siteFlagD = 0;
        this.siteExpiry = -1;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * For a default instance the stream starts with int 0, two empty strings, then five int 0
     * values, which matches the first reads in the creator one for one.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.siteType);
        parcel.writeString(this.siteName);
        parcel.writeString(this.siteDomain);
        parcel.writeInt(this.siteState);
        parcel.writeInt(this.siteVersion);
        parcel.writeInt(this.siteRank);
        parcel.writeInt(this.siteLevel);
        parcel.writeInt(this.siteWeight);
        parcel.writeString(this.siteCode);
        parcel.writeInt(this.siteGroup);
        parcel.writeInt(this.siteRegion);
        parcel.writeString(this.siteLanguage);
        parcel.writeString(this.siteTitle);
        parcel.writeString(this.siteIcon);
        parcel.writeString(this.siteBanner);
        parcel.writeStringList(this.siteTags);
        parcel.writeInt(this.siteOrder);
        parcel.writeString(this.siteRoute);
        parcel.writeString(this.siteHost);
        parcel.writeInt(this.siteFlagA);
        parcel.writeInt(this.siteFlagB);
        parcel.writeInt(this.siteFlagC);
        parcel.writeInt(this.siteFlagD);
        // siteExpiry is the last value written, and the creator reads it last before returning, so
        // any new field added after it must be read after it as well.
        parcel.writeInt(this.siteExpiry);
    }
}
