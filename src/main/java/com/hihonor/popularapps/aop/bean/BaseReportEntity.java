package com.hihonor.popularapps.aop.bean;

import java.util.LinkedHashMap;

import unnamed.ReportEvent;
import unnamed.ReportEventSync;

/**
 * An analytics event: its type, id and fields. onReport and onReportSync do nothing themselves;
 * BaseReportAspect, woven into them at build time, hands the event to analytics afterwards.
 */
public class BaseReportEntity {
    private int reportType;

    private String eventId = "";

    private LinkedHashMap<String, String> eventMap = new LinkedHashMap<>();

    /**
     * A new entity starts with sample true.
     */
    private boolean sample = true;

    public BaseReportEntity() {
    }

    public BaseReportEntity(int reportType, String eventId, LinkedHashMap<String, String> eventMap) {
        this.reportType = reportType;
        this.eventId = eventId;
        // The caller's map is kept, not copied, so later changes to it show up in the event.
        this.eventMap = eventMap;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * This returns the live map, and fields added through it become part of the event.
     */
    public LinkedHashMap<String, String> getEventMap() {
        return eventMap;
    }

    public boolean isSample() {
        return sample;
    }

    public void setSample(boolean sample) {
        this.sample = sample;
    }

    @ReportEvent
    public void onReport() {
    }

    @ReportEventSync
    public void onReportSync() {
    }
}
