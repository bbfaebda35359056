/*
 * Plain mutable record of one ad tracking call: the URL, method, body and type of the track, the
 * ad report it belongs to, and counters and timestamps for reporting it. AdTrackReportResultEvent
 * reads packageName, trackUrl, adAppReport, trackType, time, trackTime and reportCnt from it to
 * build its event fields. The fields are not checked against each other, so callers decide what
 * goes with what.
 */
package com.hihonor.apprepo.database.entity;

import androidx.annotation.Keep;

import com.hihonor.popularapps.core.base.entity.AdAppReport;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AdTrackPO {

    /**
     * Nullable; when it is null, AdTrackReportResultEvent sends empty strings for all four ad
     * identifiers.
     */
    private AdAppReport adAppReport;

    private String body;
    private long id;

    private String method;

    /**
     * Starts as "" and setPackageName rejects null, so the getter never returns null.
     */
    private String packageName = "";
    private int reportCnt;
    private int reportState;
    private long reportTime;
    private long time;

    /**
     * Boxed so that "not tracked yet" can be null; when null, AdTrackReportResultEvent leaves both
     * trackTime and trackDuration empty.
     */
    private Long trackTime;

    private int trackType;

    private String trackUrl;

    /**
     * trackUrl starts as "" here, not at its declaration; like packageName, it is kept non-null by
     * its setter.
     */
    public AdTrackPO() {
        String trackUrl = "";
        this.trackUrl = trackUrl;
    }

    public final AdAppReport getAdAppReport() {
        return this.adAppReport;
    }

    public final String getBody() {
        return this.body;
    }

    public final long getId() {
        return this.id;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final int getReportCnt() {
        return this.reportCnt;
    }

    public final int getReportState() {
        return this.reportState;
    }

    public final long getReportTime() {
        return this.reportTime;
    }

    public final long getTime() {
        return this.time;
    }

    public final Long getTrackTime() {
        return this.trackTime;
    }

    public final int getTrackType() {
        return this.trackType;
    }

    public final String getTrackUrl() {
        return this.trackUrl;
    }

    public final void setAdAppReport(AdAppReport adAppReport) {
        this.adAppReport = adAppReport;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setPackageName(String packageName) {
        // Throws if given null, which keeps the "" default invariant for packageName.
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setReportCnt(int reportCnt) {
        this.reportCnt = reportCnt;
    }

    public final void setReportState(int reportState) {
        this.reportState = reportState;
    }

    public final void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setTrackTime(Long trackTime) {
        this.trackTime = trackTime;
    }

    public final void setTrackType(int trackType) {
        this.trackType = trackType;
    }

    public final void setTrackUrl(String trackUrl) {
        // Rejects null for the same reason as setPackageName, so getTrackUrl always returns a
        // string.
        Intrinsics.checkNotNullParameter(trackUrl, "<set-?>");
        this.trackUrl = trackUrl;
    }
}
