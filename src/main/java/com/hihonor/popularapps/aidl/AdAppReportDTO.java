/*
 * Holds one ad report's identifiers and a map of extra string data in mutable fields that are set
 * and read back unchanged, with no copying or checks on set. isValid is the only method with
 * logic: it decides whether adId, adRequestId and adUnitId are all non-empty. mediaId, adType,
 * mediaRequestId and extraData play no part in that check.
 */
package com.hihonor.popularapps.aidl;

import android.text.TextUtils;

import java.util.Map;

public class AdAppReportDTO {
    /**
     * 广告位id
     */
    private String mediaId;

    /**
     * 广告单元id
     */
    private String adUnitId;

    /**
     * 广告类型
     */
    private String adType;

    /**
     * 广告id
     */
    private String adId;

    /**
     * 请求id
     */
    private String adRequestId;

    /**
     * 媒体请求id
     */
    private String mediaRequestId;

    /**
     * 额外的扩展信息
     */
    private Map<String, String> extraData;

    public String getAdId() {
        return adId;
    }

    public String getAdRequestId() {
        return adRequestId;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaRequestId() {
        return mediaRequestId;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one fails the check. For example, adId
     * "a1", adRequestId "r1" and adUnitId "" give false. Whitespace-only values such as " " pass.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(adId) && !TextUtils.isEmpty(adRequestId) && !TextUtils.isEmpty(adUnitId);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdRequestId(String adRequestId) {
        this.adRequestId = adRequestId;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Keeps the caller's map reference itself, so later changes to that map show through
     * getExtraData and toString.
     */
    public void setExtraData(Map<String, String> extraData) {
        this.extraData = extraData;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaRequestId(String mediaRequestId) {
        this.mediaRequestId = mediaRequestId;
    }

    @Override
    public String toString() {
        return "AdAppReportDTO{" +
                "mediaId='" + mediaId + '\'' +
                ", adUnitId='" + adUnitId + '\'' +
                ", adType='" + adType + '\'' +
                ", adId='" + adId + '\'' +
                ", adRequestId='" + adRequestId + '\'' +
                ", mediaRequestId='" + mediaRequestId + '\'' +
                ", extraData=" + extraData +
                '}';
    }
}
