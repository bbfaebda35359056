package unnamed;

import com.hihonor.popularapps.bean.FolderAppInfoRequest;
import com.hihonor.popularapps.core.base.AppConst;
import com.hihonor.popularapps.hianalytics.PushDesktopFailedEvent;

import java.util.ArrayList;

/**
 * Reports a folder list that could not be handed to the launcher because handling it threw
 * (PushDesktopFailedEvent, RunException with the exception's message).
 */
public final class FolderErrorReportTask implements Runnable {
    public final long costTime;
    public final FolderAppInfoRequest request;
    public final String message;
    public final ArrayList apps;

    public FolderErrorReportTask(long costTime, FolderAppInfoRequest request, String message, ArrayList apps) {
        this.costTime = costTime;
        this.request = request;
        this.message = message;
        this.apps = apps;
    }

    @Override
    public final void run() {
        // The reason is always RunException and the source always "popular"; only the request,
        // message and cost time vary.
        new PushDesktopFailedEvent(request, AppConst.PushDesktopReason.RunException, message, "popular", costTime)
                .onReport();
    }
}
