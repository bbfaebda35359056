/*
 * Delivers one field of a player source object to a listener, with eventType choosing both the
 * field and the listener method. Types 0, 1 and 2 read the suppression reason, the error and the
 * state from a PlaybackInfo. Every other value casts the source to
 * com.google.android.exoplayer2.j, so source and eventType must agree or the cast fails.
 */
package unnamed;

public final class PlayerEventDispatcher implements ListenerRegistry.Event {

    public final Object source;

    public final int eventType;

    public PlayerEventDispatcher(Object source, int eventType) {
        this.eventType = eventType;
        this.source = source;
    }

    @Override
    public final void invoke(Object listener) {
        int eventType = this.eventType;
        Object source = this.source;
        switch (eventType) {

            case 0:
                PlaybackInfo playbackStatus = (PlaybackInfo) source;
                ((com.google.android.exoplayer2.r.b) listener).d(playbackStatus.playbackSuppressionReason);
                return;

            case 1:
                PlaybackInfo playbackStatus2 = (PlaybackInfo) source;
                ((com.google.android.exoplayer2.r.b) listener).i(playbackStatus2.playbackError);
                return;
            case 2:
                PlaybackInfo playbackStatus3 = (PlaybackInfo) source;
                ((com.google.android.exoplayer2.r.b) listener).W(playbackStatus3.playbackState);
                return;
            // Any eventType other than 0, 1 or 2, including negatives, lands here.
            default:
                com.google.android.exoplayer2.j invokable =
                        (com.google.android.exoplayer2.j) source;
                ((com.google.android.exoplayer2.r.b) listener).m(invokable.z);
                return;

        }
    }
}
