/*
 * Bound to one video card's view holder. When its controls switch to full screen, it hands
 * playback to a separate activity by URL instead of resizing the card.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.hihonor.popularapps.ui.FullScreenPlayActivity;
import com.hihonor.popularapps.ui.adapter.ImageAdapter;

/**
 * The full-screen button of a preview video: pauses the card's player and plays the same video
 * in FullScreenPlayActivity.
 */
public final class FullScreenModeListener implements StyledPlayerControlView.OnFullScreenModeChangedListener {
    public final ImageAdapter.VideoViewHolder holder;

    public FullScreenModeListener(ImageAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFullScreenModeChanged(boolean isFullScreen) {
        // Only the switch into full screen acts; the switch out is ignored.
        if (!isFullScreen) {
            return;
        }
        try {
            // The card's player is paused first so it does not keep playing behind the new screen.
            holder.playerView.pausePlayer();
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, FullScreenPlayActivity.class);
            // Only the URL is passed, under the videoUrl key; the card's playback position is not.
            intent.putExtra("videoUrl", holder.playerView.getVideoUrl());
            context.startActivity(intent);
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("ImageAdapter", "fullScreen throwable", th);
        }
    }
}
