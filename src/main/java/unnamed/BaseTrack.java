package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.hihonor.apprepo.ad.AdConst$TrackReportCode;
import com.hihonor.apprepo.ad.TrackReportManager;
import com.hihonor.apprepo.database.entity.AdTrackPO;
import com.hihonor.apprepo.ha.AdTrackReportResultEvent;

import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.core.base.entity.AdAppReport;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.text.Regex;

import org.koin.java.KoinJavaComponent;

/**
 * An ad monitoring track: the third-party URLs the server gave for an ad app are called with
 * their macros (__TIME__, __EXT__, ...) filled in from this track. Off the main thread, each URL
 * is stored as an AdTrack row (only when the consent is signed) and ReportTask sends the rows.
 */
public abstract class BaseTrack {
    /** Macro name to value, replaced literally in each URL. */
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    /** Extra values sent as JSON in the __EXT__ macro. */
    public final LinkedHashMap<String, Object> extParams = new LinkedHashMap<>();

    public final int position;
    public final String packageName;
    public final AdAppReport adAppReport;
    /**
     * Defaults to the construction time. putExtra overwrites it together with __TIME__.
     */
    public long eventTime = System.currentTimeMillis();
    /**
     * 0 means unset, and the sender then stores the report time as the track time.
     */
    public long showTime;

    protected BaseTrack(int position, String packageName, AppInfo appInfo) {
        this.position = position;
        this.packageName = packageName;
        // A null appInfo leaves the stored rows with no ad report.
        this.adAppReport = appInfo != null ? appInfo.getAdAppReport() : null;
        // Put first, so in the map's insertion order __POSITION__ is replaced first in each URL.
        params.put("__POSITION__", String.valueOf(position));
    }

    /** Kind of track: 1 show, 2 show failure, 4 deeplink success. */
    public abstract int getType();

    /** Puts a failure's message, kind, code and time into the extras and the __TIME__ macro. */
    protected final void putExtra(String message, int kind, int code, long time) {
        // These three keys end up as JSON in the __EXT__ macro.
        extParams.put("kind", kind);
        extParams.put("code", code);
        extParams.put("msg", message);
        // The stored time and the __TIME__ macro come from the same value, so they always agree.
        eventTime = time;
        params.put("__TIME__", String.valueOf(time));
    }

    public final void report(List<String> urls) {
        // A null or empty list only logs and starts no background work.
        if (urls == null || urls.isEmpty()) {
            PopularAppsUtil.logDebug("BaseTrack", "report: no url, type=" + getType());
            return;
        }
        // The sender adds keys to params on the worker thread, so this track's maps change after
        // report is called.
        ThreadPoolUtils.runOffMainThread(() -> send(this, urls));
    }

    // The tracking sender (the ad-tracking case of DispatchRunnable2, moved here): fills the
    // macros, stores one AdTrack row per URL and asks ReportTask to send the stored rows.
    private static void send(BaseTrack track, List<String> urlList) {
                PopularAppsUtil.logDebug("BaseTrack", "execute track report.");
                ArrayList<AdTrackPO> trackPOList = new ArrayList<>();
                // One timestamp serves every URL in this batch: it is the report time and the
                // fallback when time or trackTime is null.
                long receivedTimestamp = System.currentTimeMillis();
                // Koin must be started before this runs, or the lookup throws.
                Context context = KoinJavaComponent.get(Context.class);
                // The identifier goes under a region-dependent key; these puts change
                // track.commonParams itself, so they stay on the sender.
                if (SystemProperties.isChinaRegion()) {
                    track.params.put("__OAID__", AdInfoUtil.getOaid(context));
                } else {
                    track.params.put("__GAID__", AdInfoUtil.getOaid(context));
                }
                // __SRC__ is always "0".
                track.params.put("__SRC__", "0");
                AbstractMap setExtParamsMap = track.extParams;
                // With no extras, no __EXT__ key is put, and a literal __EXT__ in a URL stays as
                // it is.
                if (setExtParamsMap.isEmpty()) {
                    PopularAppsUtil.logDebug("BaseTrack", "setExtParams is not extParams");
                } else {
                    String jsonStr = JsonUtil.toJson(setExtParamsMap);
                    if (jsonStr == null) {
                        // A null JSON result becomes an empty __EXT__.
                        jsonStr = "";
                    }
                    // Escapes every double quote before the JSON is substituted, e.g. {"a":"b"}
                    // becomes {\"a\":\"b\"}; Uri.encode is applied later.
                    track.params.put("__EXT__", new Regex("\"").replace(jsonStr, "\\\\\""));
                }
                Iterator<String> urlIterator = urlList.iterator();
                while (urlIterator.hasNext()) {
                    String oldUrl = urlIterator.next();
                    Set<String> oldUrlSet = track.params.keySet();
                    // Each key of commonParams is replaced literally wherever it occurs in the
                    // URL, in key-set order; null or empty values become an empty string before
                    // encoding.
                    for (String key : oldUrlSet) {
                        String oldValue = track.params.get(key);
                        if (TextUtils.isEmpty(oldValue)) {
                            oldValue = "";
                        }
                        // Uri.encode leaves only letters, digits and _-!.~'()* as they are. The
                        // escaped {\"a\":1} becomes %7B%5C%22a%5C%22%3A1%7D.
                        String newValue = Uri.encode(oldValue);
                        if (oldUrl != null) {
                            oldUrl = oldUrl.replace(key, newValue);
                        }
                    }
                    // A null URL skips substitution and is stored as an empty string.
                    if (oldUrl == null) {
                        oldUrl = "";
                    }
                    // One row per URL. All rows of this batch share receivedTimestamp as their
                    // report time.
                    AdTrackPO trackPO = new AdTrackPO();
                    String packageName = track.packageName;
                    if (packageName == null) {
                        packageName = "";
                    }
                    trackPO.setPackageName(packageName);
                    trackPO.setAdAppReport(track.adAppReport);
                    trackPO.setTrackUrl(oldUrl);
                    trackPO.setTrackType(track.getType());
                    Long sentTimestamp = track.eventTime;
                    trackPO.setTime(sentTimestamp != null ? sentTimestamp : receivedTimestamp);
                    // Every new row starts with state 0 and count 0; body and method stay null.
                    trackPO.setReportState(0);
                    trackPO.setReportTime(receivedTimestamp);
                    trackPO.setReportCnt(0);
                    trackPO.setBody(null);
                    trackPO.setMethod(null);
                    // An unset showTime of 0 gives the report time as the track time.
                    Long trackTime = track.showTime != 0 ? track.showTime : null;
                    trackPO.setTrackTime(trackTime != null ? trackTime : receivedTimestamp);
                    // Without a signed agreement the record is reported as failed and is never
                    // stored or sent.
                    if (!AgreementManager.isSigned()) {
                        PopularAppsUtil.logInfo("BaseTrack", "onReport is not signed");
                        (new AdTrackReportResultEvent(trackPO, AdConst$TrackReportCode.REPORT_FAIL_NOT_SIGNED)).onReport();
                        continue;
                    } else {
                        long insertedId;
                        try {
                            // Any throwable from the insert counts as -1, the failure value, and
                            // leads to the DB-insert failure report below.
                            insertedId = PopularAppDataBase.getInstance().getAdTrackDao().insertAndGetId(trackPO);
                        } catch (Throwable throwable) {
                            PopularAppsUtil.logErrorWithThrowable("AdTrackDBHelper", "insert: throwable", throwable);
                            insertedId = -1L;
                        }
                        if (insertedId != -1L) {
                            // Only rows that got a database id join the batch that is sent below.
                            trackPO.setId(insertedId);
                            trackPOList.add(trackPO);
                            // Skips the insert-failure report below.
                            continue;
                        }
                    }
                    // Reached only when the insert gave -1.
                    PopularAppsUtil.logError("BaseTrack", "onReport, but ad insert fail");
                    (new AdTrackReportResultEvent(trackPO, AdConst$TrackReportCode.REPORT_FAIL_DB_INSERT_FAIL)).onReport();
                }
                // Sending starts only after every URL is processed, and only when some insert
                // returned an id.
                if (!trackPOList.isEmpty()) {
                    // One message for the whole batch, not one per row.
                    TrackReportManager.INSTANCE.getHandler().sendEmptyMessage(1);
                }
    }
}
