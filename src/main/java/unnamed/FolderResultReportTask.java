package unnamed;

import com.hihonor.popularapps.hianalytics.PushDesktopEvent;

import java.util.ArrayList;

/**
 * Reports one folder list handed to the launcher (PushDesktopEvent): result code, time taken,
 * where the list came from and how many apps and ads it held.
 */
public final class FolderResultReportTask implements Runnable {
    public final int code;
    public final long costTime;
    public final PackageContext packageContext;
    public final String displayArea;
    public final String dataSource;
    public final ArrayList apps;

    public FolderResultReportTask(int code, long costTime, PackageContext packageContext, String displayArea,
                                  String dataSource, ArrayList apps) {
        this.code = code;
        this.costTime = costTime;
        this.packageContext = packageContext;
        this.displayArea = displayArea;
        this.dataSource = dataSource;
        this.apps = apps;
    }

    @Override
    public final void run() {
        // A null data source is reported as "", and that one string fills both message arguments
        // of the event.
        String message = dataSource == null ? "" : dataSource;
        new PushDesktopEvent(null, displayArea, costTime, packageContext, message, code, message, apps).onReport();
    }
}
