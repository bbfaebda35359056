/*
 * Mutable record of one app entry in a list: identity, display data, age rating data, ad report,
 * tracking URLs, deeplink, trace id and channel values, plus a deletion flag. Defaults are chosen
 * in the field declarations: appSource "operation", displayArea "popular", appId and packageName
 * "", appType and pkgChannel -1. The four String fields with defaults have setters that reject
 * null, so their getters never return null; every other reference field may be null.
 */
package com.hihonor.apprepo.database.entity;

import androidx.annotation.Keep;

import com.hihonor.popularapps.core.base.entity.AdAppReport;
import com.hihonor.popularapps.core.base.entity.TrackingUrl;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AppInfoPO {

    private AdAppReport adAppReport;

    /**
     * Boxed, so null means no age level was assigned, separate from ageLimit below.
     */
    private Integer ageLevel;
    /**
     * Primitive, so it is false until setDel(true) is called; unlike isMinors it has no unknown
     * state.
     */
    private boolean isDel;

    /**
     * Nullable Boolean: true, false or unknown.
     */
    private Boolean isMinors;

    /**
     * Non-null; "operation" is used when nothing else is assigned.
     */
    private String appSource = "operation";

    /**
     * Non-null; "popular" is used when nothing else is assigned.
     */
    private String displayArea = "popular";

    private String appId = "";
    /**
     * -1 until setAppType runs, so a type code of 0 is not confused with a missing one.
     */
    private int appType = -1;

    private String packageName = "";

    private String iconUrl;

    private String name;

    private String language;
    private long updateTimestamp;

    /**
     * Nullable reference kept as given; setTrackingURL does not copy it.
     */
    private TrackingUrl trackingURL;

    private Integer ageLimit;

    private String deeplink;

    private String traceId;

    private String subChannel;
    /**
     * Primitive int defaulting to -1, so it can never be null, unlike the boxed pkgChannel in
     * AppDetailPO.
     */
    private int pkgChannel = -1;

    public final AdAppReport getAdAppReport() {
        return this.adAppReport;
    }

    public final Integer getAgeLevel() {
        return this.ageLevel;
    }

    public final Integer getAgeLimit() {
        return this.ageLimit;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppSource() {
        return this.appSource;
    }

    public final int getAppType() {
        return this.appType;
    }

    public final String getDeeplink() {
        return this.deeplink;
    }

    public final String getDisplayArea() {
        return this.displayArea;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final int getPkgChannel() {
        return this.pkgChannel;
    }

    public final String getSubChannel() {
        return this.subChannel;
    }

    public final String getTraceId() {
        return this.traceId;
    }

    public final TrackingUrl getTrackingURL() {
        return this.trackingURL;
    }

    public final long getUpdateTimestamp() {
        return this.updateTimestamp;
    }

    public final boolean isDel() {
        return this.isDel;
    }

    public final Boolean isMinors() {
        return this.isMinors;
    }

    public final void setAdAppReport(AdAppReport adAppReport) {
        this.adAppReport = adAppReport;
    }

    public final void setAgeLevel(Integer ageLevel) {
        this.ageLevel = ageLevel;
    }

    public final void setAgeLimit(Integer ageLimit) {
        this.ageLimit = ageLimit;
    }

    public final void setAppId(String appId) {
        Intrinsics.checkNotNullParameter(appId, "<set-?>");
        this.appId = appId;
    }

    public final void setAppSource(String value) {
        // Throws on null, which keeps appSource's default-or-value invariant.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.appSource = value;
    }

    public final void setAppType(int appType) {
        this.appType = appType;
    }

    public final void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public final void setDel(boolean isDel) {
        this.isDel = isDel;
    }

    public final void setDisplayArea(String value) {
        // Throws on null so displayArea always holds a string.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.displayArea = value;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setMinors(Boolean isMinors) {
        this.isMinors = isMinors;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPackageName(String packageName) {
        // Same null rule as appId: packageName stays non-null.
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setPkgChannel(int pkgChannel) {
        this.pkgChannel = pkgChannel;
    }

    public final void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public final void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public final void setTrackingURL(TrackingUrl trackingURL) {
        this.trackingURL = trackingURL;
    }

    public final void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }
}
