/*
 * Collects analytics events, from ';'-separated strings or from a JSON "termination" payload, into
 * a shared queue held in obj. It then turns them into EventRecord entries, stores them, starts an
 * upload for a URL and empties the queue. A separate method reads base URIs from an asset config
 * and asks a server for upload addresses, retrying a backup path on 404. It saves the valid
 * addresses to the global config, the report manager and shared preferences. The single obj field
 * is cast to a different type by each group of methods, so an instance works only with the methods
 * whose type it was built with.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventReportAdapter implements TimeSource, EventsAdapter {
    /**
     * Holds a LinkedList of PushRecord for the event methods, an IndexEntry for toDuration, or a
     * Context for fetchServerAddress. The cast happens at each use, so a wrong type fails only
     * when that method runs.
     */
    public Object obj;

    /**
     * Each ';'-separated entry must have exactly three comma-separated fields (id, content,
     * timestamp). Empty entries are logged, and entries with any other field count are dropped
     * without a log. Example: "a,b,100;;x,y" stores a,b,100, logs the empty middle entry and drops
     * x,y. Because split discards trailing empty strings, "a,b," counts as two fields.
     */
    @Override
    public void saveEvents(String papt, String pappid) {
        if (!TextUtils.isEmpty(papt)) {
            String[] events = papt.split(";");
            for (String eventAndTimeStamp : events) {
                if (TextUtils.isEmpty(eventAndTimeStamp)) {
                    Logger.info("HianalyticsSDK", "event data is empty");
                } else {
                    String[] eventInfoAndTime = eventAndTimeStamp.split(",");
                    if (eventInfoAndTime.length == 3) {
                        saveEvent(eventAndTimeStamp);
                    }
                }
            }
        }
    }

    /**
     * Expects an object whose "termination" array holds objects with an "e" array of event strings
     * in the same three-field form. A missing or null "termination" gives no events. A
     * JSONException stops parsing, but events saved before it stay queued.
     */
    @Override
    public void parseTerminationData(String webTag, String packageName) {
        if (TextUtils.isEmpty(webTag)) {
            return;
        }
        try {
            JSONObject terminationJson = new JSONObject(webTag);
            // isNull is true both for an absent key and for an explicit JSON null, so either case
            // becomes an empty array.
            JSONArray terminationArry = terminationJson.isNull("termination") ? new JSONArray() : terminationJson.getJSONArray("termination");
            for (int i = 0; i < terminationArry.length(); i++) {
                JSONObject eventInfoJson = terminationArry.optJSONObject(i);
                if (eventInfoJson != null && eventInfoJson.has("e")) {
                    JSONArray eventArry = eventInfoJson.optJSONArray("e");
                    for (int k = 0; k < eventArry.length(); k++) {
                        String eventStr = eventArry.getString(k);
                        if (eventStr != null) {
                            if (TextUtils.isEmpty(eventStr)) {
                                Logger.info("HianalyticsSDK", "event data is empty");
                            } else {
                                String[] eventAndTimeStamp = eventStr.split(",");
                                if (eventAndTimeStamp.length == 3) {
                                    saveEvent(eventStr);
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Logger.error("V1EventsAdapter", "Exception occurred in parsing file data.");
        }
    }

    /**
     * Callers must pass a string with at least three comma-separated fields, or indexing throws.
     * Because ',' separates the fields, '^' inside id and content is turned back into ','.
     * Example: "a^b,x^y,100" gives id "a,b", content "x,y" and timestamp 100. A record is queued
     * only when the id is non-empty and the parsed timestamp is not -1.
     */
    public void saveEvent(String eventAndTimeStamp) {
        String[] eventInfo = eventAndTimeStamp.split(",");
        String eventId = eventInfo[0].replace("^", ",");
        String eventContent = eventInfo[1].replace("^", ",");
        Long timeStamp = ChannelUtils.parseLong(eventInfo[2]);
        if (!TextUtils.isEmpty(eventId) && timeStamp.longValue() != -1) {
            PushRecord pushRecord = new PushRecord();
            pushRecord.key = eventId;
            pushRecord.value = eventContent;
            pushRecord.timestamp = timeStamp.longValue();
            ((LinkedList) obj).add(pushRecord);
        }
    }

    /**
     * Every queued PushRecord becomes an EventRecord for url, with its content wrapped as
     * {"_constants": content} in the tag. The records are stored, an upload for url is started,
     * and the queue is cleared. With an empty url no records are built, yet the store, upload and
     * clear still run.
     */
    @Override
    public void onReport(String url) {
        LinkedList<PushRecord> remoteEvents = (LinkedList<PushRecord>) this.obj;
        Logger.info("V1EventsAdapter", "onReport: will report " + remoteEvents.size() + " events.");
        LinkedList<EventRecord> records = new LinkedList<>();
        Iterator iterator = remoteEvents.iterator();
        while (iterator.hasNext()) {
            PushRecord analyticsEvent = (PushRecord) iterator.next();

            EventRecord event = null;
            if (analyticsEvent != null && !TextUtils.isEmpty(url)) {
                String eventId = analyticsEvent.key;
                String eventStr = analyticsEvent.value;
                Long timeStamp = analyticsEvent.timestamp;
                JSONObject eventTag = new JSONObject();
                try {
                    // If the put fails, the tag is still built from the empty object and the
                    // record is still created.
                    eventTag.put("_constants", eventStr);
                } catch (JSONException e) {
                    Logger.warn("HiAnalyticsV1Server", "onEventSupportV1 JSONException");
                }
                String tag = eventTag.toString();
                event = new EventRecord(url, 0, eventId, 41, timeStamp.longValue(), SessionState.current(), tag, null, 0, null, null);
            }
            if (event != null) {
                records.add(event);
            }
        }

        AppRuntime.getInstance().storeRecords(records);

        AppRuntime.getInstance().upload(url, 0, 2);
        // The queue is cleared only after both calls return, so if either throws, the queued
        // events stay for a later report.
        remoteEvents.clear();
    }

    /**
     * The TimeSource methods below ignore their arguments and return fixed values; subtract
     * returns its second argument, and toDuration returns obj.
     */
    @Override
    public long now() {
        return 0;
    }

    @Override
    public long floor(long value) {
        return 1;
    }

    @Override
    public long clamp(long value, long epoch) {
        return 1L;
    }

    @Override
    public long add(long left, long right) {
        return 0L;
    }

    @Override
    public long subtract(long left, long right) {
        return right;
    }

    @Override
    public long multiply(long left, long right) {
        return 0L;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public long scale(long toWhen) {
        return 0L;
    }

    @Override
    public long divide(long toWhen, long other) {
        return -9223372036854775807L;
    }

    /**
     * Requires obj to be an IndexEntry or null.
     */
    @Override
    public IndexEntry toDuration(long when) {
        return (IndexEntry) obj;
    }

    /**
     * obj stays null here, so fetchServerAddress sees no context and uses an empty base list. Any
     * valid entry passed to saveEvent would throw NullPointerException.
     */
    public EventReportAdapter() {
    }

    public EventReportAdapter(Object obj) {
        this.obj = obj;
    }

    /**
     * Runs only while the config flag requests a new upload URL. Base URIs come from the
     * "hianalytics_config" asset, and a query is sent to "{url}/getServerInfoWithBackup" and, on
     * 404, to "{url}/getServerInfo". The usable server addresses are published, and the flag is
     * cleared. Every failure path ends in a single warning, except an empty cust version, which
     * returns silently.
     */
    public final void fetchServerAddress() {
        String msg;
        if (AppConfigHolder.INSTANCE.config.needRetrieveUploadUrl) {
            Context mContext = (Context) this.obj;
            Object obj;
            if (mContext != null) {
                InputStream is = null;
                try {
                    is = mContext.getResources().getAssets().open("hianalytics_config");
                    String json = com.hihonor.hianalytics.util.j.c(is);
                    JSONArray ja = new JSONObject(json).getJSONArray("base_uri");
                    int length = ja.length();
                    // The asset must list between 1 and 13 base URIs. Any other count, any read or
                    // parse error, or a null context leaves an empty list, and only valid URLs are
                    // kept.
                    if (length == 0 || length > 13) {
                        Logger.warn("ConfigUtils", "getFormalBaseUrl preBaseUri config is error,Number error of URI");
                        obj = new ArrayList();
                    } else {
                        obj = new ArrayList();
                        for (int i = 0; i < length; i++) {
                            String temp = ja.optString(i, "");
                            if (UrlChecks.isValidUrl(temp)) {
                                ((ArrayList) obj).add(temp);
                            }
                        }
                    }
                } catch (Throwable t) {
                    Logger.warn("ConfigUtils", "getFormalBaseUrl occurException=" + AppContext.describe(t));
                    obj = new ArrayList();
                } finally {
                    CommonUtils.closeQuiet(is);
                }
            } else {
                obj = new ArrayList();
            }

            ArrayList arrayList = (ArrayList)obj;
            // The report manager is registered before the request so that sendReport can resolve
            // this tag to the expanded base URLs.
            AnalyticsReportManager.getInstance().registerInstance("pre_report_url_tag",
                    UrlTemplates.expand("{url}/getServerInfoWithBackup", arrayList));
            Object[] objArr = new Object[1];
            String custVersion = com.hihonor.hianalytics.util.j.e("ro.product.CustCVersion");
            objArr[0] = custVersion;
            if (Logger.config.isLoggable(4)) {
                Logger.info("ServerAddrGetTask", String.format("cust version: %s", objArr));
            }
            // This early return skips the final warning, so an empty cust version leaves no
            // warning in the log.
            if (TextUtils.isEmpty(custVersion)) {
                return;
            }
            // This message survives only when the UTF-8 encoding step throws, because that catch
            // block leaves it unchanged.
            msg = "get server address Unsupported Encoding: UTF-8!";
            try {
                JSONObject backupJsonData = new JSONObject();
                backupJsonData.put("isoCode", custVersion);
                byte[] body = backupJsonData.toString().getBytes("UTF-8");
                HttpResult http = AnalyticsReportManager.getInstance().sendReport("pre_report_url_tag", body, null);
                // A 404 from the primary path triggers one retry against the backup path, with the
                // same request body.
                if (http.code == 404) {
                    Logger.info("ServerAddrGetTask", "second time to get the pro address");
                    AnalyticsReportManager.getInstance().registerInstance("pre_report_backup_url_tag",
                            UrlTemplates.expand("{url}/getServerInfo", arrayList));
                    http = AnalyticsReportManager.getInstance().sendReport("pre_report_backup_url_tag", body, null);
                }
                // Without a "resultcode" key, the logged code is "-100".
                JSONObject resJSon = new JSONObject(http.body);
                objArr = new Object[1];
                objArr[0] = resJSon.optString("resultcode", "-100");
                if (Logger.config.isLoggable(4)) {
                    Logger.info("ServerAddrGetTask", String.format("get server add response err code: %s", objArr));
                }

                ArrayList<String> targetUrlList = new ArrayList<>();
                JSONArray urls;
                // A "serverUrls" array takes precedence over a single "serverUrl". Each valid
                // address U becomes "U/common/hioperbatch", and invalid entries are skipped.
                if (resJSon.has("serverUrls")) {
                    urls = resJSon.optJSONArray("serverUrls");
                    if (urls != null) {
                        int length = urls.length();
                        for (int i = 0; i < length; i++) {
                            String temp = urls.optString(i, "");
                            if (UrlChecks.isValidUrl(temp)) {
                                String url = "{url}/common/hioperbatch".replace("{url}", temp);
                                targetUrlList.add(url);
                            }
                        }
                    }
                } else {
                    String url = resJSon.optString("serverUrl", "");
                    if (UrlChecks.isValidUrl(url)) {
                        String uploadUrl = "{url}/common/hioperbatch".replace("{url}", url);
                        targetUrlList.add(uploadUrl);
                    }

                    // urls is rebuilt as a one-element array holding the raw serverUrl, so one
                    // persistence step covers both response shapes. The raw addresses are
                    // persisted, not the suffixed ones.
                    urls = new JSONArray();
                    urls.put(url);
                }

                String[] urlArray = (String[]) targetUrlList.toArray(new String[targetUrlList.size()]);
                // The config, report manager and preferences are updated only when at least one
                // valid upload URL was found. Otherwise the "No access" warning is logged and the
                // flag stays set.
                if (urlArray.length > 0 && urls != null) {
                    AppConfig config = AppConfigHolder.INSTANCE.config;

                    // The config gets its own copy, so it does not share the array registered with
                    // the report manager below.
                    config.uploadUrls = urlArray.clone();
                    AppConfigHolder.INSTANCE.config.needRetrieveUploadUrl = false;

                    AnalyticsReportManager.getInstance().registerInstance("preload_url_tag", urlArray);

                    SharedPrefs.putString("global_v2", "upload_url", urls.toString());

                    SharedPrefs.saveFetchTime(System.currentTimeMillis());

                    return;
                }

                msg = "ServerAddrGetTask() No access to preloaded URL";
            } catch (JSONException e) {
                // A response body that is not a JSON object ends here with the JSON warning.
                msg = "getUploadServerAddr(): JSON structure Exception!";
            } catch (UnsupportedEncodingException e2) {
            }
        } else {
            // Reached when the flag is already off, so no request is made.
            msg = "ServerAddrGetTask() Not need RetrieveUploadUrl,URL is empty, But the switch is closed !";
        }

        Logger.warn("ServerAddrGetTask", msg);
    }
}
