/*
 * Shows a list of PreviewInfo entries in a RecyclerView as image or video cards, chosen by whether
 * an entry's pre URL is empty. getItemViewType picks the type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder sizes the card from isLandscape before loading the image,
 * or the cover and video. Each video holder attaches a Player.Listener whose callbacks all run
 * updatePlayerState, which switches the cover, start button and player view together. Each holder
 * also adds its player view once, through a weak reference, to the shared PlayerRegistry.players
 * set. previewList and context must be set before the RecyclerView asks for counts or views.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.hihonor.cloudclient.utils.NetWorkUtil;
import com.hihonor.cloudclient.utils.NetworkType;
import com.hihonor.popularapps.R;
import com.hihonor.popularapps.core.base.entity.PreviewInfo;
import com.hihonor.popularapps.widgets.HwCardRatioView;
import com.hihonor.popularapps.widgets.HwGlideImageView;
import com.hihonor.popularapps.widgets.video.SafeStyledPlayerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

@NBSInstrumented
public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every bind to pick the card ratio: true gives 16:9 (1.7777778) and false gives 9:16
     * (0.5625).
     */
    public boolean isLandscape;
    /**
     * getItemCount and every bind use this directly, so it must be non-null before the adapter is
     * attached, and adapter positions index straight into it.
     */
    public List<PreviewInfo> previewList;
    /**
     * Compared with playIndex to decide autoplay, and written as the player view's tag; it is not
     * the bound position.
     */
    public int activeIndex;
    /**
     * Used to inflate every holder layout and to run the network checks that decide autoplay.
     */
    public Context context;

    /**
     * Holds the image view from card_image_item; each bind sets its URL and placeholder before
     * calling loadImage.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {

        public final HwGlideImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.image_item);
        }
    }

    /**
     * The constructor sets up the controls, bottom bar, playback listener, full-screen listener
     * and registry entry, so the holder is ready before its first bind.
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Value 0 is the type that onCreateViewHolder compares against, and that type inflates the
         * image layout, not the video one.
         */
        public static final int videoType = 0;
        public final SafeStyledPlayerView playerView;
        public final ImageView startButton;
        public final HwGlideImageView coverImage;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.playerView = (SafeStyledPlayerView) itemView.findViewById(R.id.player_view);
            this.startButton = (ImageView) itemView.findViewById(R.id.video_start);
            this.coverImage = (HwGlideImageView) itemView.findViewById(R.id.video_bg);

            StyledPlayerControlView styledPlayerControlView = this.playerView.j;
            if (styledPlayerControlView != null) {
                ImageView styledPlayerControlImageView = styledPlayerControlView.x0;
                if (styledPlayerControlImageView != null) {
                    styledPlayerControlImageView.setImageDrawable(styledPlayerControlView.N);
                }
            }

            this.playerView.setShowBottomBar(true);
            // Each margin is given in dp and converted to pixels for this item's density: 2, 0, 2
            // and 3 dp in argument order.
            this.playerView.setBottomBarMargin(DensityUtil.dpToPx(itemView.getContext(), 2.0F), 0, DensityUtil.dpToPx(itemView.getContext(), 2.0F), DensityUtil.dpToPx(itemView.getContext(), 3.0F));
            // Every callback below only logs and then runs updatePlayerState, so the overlay
            // follows the player after each state, play-when-ready, loading, playing or error
            // change.
            Player.Listener listener = new Player.Listener() {
                @Override
                public final void onPlaybackStateChanged(int state) {
                    PopularAppsUtil.logDebug("ImageAdapter", "state:" + state);
                    VideoViewHolder.updatePlayerState(VideoViewHolder.this);
                }

                @Override
                public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    PopularAppsUtil.logDebug("ImageAdapter", "onPlayWhenReadyChanged: playWhenReady=" + playWhenReady + ",reason=" + reason);
                    VideoViewHolder.updatePlayerState(VideoViewHolder.this);
                }

                @Override
                public final void onPlayerError(PlaybackException error) {
                    PopularAppsUtil.logErrorWithThrowable("ImageAdapter", "state:error", error);
                    VideoViewHolder.updatePlayerState(VideoViewHolder.this);
                }

                @Override
                public final void onIsLoadingChanged(boolean loading) {
                    PopularAppsUtil.logDebug("ImageAdapter", "onIsLoadingChanged:" + loading);
                    VideoViewHolder.updatePlayerState(VideoViewHolder.this);
                }

                @Override
                public final void onIsPlayingChanged(boolean isPlaying) {
                    PopularAppsUtil.logDebug("ImageAdapter", "onIsPlayingChanged:" + isPlaying);
                    VideoViewHolder.updatePlayerState(VideoViewHolder.this);
                }
            };
            SafeStyledPlayerView view = this.playerView;

            view.B = listener;
            Player safePlayer = view.A;
            // The listener is added at once only when a Player is already present at construction.
            if (safePlayer != null) {
                safePlayer.addListener(listener);
            }

            this.playerView.setControllerOnFullScreenModeChangedListener(new FullScreenListener(this));
            SafeStyledPlayerView registeredView = this.playerView;

            // Register the player view only once
            CopyOnWriteArraySet<WeakReference> playerList = PlayerRegistry.players;
            // Compares each weakly held view with this one, and a match ends the constructor, so
            // the same view is never added twice. Weak references do not keep views alive.
            Iterator playerListIterator = playerList.iterator();
            while (playerListIterator.hasNext()) {
                WeakReference reference = (WeakReference) playerListIterator.next();

                if (EqualsUtil.areEqual(reference.get(), registeredView)) {
                    return;
                }
            }

            playerList.add(new WeakReference<>(registeredView));
        }

        /**
         * The player counts as valid only when getPlayer returns non-null, and any Throwable from
         * that call is logged and treated as invalid. An invalid player shows the start button and
         * cover and hides the player; a valid one does the reverse. INVISIBLE keeps the space each
         * view takes in the layout.
         */
        public static void updatePlayerState(VideoViewHolder holder) {
            StyledPlayerView player = holder.playerView;
            boolean valid;
            try {
                if (player.getPlayer() != null) {
                    valid = true;
                } else {
                    valid = false;
                }
            } catch (Throwable error) {
                PopularAppsUtil.logErrorWithThrowable("SaveStyledPlayerView", "isValid error", error);
                valid = false;
            }
            PopularAppsUtil.logDebug("ImageAdapter", "checkPlayerState:" + valid);
            View coverImage = holder.coverImage;
            ImageView startButton = holder.startButton;
            if (!valid) {
                startButton.setVisibility(View.VISIBLE);
                coverImage.setVisibility(View.VISIBLE);
                player.setVisibility(View.INVISIBLE);
            } else {
                startButton.setVisibility(View.INVISIBLE);
                coverImage.setVisibility(View.INVISIBLE);
                player.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return previewList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 1 (video card) when the entry's pre URL is null or empty and 0 (image card)
        // otherwise; for example, an entry whose pre holds an image URL yields 0.
        return TextUtils.isEmpty(previewList.get(position).getPre()) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);

        View holderItemView = holder.itemView;
        View holderView;
        boolean isLand;
        isLand = isLandscape;
        holderView = holderItemView;
        boolean isLandscape;
        isLandscape = isLand;

        float ratio;
        // Only items whose root view is an HwCardRatioView are resized; any other root keeps its
        // layout's own size.
        if (holderView instanceof HwCardRatioView) {
            if (isLandscape) {
                ratio = 1.7777778F;
            } else {
                ratio = 0.5625F;
            }

            ((HwCardRatioView) holderView).setDimensionRatio(ratio);
        }

        HwGlideImageView imageView;
        // For images, the pre URL itself is loaded, with the card placeholder resource set before
        // loadImage.
        if (holder instanceof ImageViewHolder) {
            String imageUrl = previewList.get(position).getPre();
            ImageViewHolder imageHolder = (ImageAdapter.ImageViewHolder) holder;
            imageView = imageHolder.imageView;
            imageView.imageUrl = imageUrl;
            imageView.placeholderResId = R.drawable.ic_card_image_placeholder;
            imageView.loadImage();
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder holderV = (VideoViewHolder) holder;
            // The cover is loaded only when a video background URL exists; otherwise the holder
            // keeps whatever cover URL an earlier bind set on it.
            if (!TextUtils.isEmpty(previewList.get(position).getVideoBg())) {
                imageView = holderV.coverImage;
                String backgroundUrl = previewList.get(position).getVideoBg();
                imageView.imageUrl = backgroundUrl;
                imageView.placeholderResId = R.drawable.ic_card_image_placeholder;
                imageView.loadImage();
            } else {
                PopularAppsUtil.logDebug("ImageAdapter", "onBindViewHolder: video background is empty");
            }

            String videoUrl = previewList.get(position).getVideoUrl();
            // With no video URL, the start button is hidden (GONE) and the bind stops early, so
            // tag, autoplay and player visibility stay as an earlier bind of this recycled holder
            // left them.
            if (TextUtils.isEmpty(videoUrl)) {
                PopularAppsUtil.logInfo("ImageAdapter", "onBindViewHolder: video url is null");
                holderV.startButton.setVisibility(View.GONE);
                return;
            }

            holderV.playerView.setVideoUrl(previewList.get(position).getVideoUrl());
            // The tag is activeIndex, so every video holder bound while it is unchanged carries
            // the same tag.
            holderV.playerView.setTag(activeIndex);
            // Autoplay is turned on only when activeIndex equals the playIndex read through
            // AppModel.Holder.
            holderV.playerView.setAutoPlay(activeIndex == ((AppModel.Holder) null).instance.playIndex);
            ImageView startButton = holderV.startButton;
            startButton.setVisibility(View.VISIBLE);

            // Each bind sets a new click listener holding this holder and the current position,
            // and it replaces any listener from an earlier bind.
            startButton.setOnClickListener(new StartClickListener(this, holderV, position));

            Context context = this.context;
            // Playback starts at once only when both NetWorkUtil checks pass, the second returning
            // NETWORK_WIFI, and activeIndex equals playIndex. In every other case the holder shows
            // the same cover-and-start-button state that updatePlayerState uses for an invalid
            // player.
            if (NetWorkUtil.c(context)
                    && NetWorkUtil.a(context) == NetworkType.NETWORK_WIFI
                    && activeIndex == ((AppModel.Holder) null).instance.playIndex) {
                holderV.playerView.play(previewList.get(position).getVideoUrl());
            } else {
                holderV.startButton.setVisibility(View.VISIBLE);
                holderV.coverImage.setVisibility(View.VISIBLE);
                holderV.playerView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        int imageType = VideoViewHolder.videoType;
        RecyclerView.ViewHolder viewHolder;
        // Type 0 (non-empty pre) inflates the image card; any other type inflates the video card,
        // whose holder builds and registers a player view.
        if (type == imageType) {
            Context imageContext = this.context;
            LayoutInflater imageInflater = LayoutInflater.from(imageContext);
            viewHolder = new ImageViewHolder(imageInflater.inflate(R.layout.card_image_item, parent, false));
            return viewHolder;
        } else {
            Context videoContext = this.context;
            LayoutInflater videoInflater = LayoutInflater.from(videoContext);
            return new VideoViewHolder(videoInflater.inflate(R.layout.card_video_view, parent, false));
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Only logs before handing off to the base class; no adapter state is released here.
        PopularAppsUtil.logDebug("ImageAdapter", "onDetachedFromRecyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
