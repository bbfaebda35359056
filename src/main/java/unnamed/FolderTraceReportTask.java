/*
 * Runs as a deferred task and loops over the captured list, sending one PushDesktopAppEvent per
 * app. A list of five apps yields five events, all sharing the same code, cost time and trace id.
 */
package unnamed;

import com.hihonor.popularapps.aidl.AppInfoDTO;
import com.hihonor.popularapps.aidl.RemoteEntityMapper;
import com.hihonor.popularapps.bean.FolderAppInfoRequest;
import com.hihonor.popularapps.hianalytics.PushDesktopAppEvent;

import java.util.ArrayList;

/**
 * Reports each app of a folder list handed to the launcher (PushDesktopAppEvent), with its
 * position in the list and the request's trace id.
 */
public final class FolderTraceReportTask implements Runnable {
    public final int code;
    public final long costTime;
    public final FolderAppInfoRequest request;
    public final String traceId;
    public final String dataSource;
    public final ArrayList apps;

    public FolderTraceReportTask(int code, long costTime, FolderAppInfoRequest request, String traceId,
                                 String dataSource, ArrayList apps) {
        this.code = code;
        this.costTime = costTime;
        this.request = request;
        this.traceId = traceId;
        this.dataSource = dataSource;
        this.apps = apps;
    }

    @Override
    public final void run() {
        // A null source or trace becomes an empty string in those event fields. The raw
        // dataSource, possibly null, is still passed as the last argument.
        String source = dataSource == null ? "" : dataSource;
        String trace = traceId == null ? "" : traceId;
        // The index i is the app's position in the whole list, null entries included, so skipped
        // entries leave gaps; for example, [a, null, b] reports positions 0 and 2.
        for (int i = 0; i < apps.size(); i++) {
            AppInfoDTO appInfoDTO = (AppInfoDTO) apps.get(i);
            if (appInfoDTO == null) {
                continue;
            }
            new PushDesktopAppEvent(request, i, RemoteEntityMapper.mapping(appInfoDTO), costTime, source, trace,
                    code, dataSource).onReport();
        }
    }
}
