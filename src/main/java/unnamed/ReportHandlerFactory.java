package unnamed;

import android.os.HandlerThread;

import com.hihonor.popularapps.aop.AnalyticsImpl;

import kotlin.jvm.functions.Function0;

/**
 * Builds AnalyticsImpl's report handler on its own background looper, so reports (network) never
 * run on the main thread.
 */
public final class ReportHandlerFactory implements Function0<AnalyticsImpl.ReportHandler> {
    public final AnalyticsImpl impl;

    public ReportHandlerFactory(AnalyticsImpl impl) {
        this.impl = impl;
    }

    @Override
    public AnalyticsImpl.ReportHandler invoke() {
        // Each invoke starts a new thread that is never quit, so this should run once, for example
        // behind a lazy value.
        HandlerThread thread = new HandlerThread("AnalyticsReport");
        thread.start();
        return impl.new ReportHandler(thread.getLooper());
    }
}
