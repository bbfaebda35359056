package unnamed;

import java.util.Arrays;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.Timeline;

/**
 * Declares no methods of its own; it only nests the Listener value type.
 */
public interface CallbackTarget {

    /**
     * Immutable snapshot of one playback event. It records where the event happened (timeline,
     * window, media period, position), alongside the player's current timeline, window, period,
     * position and buffered position.
     */
    public final class Listener {
        public final long realtimeMs;
        public final Timeline timeline;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long eventPositionMs;
        public final Timeline currentTimeline;
        public final int currentWindowIndex;
        public final MediaSource.MediaPeriodId currentMediaPeriodId;
        public final long currentPositionMs;
        public final long bufferedPositionMs;

        public Listener(long realtimeMs, Timeline timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long eventPositionMs, Timeline currentTimeline, int currentWindowIndex, MediaSource.MediaPeriodId currentMediaPeriodId, long currentPositionMs, long bufferedPositionMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPositionMs = currentPositionMs;
            this.bufferedPositionMs = bufferedPositionMs;
        }

        /**
         * Requires the exact Listener class. The six primitive fields are compared first, then the
         * four object fields through Objects.equals, so two nulls count as equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && Listener.class == obj.getClass()) {
                Listener listener = (Listener) obj;
                return realtimeMs == listener.realtimeMs && windowIndex == listener.windowIndex && eventPositionMs == listener.eventPositionMs && currentWindowIndex == listener.currentWindowIndex && currentPositionMs == listener.currentPositionMs && bufferedPositionMs == listener.bufferedPositionMs && java.util.Objects.equals(timeline, listener.timeline) && java.util.Objects.equals(mediaPeriodId, listener.mediaPeriodId) && java.util.Objects.equals(currentTimeline, listener.currentTimeline) && java.util.Objects.equals(currentMediaPeriodId, listener.currentMediaPeriodId);
            }
            return false;
        }

        /**
         * Hashes the same ten fields that equals compares, so equal snapshots always share a hash
         * code; Arrays.hashCode accepts null elements.
         */
        @Override
        public final int hashCode() {
            Object[] objArr = {Long.valueOf(realtimeMs), timeline, Integer.valueOf(windowIndex), mediaPeriodId, Long.valueOf(eventPositionMs), currentTimeline, Integer.valueOf(currentWindowIndex), currentMediaPeriodId, Long.valueOf(currentPositionMs), Long.valueOf(bufferedPositionMs)};
            return Arrays.hashCode(objArr);
        }
    }
}
