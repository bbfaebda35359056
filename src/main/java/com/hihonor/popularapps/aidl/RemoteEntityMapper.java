package com.hihonor.popularapps.aidl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hihonor.popularapps.core.base.entity.AdAppReport;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.Map;

import unnamed.PopularAppsUtil;

/**
 * Maps the app's entities to the launcher-facing AIDL objects and back. Position and data source
 * of a DTO are set by the caller; the ad report's extra JSON travels as the DTO's extraData map.
 */
public final class RemoteEntityMapper {
    private static final String TAG = "RemoteEntityMapper";

    private RemoteEntityMapper() {
    }

    public static AppInfoDTO mapping(AppInfo appInfo) {
        AppInfoDTO dto = new AppInfoDTO();
        dto.setAppId(appInfo.getAppId());
        dto.setPackageName(appInfo.getPackageName());
        dto.setAppName(appInfo.getName());
        dto.setIconUrl(appInfo.getIconUrl());
        // The DTO's versionName takes AppInfo's versionCode.
        dto.setVersionName(appInfo.getVersionCode());
        dto.setDisplayArea(appInfo.getDisplayArea());
        dto.setAppSource(appInfo.getAppSource());
        dto.setUpdateTimestamp(appInfo.getUpdateTimestamp());
        AdAppReport report = appInfo.getAdAppReport();
        if (report != null) {
            AdAppReportDTO reportDTO = new AdAppReportDTO();
            reportDTO.setMediaId(report.getMedia_id());
            reportDTO.setAdUnitId(report.getAdUnit_id());
            reportDTO.setAdType(report.getAd_type());
            reportDTO.setAdId(report.getAd_id());
            reportDTO.setAdRequestId(report.getAd_request_id());
            reportDTO.setMediaRequestId(report.getMedia_request_id());
            // Empty extra JSON, or JSON that is not a flat object, gives a null map.
            reportDTO.setExtraData(toMap(report.getExtra_json()));
            dto.setAppReportData(reportDTO);
        }
        return dto;
    }

    /** An AppInfo from what the launcher sent back; fields the DTO does not carry stay empty. */
    public static AppInfo mapping(AppInfoDTO dto) {
        AdAppReport report = null;
        AdAppReportDTO reportDTO = dto.getAppReportData();
        if (reportDTO != null) {
            // The map goes back as JSON, which may differ from what came in: {"a":1} arrives as
            // {"a":"1"}.
            report = new AdAppReport(reportDTO.getMediaId(), reportDTO.getAdUnitId(), reportDTO.getAdType(),
                    reportDTO.getAdId(), reportDTO.getAdRequestId(), reportDTO.getMediaRequestId(), null,
                    reportDTO.getExtraData() == null ? null : new Gson().toJson(reportDTO.getExtraData()), null);
        }
        // A null package becomes "", and a missing appId falls back to the package name: appId
        // null and packageName "com.example.app" give appId "com.example.app".
        String packageName = dto.getPackageName() == null ? "" : dto.getPackageName();
        return new AppInfo(dto.getAppId() == null ? packageName : dto.getAppId(), 0, null, dto.getIconUrl(), -1,
                null, null, dto.getAppName(), packageName, dto.getVersionName(), null, report,
                dto.getAppSource() == null ? "" : dto.getAppSource(),
                dto.getDisplayArea() == null ? "" : dto.getDisplayArea(), dto.getUpdateTimestamp(), null, null,
                null, null);
    }

    /** The launcher's Parcelable form of an app of a folder list (key.applist). */
    public static AppData toAppData(AppInfoDTO dto) {
        AppData appData = new AppData();
        appData.setAppId(dto.getAppId());
        appData.setAppName(dto.getAppName());
        appData.setIconUrl(dto.getIconUrl());
        appData.setPackageName(dto.getPackageName());
        appData.setPosition(dto.getPosition());
        appData.setVersionName(dto.getVersionName());
        return appData;
    }

    /** The display area name of a launcher area ({@link AreaType}); the large folder shows the popular list. */
    public static String getDisplayArea(int area) {
        switch (area) {
            // The large folder and the popular area share "popular".
            case AreaType.POPULAR:
            case AreaType.LARGE_FOLDER:
                return "popular";
            case AreaType.MORE_RECOMMEND:
                return "recommend";
            default:
                // Any other area reports "unknown" rather than failing.
                return "unknown";
        }
    }

    private static Map<String, String> toMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // The anonymous TypeToken keeps the generic type at run time. Number and boolean
            // values are read as strings; nested objects or arrays throw.
            return new Gson().fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable(TAG, "toMap: throwable", th);
            return null;
        }
    }
}
