/*
 * Notifies one listener about the timeline held in a PlaybackInfo, passing the stored window index
 * through two listener calls made in a fixed order.
 */
package unnamed;

public final class PlayerEventAction implements ListenerSet.Invocation {
    public final PlaybackInfo player;
    public final int windowIndex;

    public PlayerEventAction(PlaybackInfo player, int windowIndex) {
        this.player = player;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object obj) {
        com.google.android.exoplayer2.r.b listener = (com.google.android.exoplayer2.r.b) obj;
        PlaybackInfo playbackInfo = this.player;
        com.google.android.exoplayer2.w currentTimeline = playbackInfo.timeline;
        int windowCount = currentTimeline.p();
        com.google.android.exoplayer2.w timeline = playbackInfo.timeline;
        // The extra object is read from window 0 only when p() returns exactly 1; otherwise null
        // is passed to J.
        Object windowInfo = windowCount == 1 ? timeline.n(0, new com.google.android.exoplayer2.w.c(), 0L).d : null;
        int i = this.windowIndex;
        listener.J(timeline, windowInfo, i);
        listener.o(timeline, i);
    }
}
