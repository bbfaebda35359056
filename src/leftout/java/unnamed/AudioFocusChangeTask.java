/*
 * Runnable that applies one audio focus change to the AudioFocusManager that owns the captured
 * listener, choosing a pair of calls on that manager by the focus change value; an unknown value
 * only logs a warning and changes nothing.
 */
package unnamed;

public final class AudioFocusChangeTask implements Runnable {
    public final com.google.android.exoplayer2.AudioFocusManager.AudioFocusListener holder;
    public final int focusChange;

    public AudioFocusChangeTask(com.google.android.exoplayer2.AudioFocusManager.AudioFocusListener listener, int focusChange) {
        this.holder = listener;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        com.google.android.exoplayer2.AudioFocusManager audioFocusManager = this.holder.this$0;
        // Throws NullPointerException before any branch runs if the listener has no owning
        // manager.
        audioFocusManager.getClass();
        int focusChange = this.focusChange;
        boolean pauseWhenDucked = true;
        if (focusChange != -3 && focusChange != -2) {
            if (focusChange != -1) {
                if (focusChange != 1) {
                    Preconditions2.warn(38, "Unknown focus change type: ", focusChange, "AudioFocusManager");
                    return;
                }
                audioFocusManager.d(1);
                audioFocusManager.b(1);
                return;
            }
            audioFocusManager.b(-1);
            audioFocusManager.a();
        } else {
            if (focusChange == -2) {
                audioFocusManager.b(0);
                audioFocusManager.d(2);
                return;
            }
            PlaybackAttributes audioAttributes = audioFocusManager.d;
            // For -3, only attributes that are present with contentType 1 get the same calls as
            // -2, b(0) then d(2); null attributes or any other content type call d(3) alone.
            if (audioAttributes == null || audioAttributes.contentType != 1) {
                pauseWhenDucked = false;
            }
            if (!pauseWhenDucked) {
                audioFocusManager.d(3);
                return;
            } else {
                audioFocusManager.b(0);
                audioFocusManager.d(2);
            }
        }
    }
}
