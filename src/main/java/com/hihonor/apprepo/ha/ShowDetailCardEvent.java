/*
 * Builds the analytics event 880203107 for showing an app's detail card, recording the package,
 * result code and message, region and icon position. All three constructors end in init, which
 * writes the map. The package-only constructor looks up the AppInfo itself and uses 0 for both
 * position and region.
 */
package com.hihonor.apprepo.ha;

import androidx.annotation.Keep;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import unnamed.PopularAppsUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * 详情卡片展示事件
 *
 */
public final class ShowDetailCardEvent extends BaseAppEvent {

    @Keep
    public enum ShowDetailCardCode {
        SUCCESS(0, "success"),
        LOAD_FAIL(1, "load fail"),
        NETWORK_INVALID(2, "network invalid"),
        REQUEST_FAIL(3, "request fail");

        private final int code;

        private final String msg;

        ShowDetailCardCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public final int getCode() {
            return code;
        }

        public final String getMsg() {
            return msg;
        }
    }

    public ShowDetailCardEvent(String packageName, int code, String msg) {
        // The base event gets null here. The AppInfo found below only reaches init, whose body
        // does not use it.
        super(null);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(packageName);
        init(packageName, appInfo, 0, 0, code, msg);
    }

    public ShowDetailCardEvent(String packageName, AppInfo appInfo, int iconPositon, int region) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Without an explicit code the event reports success: resultType "0" and resultMsg
        // "success".
        ShowDetailCardCode showDetailCardCode = ShowDetailCardCode.SUCCESS;
        init(packageName, appInfo, iconPositon, region, showDetailCardCode.getCode(), showDetailCardCode.getMsg());
    }

    public ShowDetailCardEvent(String packageName, AppInfo appInfo, int iconPositon, int region, ShowDetailCardCode showDetailCardCode) {
        super(appInfo);
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(showDetailCardCode, "showDetailCardCode");
        init(packageName, appInfo, iconPositon, region, showDetailCardCode.getCode(), showDetailCardCode.getMsg());
    }

    /**
     * Each call sets the event id and report type and overwrites the same map keys. Region and
     * position are stored as decimal text, and eventMsg is always "0".
     */
    public final void init(String packageName, AppInfo appInfo, int iconPositon, int region, int code, String msg) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        PopularAppsUtil.logDebug("ShowDetailCardEvent", "packageName=" + packageName);
        this.setEventId("880203107");
        this.setReportType(0);
        this.getEventMap().put("packageName", packageName);
        this.getEventMap().put("resultType", "" + code);
        this.getEventMap().put("resultMsg", msg);
        this.getEventMap().put("region", "" + region);
        this.getEventMap().put("iconPosition", String.valueOf(iconPositon));
        this.getEventMap().put("eventMsg", "0");
    }
}
