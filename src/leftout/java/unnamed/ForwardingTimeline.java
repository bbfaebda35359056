/*
 * Wraps a Timeline and answers each query shown here by calling the same method on the wrapped
 * instance with unchanged arguments. Of the methods declared here, getIndexOfPeriod, getPeriod,
 * getUidOfPeriod and getWindow are not final, so a subclass can change period and window lookups.
 * a, c, e, i, l and p are final and always answer from the wrapped timeline.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

/**
 * A {@link Timeline} which forwards all methods to another timeline.
 */
public abstract class ForwardingTimeline extends Timeline {

    /**
     * Set once in the constructor and never reassigned, so every delegated call goes to this same
     * instance.
     */
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int a(boolean shuffleModeEnabled) {
        return timeline.a(shuffleModeEnabled);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final int c(boolean shuffleModeEnabled) {
        return timeline.c(shuffleModeEnabled);
    }

    @Override
    public final int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.e(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public final int i() {
        return timeline.i();
    }


    @Override
    public final int l(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.l(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }

    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window,
                                  long defaultPositionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionUs);
    }

    @Override
    public final int p() {
        return timeline.p();
    }
}
