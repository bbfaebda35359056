/*
 * Holds one app's detail record as mutable fields with plain getters and setters, plus a few
 * derived getters that never return null. appId and packageName start as empty strings and their
 * setters reject null, so these two stay non-null. Every other reference field may be null until
 * it is set. The trim getters and getVersionNameNonEmpty turn null into an empty string, so
 * callers can show text without their own null checks. @Keep stops code shrinking from removing or
 * renaming the class and its members.
 */
package com.hihonor.popularapps.core.base.entity;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AppDetail {
    private String appId;

    /**
     * Boxed Integer, so null can mean no channel was given; unboxing it without a null check
     * throws.
     */
    private Integer pkgChannel;

    /**
     * Also boxed and nullable, held apart from pkgChannel; no method here ties the two together.
     */
    private Integer reqPkgChannel;

    private String reqSubChannel;

    private String packageName;

    private String appName;

    private String iconAddress;

    /**
     * Three-state flag: true, false or null when unset.
     */
    private Boolean isLandScape;

    /**
     * Primitive numerics start at 0, so 0 here can't be told apart from a value that was never
     * set.
     */
    private float stars;

    private long downNum;

    private long updaterTimestamp;

    private String ageLimit;

    private String company;

    private String brief;

    private String language;

    private String versionName;

    private long versionCode;

    private String subChannel;

    private List<PreviewInfo> preview;

    private long apkSize;

    private String privacyAgreement;

    /**
     * Only appId and packageName get values here; the numeric fields default to 0 and the other
     * references to null.
     */
    public AppDetail() {
        this.appId = "";
        this.packageName = "";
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

    /**
     * Returns "" for a null brief and otherwise Kotlin's trim of it, which strips leading and
     * trailing whitespace only; for example "  Fast notes \n" gives "Fast notes" and keeps inner
     * spaces.
     */
    public final String getTrimBrief() {
        String trim;
        String brief = this.brief;
        return (brief == null || (trim = StringsKt.trim(brief).toString()) == null) ? "" : trim;
    }

    /**
     * Same null-to-empty and trim rule as getTrimBrief, applied to company.
     */
    public final String getTrimCompany() {
        String trim;
        String company = this.company;
        return (company == null || (trim = StringsKt.trim(company).toString()) == null) ? "" : trim;
    }

    /**
     * Same null-to-empty and trim rule, applied to privacyAgreement; a value of only spaces comes
     * back as "".
     */
    public final String getTrimPrivacyAgreement() {
        String trim;
        String privacyAgreement = this.privacyAgreement;
        return (privacyAgreement == null || (trim = StringsKt.trim(privacyAgreement).toString()) == null) ? "" : trim;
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
     * Maps null to "" but does not trim, so a blank or whitespace-only version name is returned
     * unchanged.
     */
    public final String getVersionNameNonEmpty() {
        String versionName = this.versionName;
        return versionName == null ? "" : versionName;
    }

    /**
     * May return null; using the result directly in a condition unboxes it and throws when unset.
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
        // Throws for null before assigning, which keeps appId non-null as the constructor set it.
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
        // Same null rejection as setAppId, keeping packageName non-null.
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setPkgChannel(Integer pkgChannel) {
        this.pkgChannel = pkgChannel;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getPreview.
     */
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

    /**
     * Returns just the package name; the null branch yields the text "null" if the field ever
     * holds null.
     */
    public final String toSimpleString() {
        return this.packageName == null ? "null" : this.packageName;
    }
}
