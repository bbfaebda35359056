/*
 * Mutable record of an app's detail page data: size, downloads, rating, version, publisher, texts,
 * preview images, age and language data, and two pairs of channel values. Only appId and
 * packageName are guarded against null. The numeric fields apkSize, downNum, stars and versionCode
 * start at -1, and the remaining references start as null, so a freshly built instance has neither
 * zeros nor empty strings for them. Every getter returns the stored value as is and every setter
 * replaces it.
 */
package com.hihonor.apprepo.database.entity;

import androidx.annotation.Keep;

import com.hihonor.popularapps.core.base.entity.PreviewInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AppDetailPO {
    private long apkSize;
    private long downNum;

    private String privacyAgreement;

    /**
     * Non-null by construction: starts as "" and setPackageName throws on null.
     */
    private String packageName = "";

    /**
     * Same rule as packageName: "" by default and null is rejected by setAppId.
     */
    private String appId = "";

    private String iconAddress;
    /**
     * -1.0f until setStars is called, so a real rating of 0 can be told apart from a
     * never-assigned one.
     */
    private float stars = -1.0f;
    /**
     * Also -1 by default, which no real version code set by setVersionCode needs to equal.
     */
    private long versionCode = -1;

    private String versionName;

    private String company;

    private String appName;

    private String brief;

    /**
     * Stored by reference: setPreview keeps the caller's list and getPreview hands back that same
     * list, so later changes to it show through.
     */
    private List<PreviewInfo> preview;

    private String ageLimit;

    /**
     * Nullable Boolean, giving three states: landscape, portrait, and null when never assigned.
     */
    private Boolean isLandScape;

    private String language;
    private long updaterTimestamp;

    /**
     * Boxed, unlike AppInfoPO's int pkgChannel, so null can stand for "no channel" here.
     */
    private Integer pkgChannel;

    private String subChannel;

    /**
     * A second channel pair kept apart from pkgChannel and subChannel; the class does not copy one
     * pair into the other.
     */
    private Integer reqPkgChannel;

    private String reqSubChannel;

    /**
     * apkSize and downNum get -1 here; a new instance reports -1 for both until a setter runs.
     */
    public AppDetailPO() {
        long unset = -1;
        this.apkSize = unset;
        this.downNum = unset;
    }

    public final String getAgeLimit() {
        return this.ageLimit;
    }

    public final long getApkSize() {
        return this.apkSize;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getBrief() {
        return this.brief;
    }

    public final String getCompany() {
        return this.company;
    }

    public final long getDownNum() {
        return this.downNum;
    }

    public final String getIconAddress() {
        return this.iconAddress;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final Integer getPkgChannel() {
        return this.pkgChannel;
    }

    public final List<PreviewInfo> getPreview() {
        return this.preview;
    }

    public final String getPrivacyAgreement() {
        return this.privacyAgreement;
    }

    public final Integer getReqPkgChannel() {
        return this.reqPkgChannel;
    }

    public final String getReqSubChannel() {
        return this.reqSubChannel;
    }

    public final float getStars() {
        return this.stars;
    }

    public final String getSubChannel() {
        return this.subChannel;
    }

    public final long getUpdaterTimestamp() {
        return this.updaterTimestamp;
    }

    public final long getVersionCode() {
        return this.versionCode;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    /**
     * Getter is named isLandScape while the setter is setLandScape; it returns the boxed value, so
     * callers must handle null before unboxing.
     */
    public final Boolean isLandScape() {
        return this.isLandScape;
    }

    public final void setAgeLimit(String ageLimit) {
        this.ageLimit = ageLimit;
    }

    public final void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    public final void setAppId(String appId) {
        // Rejects null, so getAppId always returns at least "".
        Intrinsics.checkNotNullParameter(appId, "<set-?>");
        this.appId = appId;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final void setBrief(String brief) {
        this.brief = brief;
    }

    public final void setCompany(String company) {
        this.company = company;
    }

    public final void setDownNum(long downNum) {
        this.downNum = downNum;
    }

    public final void setIconAddress(String iconAddress) {
        this.iconAddress = iconAddress;
    }

    public final void setLandScape(Boolean isLandScape) {
        this.isLandScape = isLandScape;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setPackageName(String packageName) {
        // Rejects null, keeping packageName non-null.
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setPkgChannel(Integer pkgChannel) {
        this.pkgChannel = pkgChannel;
    }

    public final void setPreview(List<PreviewInfo> preview) {
        this.preview = preview;
    }

    public final void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public final void setReqPkgChannel(Integer reqPkgChannel) {
        this.reqPkgChannel = reqPkgChannel;
    }

    public final void setReqSubChannel(String reqSubChannel) {
        this.reqSubChannel = reqSubChannel;
    }

    public final void setStars(float stars) {
        this.stars = stars;
    }

    public final void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public final void setUpdaterTimestamp(long updaterTimestamp) {
        this.updaterTimestamp = updaterTimestamp;
    }

    public final void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public final void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
