// Stand-in for the app market SDK's ad report of a task (com.hihonor.dlinstall): holds the ad ids set.
package com.hihonor.dlinstall.ability.syncapp;

public final class AdAppReport {
    private String adId, mediaId, adUnitId, adType, adRequestId, mediaRequestId, channelInfo, extraJson;

    public void setAdId(String v) { adId = v; }
    public void setMediaId(String v) { mediaId = v; }
    public void setAdUnitId(String v) { adUnitId = v; }
    public void setAdType(String v) { adType = v; }
    public void setAdRequestId(String v) { adRequestId = v; }
    public void setMediaRequestId(String v) { mediaRequestId = v; }
    public void setChannelInfo(String v) { channelInfo = v; }
    public void setExtraJson(String v) { extraJson = v; }

    public String getAdId() { return adId; }
    public String getAdRequestId() { return adRequestId; }
}
