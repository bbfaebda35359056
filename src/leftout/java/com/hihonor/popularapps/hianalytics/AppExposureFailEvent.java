/*
 * Builds the analytics event 880203126 for an app icon that failed to show. It records the same
 * package, position, region and source fields as the exposure event, plus the failure code as
 * resultType and its message as resultMsg, then any extras with a non-empty key. The second
 * constructor follows the Kotlin default-argument convention and forwards to the first.
 */
package com.hihonor.popularapps.hianalytics;

import android.content.Context;

import com.hihonor.apprepo.ha.BaseAppEvent;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.Map;

import unnamed.PopularAppsUtil;
import unnamed.TextChecksKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.koin.java.KoinJavaComponent;

/**
 * APP曝光失败事件
 *
 */
public final class AppExposureFailEvent extends BaseAppEvent {

    public AppExposureFailEvent(String packageName, AppInfo appInfo, int iconPosition, String region, String source, int code, String msg, Map<String, String> extras) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(region, "region");

        PopularAppsUtil.logInfo("AppExposureFailEvent", "eventId=880203126"
                + "packageName=" + packageName
                + ",region=" + region
                + ",position=" + iconPosition
                + ",code=" + code
                + ",msg=" + msg);
        setEventId("880203126");
        setReportType(0);
        getEventMap().put("packageName", packageName);
        getEventMap().put("iconPosition", "" + iconPosition);
        getEventMap().put("region", region);
        // A null source is replaced by the package name of the Context resolved through Koin.
        getEventMap().put("source", source == null ? KoinJavaComponent.get(Context.class).getPackageName() : source);
        // The code is stored as text, so 1011 becomes "1011". A null msg becomes the empty string,
        // so resultMsg never holds null.
        getEventMap().put("resultType", "" + code);
        getEventMap().put("resultMsg", msg == null ? "" : msg);

        if (extras != null) {
            for (Map.Entry<String, String> element : extras.entrySet()) {
                String key = element.getKey();
                String value = element.getValue();
                // Extras are put after the fixed fields, so an extra named resultType would
                // replace the code.
                if (TextChecksKt.isNotEmpty(key)) {
                    getEventMap().put(key, value);
                }
            }
        }
    }

    // 默认参数构造：mask 的 0x80 位置位时 extras 取默认值 null
    public AppExposureFailEvent(String packageName, AppInfo appInfo, int iconPosition, String region, String source, int code, String msg, Map<String, String> extras, int mask, DefaultConstructorMarker marker) {
        this(packageName, appInfo, iconPosition, region, source, code, msg, (mask & 0x80) != 0 ? null : extras);
    }

    /**
     * Failure reasons whose getCode() and getMessage() fit the code and msg parameters; for
     * example, LoadFailed gives 1011 and "load fail".
     */
    public enum Reason {
        InvalidData(1001, "invalid data"),
        NotShown(1010, "not shown"),
        LoadFailed(1011, "load fail"),
        FolderClose(1012, "folder close"),
        LauncherLimitNumber(2001, "launcher limit number");

        private final int code;

        private final String message;

        Reason(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }
    }
}
