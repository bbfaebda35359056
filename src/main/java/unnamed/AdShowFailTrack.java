package unnamed;

import com.hihonor.apprepo.ad.AdConst$TrackCode;
import com.hihonor.popularapps.core.base.entity.AppInfo;

/**
 * 单个广告显示失败
 */
public final class AdShowFailTrack extends BaseTrack {

    /**
     * @param packageName 广告包名
     * @param appInfo     广告信息
     * @param request     请求广告上报id
     * @param code        错误码
     * @param message     错误信息
     * @param showTime    广告展示时长
     */
    public AdShowFailTrack(String packageName, AppInfo appInfo, int request, int code,
            String message, long showTime) {
        super(request, packageName, appInfo);
        // Uses the caller's showTime as the timestamp argument, while the TrackCode constructor
        // passes the current time there.
        putExtra(message, 1, code, showTime);
        this.showTime = showTime;
        PopularAppsUtil.logDebug("BaseTrack",
                "AdTrackShowFail packageName=" + packageName + " code=" + code + " msg=" + message
                        + " showTime=" + showTime);
    }

    /**
     * @param packageName 广告包名
     * @param appInfo     广告信息
     * @param request     请求广告上报id
     * @param showTime    广告展示时长
     * @param trackCode   错误枚举
     */
    public AdShowFailTrack(String packageName, AppInfo appInfo, int request,
            long showTime, AdConst$TrackCode trackCode) {
        super(request, packageName, appInfo);
        int errorCode = trackCode.getCode();
        String errorMessage = trackCode.getMsg();
        // Passes the current wall-clock time here, not showTime; showTime is only stored on the
        // field below.
        putExtra(errorMessage, 1, errorCode, System.currentTimeMillis());
        this.showTime = showTime;
        PopularAppsUtil.logDebug("BaseTrack",
                "AdTrackShowFail packageName=" + packageName + " code=" + trackCode.getCode()
                        + " msg=" + trackCode.getMsg());
    }

    @Override
    public final int getType() {
        return 2;
    }
}
