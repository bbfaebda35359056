package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.apprepo.ad.AdConst$TrackReportCode;
import com.hihonor.apprepo.database.entity.AdTrackPO;
import com.hihonor.apprepo.ha.AdTrackReportResultEvent;
import com.hihonor.apprepo.http.AdServiceApi;
import com.hihonor.popularapps.agreement.AgreementManager;

import org.koin.java.KoinJavaComponent;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Sends the stored AdTrack rows to their monitoring URLs with AdServiceApi.trackUrlReport. A row
 * sent with a 2xx answer is removed; a failed row stays pending (reportState 1) with its count
 * raised, and is dropped once it failed 3 times (the bounds are bound in AdTrackDao_Impl's SQL).
 * Note AdTrackDao's names do not match its SQL: update deletes by id, insert updates by id,
 * deleteById moves unsent rows (state 0) older than the time to pending (state 1), queryAll
 * returns pending rows, queryPending the pending rows that failed 3 times.
 */
public final class ReportTask implements Runnable {
    private static final ReportTask INSTANCE = new ReportTask();

    private AdServiceApi api;

    public static ReportTask getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void run() {
        if (!AgreementManager.isSigned()) {
            PopularAppsUtil.logInfo("ReportTask", "run: not signed");
            return;
        }
        AdTrackDao dao = PopularAppDataBase.getInstance().getAdTrackDao();
        // The +1 makes rows stamped in the current millisecond count as older too, so they move
        // from unsent to pending before the queries.
        dao.deleteById(System.currentTimeMillis() + 1);
        // Rows that already failed 3 times are reported as over the limit and deleted before
        // sending, so they are never tried a fourth time.
        List<AdTrackPO> overLimit = dao.queryPending();
        if (!overLimit.isEmpty()) {
            for (AdTrackPO po : overLimit) {
                new AdTrackReportResultEvent(po, AdConst$TrackReportCode.REPORT_FAIL_MAX_LIMIT).onReport();
            }
            dao.deleteList(overLimit);
        }
        List<AdTrackPO> pending = dao.queryAll();
        for (AdTrackPO po : pending) {
            if (TextUtils.isEmpty(po.getTrackUrl())) {
                new AdTrackReportResultEvent(po, AdConst$TrackReportCode.REPORT_FAIL_URL_EMPTY).onReport();
                // update deletes by id, so a row without a URL is dropped, not retried.
                dao.update(po);
                continue;
            }
            boolean success;
            try {
                Response<ResponseBody> response = getApi().trackUrlReport(po.getTrackUrl()).execute();
                // The body is closed so the connection is released. Only the status code is used.
                if (response.body() != null) {
                    response.body().close();
                }
                success = response.isSuccessful();
            } catch (Throwable th) {
                PopularAppsUtil.logErrorWithThrowable("ReportTask", "report: throwable", th);
                success = false;
            }
            if (success) {
                new AdTrackReportResultEvent(po, AdConst$TrackReportCode.REPORT_SUCCESS).onReport();
                dao.update(po);
            } else {
                new AdTrackReportResultEvent(po, AdConst$TrackReportCode.REPORT_FAIL).onReport();
                po.setReportCnt(po.getReportCnt() + 1);
                po.setReportState(1);
                po.setReportTime(System.currentTimeMillis());
                // insert updates by id, so this saves the raised count, state and time on the same
                // row.
                dao.insert(po);
            }
        }
    }

    private AdServiceApi getApi() {
        // Built lazily once. Only run calls this, and it holds the lock.
        if (api == null) {
            Context context = KoinJavaComponent.get(Context.class);
            // The monitoring URLs are absolute (@Url), so the base URL is only Retrofit's default.
            api = new Retrofit.Builder().baseUrl(ConfigReader.readConfig(context, "baseUrl")).build()
                    .create(AdServiceApi.class);
        }
        return api;
    }
}
