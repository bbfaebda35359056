/*
 * Shows a list of previews as cards: an entry with a non-empty pre value is an image card loaded
 * through Glide, and any other entry is a video card with a cover image, a start button and a
 * SafeStyledPlayerView. Every card gets one aspect ratio, chosen from the landscape flag. For a
 * video card, onBindViewHolder sets the URL and then either starts playback or shows the cover; it
 * starts playback only on a connected Wi-Fi network and when playingPosition equals
 * AppModel.Holder.instance.currentIndex. After that, the player callbacks registered in
 * VideoViewHolder keep the cover, button and player visibility in step with whether the player
 * reports itself valid. Callers set previewList, landscape and playingPosition directly as public
 * fields.
 */
package com.hihonor.popularapps.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.hihonor.cloudclient.utils.NetworkType;
import com.hihonor.cloudclient.utils.NetWorkUtil;
import com.hihonor.popularapps.R;
import com.hihonor.popularapps.core.base.entity.PreviewInfo;
import com.hihonor.popularapps.widgets.HwCardRatioView;
import com.hihonor.popularapps.widgets.video.SafeStyledPlayerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PopularAppsUtil;
import unnamed.AppModel;
import unnamed.DensityUtil;
import unnamed.FullScreenModeListener;
import unnamed.ImageUtil;
import unnamed.VideoPlayerManager;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ImageAdapter";
    public Context context;
    /**
     * Entries in display order; it starts empty and is read by position on every bind and
     * view-type lookup.
     */
    public List<PreviewInfo> previewList;
    /**
     * Chooses the aspect ratio for every card in onBindViewHolder: 16:9 when true, 9:16 when
     * false.
     */
    public boolean landscape = false;
    /**
     * A single value for the whole adapter, not one per position. It becomes each player view's
     * tag and is compared with AppModel.Holder.instance.currentIndex to decide autoplay; it is -1
     * until a caller sets it.
     */
    public int playingPosition = -1;

    public ImageAdapter(Context context) {
        this.context = context;
        previewList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A detail without previews gives no items.
        return previewList == null ? 0 : previewList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry without a pre URL is treated as a video (type 1), and any entry with a pre
        // value is an image (type 0).
        if (TextUtils.isEmpty(previewList.get(position).getPre())) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the image card; every other type falls through to the video card.
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.card_image_item, parent, false));
        }
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.card_video_view, parent, false));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        PopularAppsUtil.logDebug(TAG, "onDetachedFromRecyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Worked values: landscape gives 16/9 ≈ 1.78 and portrait gives 9/16 = 0.5625. Only item
        // views that are HwCardRatioView receive it.
        float dimensionRatio = landscape ? (16f / 9f) : 9f / 16f;
        if (holder.itemView instanceof HwCardRatioView) {
            ((HwCardRatioView) holder.itemView).setDimensionRatio(dimensionRatio);
        }
        if (holder instanceof ViewHolder) {
            ImageUtil.loadImageByGlide(context, previewList.get(position).getPre(), 0, 0,
                    R.drawable.ic_card_image_placeholder, ((ViewHolder) holder).imageView);
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // The cover loads only when a videoBg URL exists; otherwise the cover view keeps
            // whatever a recycled holder last showed.
            if (!TextUtils.isEmpty(previewList.get(position).getVideoBg())) {
                ImageUtil.loadImageByGlide(context, previewList.get(position).getVideoBg(), 0, 0,
                        R.drawable.ic_card_image_placeholder, videoHolder.coverImage);
            }
            if (!TextUtils.isEmpty(previewList.get(position).getVideoUrl())) {
                videoHolder.playerView.setVideoUrl(previewList.get(position).getVideoUrl());
                // The tag is the adapter-wide playingPosition, so every video card bound in the
                // same state carries the same tag.
                videoHolder.playerView.setTag(playingPosition);
                // Autoplay is enabled only when playingPosition equals currentIndex, the same test
                // that gates the playUrl call below.
                videoHolder.playerView.setAutoPlay(
                        playingPosition == AppModel.Holder.instance.currentIndex);
                // Shown up front. The branches below either keep it visible with the cover or
                // start playback, and the player listener hides it once the player becomes valid.
                videoHolder.startButton.setVisibility(View.VISIBLE);
                videoHolder.startButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopularAppsUtil.logDebug(TAG, "imageViewStart");
                        // The handler captures the bind-time position, so a click plays the URL of
                        // the entry at that index.
                        videoHolder.playerView.playUrl(previewList.get(position).getVideoUrl());
                    }
                });
                // Automatic playback needs both a connection and a Wi-Fi network type; on any
                // other network the card stays on its cover and start button until tapped.
                if (NetWorkUtil.isNetworkConnected(context) &&
                        NetWorkUtil.getNetworkType(context) == NetworkType.NETWORK_WIFI) {
                    if (playingPosition == AppModel.Holder.instance.currentIndex) {
                        videoHolder.playerView.playUrl(previewList.get(position).getVideoUrl());
                    } else {
                        videoHolder.startButton.setVisibility(View.VISIBLE);
                        videoHolder.coverImage.setVisibility(View.VISIBLE);
                        videoHolder.playerView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    videoHolder.startButton.setVisibility(View.VISIBLE);
                    videoHolder.coverImage.setVisibility(View.VISIBLE);
                    videoHolder.playerView.setVisibility(View.INVISIBLE);
                }
            } else {
                // Without a video URL only the start button is hidden; the cover and player keep
                // their previous visibility.
                videoHolder.startButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Holds the single ImageView of an image card.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_item);
        }
    }

    /**
     * Holds a video card's player, start button and cover, and wires the player so that its state
     * drives their visibility.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public SafeStyledPlayerView playerView;
        public ImageView startButton;
        public ImageView coverImage;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.player_view);
            startButton = itemView.findViewById(R.id.video_start);
            coverImage = itemView.findViewById(R.id.video_bg);
            // Enables the controller with a bottom bar inset by 2dp left, 2dp right and 3dp
            // bottom, converted to pixels for this view's context.
            playerView.enableController(true);
            playerView.setShowBottomBar(true);
            playerView.setBottomBarMargin(DensityUtil.dp2px(itemView.getContext(), 2), 0,
                    DensityUtil.dp2px(itemView.getContext(), 2),
                    DensityUtil.dp2px(itemView.getContext(), 3));
            // Every callback routes to updatePlayerState. Any change in playback state, playing,
            // loading or play-when-ready, and any error, re-evaluates visibility from
            // playerView.isValid().
            Player.Listener playerListener = new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    PopularAppsUtil.logDebug(TAG, "state:" + state);
                    updatePlayerState(VideoViewHolder.this);
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    PopularAppsUtil.logDebug(TAG, "onIsPlayingChanged:" + isPlaying);
                    updatePlayerState(VideoViewHolder.this);
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    PopularAppsUtil.logErrorWithThrowable(TAG, "state:error", error);
                    updatePlayerState(VideoViewHolder.this);
                }

                @Override
                public void onIsLoadingChanged(boolean isLoading) {
                    PopularAppsUtil.logDebug(TAG, "onIsLoadingChanged:" + isLoading);
                    updatePlayerState(VideoViewHolder.this);
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    PopularAppsUtil.logDebug(TAG, "onPlayWhenReadyChanged: playWhenReady=" + playWhenReady + ",reason=" + reason);
                    updatePlayerState(VideoViewHolder.this);
                }
            };
            // keep the listener on the view and register it with the current player, if any
            playerView.playerListener = playerListener;
            Player player = playerView.createdPlayer;
            if (player != null) {
                player.addListener(playerListener);
            }
            // Full-screen mode changes go to a FullScreenModeListener built around this holder,
            // and the view is registered with VideoPlayerManager.INSTANCE.
            playerView.setControllerOnFullScreenModeChangedListener(new FullScreenModeListener(this));
            VideoPlayerManager.INSTANCE.addPlayerView(playerView);
        }

        /**
         * Switches between two states: a valid player is shown while the start button and cover
         * become INVISIBLE, and otherwise the reverse. INVISIBLE rather than GONE keeps each
         * view's space in the layout.
         */
        public static void updatePlayerState(VideoViewHolder videoViewHolder) {
            boolean isValid = videoViewHolder.playerView.isValid();
            PopularAppsUtil.logDebug(TAG, "checkPlayerState:" + isValid);
            if (isValid) {
                videoViewHolder.startButton.setVisibility(View.INVISIBLE);
                videoViewHolder.coverImage.setVisibility(View.INVISIBLE);
                videoViewHolder.playerView.setVisibility(View.VISIBLE);
            } else {
                videoViewHolder.startButton.setVisibility(View.VISIBLE);
                videoViewHolder.coverImage.setVisibility(View.VISIBLE);
                videoViewHolder.playerView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
