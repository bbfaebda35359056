package com.hihonor.popularapps.bean;

import androidx.annotation.Keep;

import com.hihonor.popularapps.aidl.AppExposureFailInfo;

import java.util.List;

/**
 * The launcher's failed-exposure report sent as JSON (key.appExposureFailJson).
 */
@Keep
public final class AppExposureFailRequest {
    private List<AppExposureFailInfo> dataList;

    public List<AppExposureFailInfo> getDataList() {
        return dataList;
    }
}
