package com.hihonor.apprepo.ha;

import com.hihonor.apprepo.ad.AdConst$TrackCode;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.Map;

/**
 * APP曝光失败事件: an app of the list that could not be shown, with the reason's code and message.
 */
public final class AppExposureFailEvent extends BaseAppExposureEvent {

    public AppExposureFailEvent(String packageName, AppInfo appInfo, int position, String region, String source,
            long exposureTime, long duration, int code, String message, String traceId, Map<String, String> map) {
        super("880203126", packageName, appInfo, position, region, source, exposureTime, duration, null, traceId,
                null, map);
        getEventMap().put("resultType", String.valueOf(code));
        getEventMap().put("resultMsg", message == null ? "" : message);
    }

    /**
     * Failure reasons, each with its code and message for resultType and resultMsg, and the ad
     * show-fail track code of the same number.
     */
    public enum Reason {
        InvalidData(1001, "invalid data", AdConst$TrackCode.OTHER),
        NotShown(1010, "not shown", AdConst$TrackCode.NO_SHOWN),
        LoadFailed(1011, "load fail", AdConst$TrackCode.SHOW_LOAD_FAIL),
        NO_NETWORK(1012, "no network", AdConst$TrackCode.NO_NETWORK),
        FolderClose(1012, "folder close", AdConst$TrackCode.NO_NETWORK),
        LauncherLimitNumber(2001, "launcher limit number", AdConst$TrackCode.SHOW_LIMIT_MAX),
        OTHER(10000, "other", AdConst$TrackCode.OTHER);

        private final int code;
        private final String message;
        private final AdConst$TrackCode trackCode;

        Reason(int code, String message, AdConst$TrackCode trackCode) {
            this.code = code;
            this.message = message;
            this.trackCode = trackCode;
        }

        public final int getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }

        public final AdConst$TrackCode getTrackCode() {
            return trackCode;
        }
    }
}
