package unnamed;

import com.hihonor.popularapps.aop.AnalyticsImpl;
import com.hihonor.popularapps.aop.bean.BaseReportEntity;

/**
 * Hands one reported event to analytics, off the caller's thread (BaseReportAspect's onReport path).
 */
public final class ReportEventTask implements Runnable {
    /** Share of devices that send sampled events; 1 sends from every device. */
    public static final float SAMPLE_RATE = 1.0f;

    public final BaseReportEntity entity;

    public ReportEventTask(BaseReportEntity entity) {
        this.entity = entity;
    }

    @Override
    public void run() {
        // The rate goes with every event. At 1.0, even events flagged as sampled are sent from all
        // devices.
        AnalyticsImpl.Companion.getInstance().onEvent(entity.getReportType(), entity.getEventId(),
                entity.getEventMap(), entity.isSample(), SAMPLE_RATE);
    }
}
