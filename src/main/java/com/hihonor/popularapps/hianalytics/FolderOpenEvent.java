/*
 * Builds the folder-open event, either from a prepared map or from a success flag and the
 * recommended app list. On success it looks up each listed package's AppDetail and writes the
 * matches as a JSON-style array string under recommendApps. Packages with no detail in the
 * repository are skipped. On failure recommendApps is "". Every route ends in init, which sets the
 * event id, report type 1 and no sampling.
 */
package com.hihonor.popularapps.hianalytics;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.popularapps.aidl.AppInfoDTO;
import com.hihonor.popularapps.aop.bean.BaseReportEntity;
import com.hihonor.popularapps.core.base.entity.AppDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FolderOpenEvent extends BaseReportEntity {
    public FolderOpenEvent(LinkedHashMap<String, String> map) {
        if (map != null) {
            getEventMap().putAll(map);
        }
        init();
    }

    /**
     * Kotlin default-argument constructor; bit 0 of mask means the map argument was left out, so
     * null is used.
     */
    public FolderOpenEvent(LinkedHashMap map, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? null : map);
    }

    /**
     * A null or empty appList still produces "[]" on success, because the brackets are written
     * whatever the list holds.
     */
    public FolderOpenEvent(boolean isSuccess, ArrayList<AppInfoDTO> appList) {
        String resultType = "0";
        if (!isSuccess) {
            resultType = "1";
        }
        String resultMsg = "success";
        if (!isSuccess) {
            resultMsg = "fail";
        }
        String recommendApps = null;
        if (isSuccess) {
            StringBuilder stringBuilder = new StringBuilder("[");
            if (appList != null && !appList.isEmpty()) {
                Iterator<AppInfoDTO> it = appList.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    Object next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    AppInfoDTO appInfoDTO = (AppInfoDTO) next;
                    // Each lookup queries the shared repository at construction time, so apps
                    // added to it later are not reflected here.
                    AppDetail appDetail = PopularAppRepository.INSTANCE.findAppDetail(appInfoDTO.getPackageName());
                    if (appDetail != null) {
                        // Each value is inserted with %s and no escaping, so a null field prints
                        // as null inside quotes; the "versionCode" entry is filled from
                        // getVersionName.
                        String format = String.format("{\"pkgName\": \"%s\", \"versionCode\": \"%s\", \"appName\": \"%s\", \"appId\": \"%s\"}", Arrays.copyOf(new Object[]{appDetail.getPackageName(), appDetail.getVersionName(), appDetail.getAppName(), appDetail.getAppId()}, 4));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        stringBuilder.append(format);
                        stringBuilder.append(",");
                    }
                }
            }
            // Removes the comma left after the last object; two matches give "[{...},{...}]",
            // while no matches leave no comma and give "[]".
            if (stringBuilder.lastIndexOf(",") >= 0) {
                stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
            }
            stringBuilder.append("]");
            recommendApps = stringBuilder.toString();
        }
        getEventMap().put("resultType", resultType);
        getEventMap().put("resultMsg", resultMsg);
        // recommendApps is null only on failure, which is stored as "".
        getEventMap().put("recommendApps", recommendApps == null ? "" : recommendApps);
        init();
    }

    public final void init() {
        setEventId("880202100");
        setReportType(1);
        setSample(false);
    }
}
