package com.hihonor.popularapps.bean;

import androidx.annotation.Keep;

import com.hihonor.popularapps.aidl.AppExposureInfo;

import java.util.List;

/**
 * The launcher's exposure report sent as JSON (key.appExposureJson).
 */
@Keep
public final class AppExposureRequest {
    private List<AppExposureInfo> dataList;

    public List<AppExposureInfo> getDataList() {
        return dataList;
    }
}
