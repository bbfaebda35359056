/*
 * Turns an API result code into an analytics event, hands it to the shared Tracker, and then
 * decides whether to trigger a maintenance report. reportByCode picks an API name for a known code
 * and passes it to reportEvent. reportEvent needs context set first. It builds the event
 * parameters, then either queues the event and starts SDK initialization on a new thread, or
 * submits it to the tracker's executor. The instance keeps lastReportTime across calls, which
 * limits the maintenance report to once per day, with an exception for two codes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.hianalytics.process.HiAnalyticsManager;

import java.util.LinkedHashMap;

public final class HiAnalyticsUtil {
    public static HiAnalyticsUtil instance;
    /**
     * Wall-clock milliseconds at the start of the current daily report window; 0 means no report
     * has been attempted yet.
     */
    public long lastReportTime;
    public Context context;

    /**
     * Codes not listed below produce no event. So does 907114505 when keyProcess equals
     * "com.hihonor.iconnect".
     */
    public final void reportByCode(int errorCode, int isSucess, String errorMsg, String keyProcess,
        String pkName, String methodName) {
        if (907114505 == errorCode
            && !TextUtils.equals(keyProcess, "com.hihonor.iconnect")) {
            reportEvent(errorCode, isSucess, errorMsg, keyProcess, pkName, "getAccountsByType",
                methodName);
        } else if (907114517 == errorCode) {
            reportEvent(errorCode, isSucess, errorMsg, keyProcess, pkName, "checkPasswordByUserId",
                methodName);
        } else if (907114522 == errorCode) {
            reportEvent(errorCode, isSucess, errorMsg, keyProcess, pkName, "getSignInIntent",
                methodName);
        } else if (907114521 == errorCode) {
            // 该事件不在此上报
        } else if (907114520 == errorCode) {
            reportEvent(errorCode, isSucess, errorMsg, keyProcess, pkName, "logout", methodName);
        } else if (907114519 == errorCode) {
            reportEvent(errorCode, isSucess, errorMsg, keyProcess, pkName, "cancelAuthorization",
                methodName);
        } else if (907114523 == errorCode) {
            reportEvent(errorCode, isSucess, errorMsg, keyProcess, pkName, "loginSystemAccount",
                methodName);
        } else if (907114524 == errorCode) {
            reportEvent(errorCode, isSucess, errorMsg, keyProcess, pkName, "getAuthInfo",
                methodName);
        } else if (907114525 == errorCode) {
            reportEvent(errorCode, isSucess, errorMsg, keyProcess, pkName, "login", methodName);
        }
    }

    public final void reportEvent(int errorCode, int isSucess, String errorMsg, String keyProcess,
        String pkName, String analyticsMethodName, String methodName) {
        // Without a context nothing is sent, and lastReportTime is left untouched.
        if (context == null) {
            LogHelper.logError("HiAnalyticsUtil", "context is null");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("hn_report:");
        sb.append(errorCode);
        sb.append("|");
        sb.append(isSucess);
        sb.append("|");
        sb.append(errorMsg);
        sb.append("|");
        sb.append(keyProcess);
        sb.append("|");
        sb.append(pkName);
        sb.append("|");
        sb.append(analyticsMethodName);
        LogHelper.logInfoIf("HiAnalyticsUtil", sb.toString(), false);

        LogHelper.logInfoIf("HiAnalyticsUtil", "report:" + errorCode, true);
        Tracker tracker = Tracker.instance;
        // The return value of getInstance is discarded.
        AnalyticsSdkHelper.getInstance(context);
        HiAnalyticsManager.setAppid("com.hihonor.id");
        ReportEvent event = new ReportEvent();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        event.params = params;
        params.put("packagename", "com.hihonor.id");
        params.put("versionname", "SDK 8.0.1.380");
        event.eventId = String.valueOf(errorCode);
        // A null or empty keyProcess leaves "app_id" out. pkName is only checked for null, so an
        // empty pkName is still sent as "transId".
        if (!TextUtils.isEmpty(keyProcess)) {
            params.put("app_id", keyProcess);
        }
        // The code itself becomes the event id, while the isSucess status is stored under
        // "error_code".
        params.put("error_code", String.valueOf(isSucess));
        params.put("error_reason", errorMsg);
        if (pkName != null) {
            params.put("transId", pkName);
        }
        params.put("apiName", analyticsMethodName);
        params.put("key_process", methodName);
        // If the tracker has no context yet, this event is dropped rather than queued.
        if (tracker.context == null) {
            LogHelper.logError("Tracker", "report 1 failed context is null.");
        } else if (!tracker.initialized.get()) {
            // SDK尚未初始化：先缓存事件，再启动初始化
            synchronized (tracker.pendingEvents) {
                // The add happens under the list's own lock, so concurrent additions stay
                // consistent.
                tracker.pendingEvents.add(event);
            }
            if (context != null) {
                tracker.context = context;
                // initialized is checked again so no init thread is started if setup has completed
                // in the meantime.
                if (!tracker.initialized.get()) {
                    LogHelper.logInfoIf("Tracker", "start Initialize HiAnalytics SDK.", true);
                    new Thread(new TrackerInitTask(tracker, context)).start();
                }
            }
        } else {
            tracker.executor.execute(new TrackerReportTask(tracker, errorCode, event));
        }
        LogHelper.logInfoIf("HiAnalyticsUtil", "checkReportInterval start.", true);
        boolean isSendMainTenologyReport = true;
        // The first call only opens the 24-hour window (86,400,000 ms) and sends nothing.
        if (lastReportTime == 0) {
            lastReportTime = System.currentTimeMillis();
            isSendMainTenologyReport = false;
        } else {
            long time = System.currentTimeMillis() - lastReportTime;
            // A negative gap, such as after the clock is set back, also restarts the window.
            // Example: last at 1,000 ms and now at 86,401,000 ms gives a gap of exactly
            // 86,400,000, so the report is sent.
            if (time >= 86400000 || time < 0) {
                lastReportTime = System.currentTimeMillis();
                isSendMainTenologyReport = true;
            } else {
                isSendMainTenologyReport = false;
            }
        }
        LogHelper.logInfoIf("HiAnalyticsUtil",
            "canReport is " + isSendMainTenologyReport, true);
        if (isSendMainTenologyReport) {
            if (tracker.analyticsInstance != null) {
                LogHelper.logInfoIf("Tracker", "sendMainTenReport():", true);
                tracker.analyticsInstance.onReport(1);
            }
        } else if (errorCode == 907114505
            || errorCode == 907114521) {
            // Inside the window, these two codes still send a report when methodName is
            // "ret_hnid_apk" and the status is anything other than 4000.
            if (TextUtils.equals(methodName, "ret_hnid_apk")) {
                if (isSucess != 4000) {
                    if (tracker.analyticsInstance != null) {
                        LogHelper.logInfoIf("Tracker", "sendMainTenReport():", true);
                        tracker.analyticsInstance.onReport(1);
                    }
                }
            }
        }
    }
}
