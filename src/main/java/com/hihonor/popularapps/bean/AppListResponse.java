package com.hihonor.popularapps.bean;

import androidx.annotation.Keep;

import com.hihonor.popularapps.aidl.AppInfoDTO;

import java.util.List;

/**
 * The app list sent to the launcher as JSON (key.appListResponse).
 */
@Keep
public final class AppListResponse {
    private List<AppInfoDTO> appInfoList;

    public List<AppInfoDTO> getAppInfoList() {
        return appInfoList;
    }

    public void setAppInfoList(List<AppInfoDTO> appInfoList) {
        this.appInfoList = appInfoList;
    }
}
