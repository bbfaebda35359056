package unnamed;

import android.content.Context;
import android.net.Uri;

import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.core.base.entity.AdAppReport;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An ad monitoring track: the third-party URLs the server gave for an ad app are called with
 * their macros (__TIME__, __EXT__, ...) filled in from this track. Tracks are sent only when the
 * consent is signed, off the main thread, one GET per URL.
 */
public abstract class BaseTrack {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Macro name to value, replaced literally in each URL. */
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    /** Extra values sent as JSON in the __EXT__ macro. */
    public final LinkedHashMap<String, Object> extParams = new LinkedHashMap<>();

    public final int position;
    public final String packageName;
    public final AdAppReport adAppReport;
    public long eventTime = System.currentTimeMillis();
    public long showTime;

    protected BaseTrack(int position, String packageName, AppInfo appInfo) {
        this.position = position;
        this.packageName = packageName;
        this.adAppReport = appInfo != null ? appInfo.getAdAppReport() : null;
        params.put("__POSITION__", String.valueOf(position));
    }

    /** Kind of track: 1 show, 2 show failure, 4 deeplink success. */
    public abstract int getType();

    /** Puts a failure's message, kind, code and time into the extras and the __TIME__ macro. */
    protected final void putExtra(String message, int kind, int code, long time) {
        extParams.put("kind", kind);
        extParams.put("code", code);
        extParams.put("msg", message);
        eventTime = time;
        params.put("__TIME__", String.valueOf(time));
    }

    public final void report(List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            PopularAppsUtil.logDebug("BaseTrack", "report: no url, type=" + getType());
            return;
        }
        if (!AgreementManager.isSigned()) {
            PopularAppsUtil.logInfo("BaseTrack", "onReport is not signed");
            return;
        }
        params.put("__SRC__", "0");
        if (!extParams.isEmpty()) {
            String json = JsonUtil.toJson(extParams);
            params.put("__EXT__", json == null ? "" : json.replace("\"", "\\\""));
        }
        for (String url : urls) {
            if (url == null || url.isEmpty()) {
                continue;
            }
            String target = url;
            for (Map.Entry<String, String> macro : params.entrySet()) {
                String value = macro.getValue() == null ? "" : macro.getValue();
                target = target.replace(macro.getKey(), Uri.encode(value));
            }
            final String trackUrl = target;
            ThreadPoolUtils.runOffMainThread(() -> send(trackUrl));
        }
    }

    private void send(String url) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).get().build()).execute()) {
            PopularAppsUtil.logDebug("BaseTrack", "report: type=" + getType() + ", code=" + response.code());
        } catch (Throwable t) {
            PopularAppsUtil.logWarn("BaseTrack", "report failed: " + t.getMessage());
        }
    }
}
