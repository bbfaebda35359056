package com.hihonor.popularapps.widgets.video;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.hihonor.cloudclient.utils.NetWorkUtil;
import com.hihonor.cloudclient.utils.NetworkType;
import com.hihonor.popularapps.R;

import java.util.Objects;

import unnamed.PopularAppsUtil;

/**
 * StyledPlayerView that plays or pauses its video depending on whether it is visible
 */
public class SafeStyledPlayerView extends StyledPlayerView implements ViewTreeObserver.OnScrollChangedListener {
    private static final String TAG = "SaveStyledPlayerView";

    public String videoUrl = null;

    public boolean autoPlay = false;

    /**
     * 构造
     *
     * @param context context
     */
    public SafeStyledPlayerView(Context context) {
        super(context);
        // 显示音量按钮
        showVolumeButton();
    }

    /**
     * 构造
     *
     * @param context context
     * @param attrs attrs
     */
    public SafeStyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showVolumeButton();
    }

    /**
     * 构造
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public SafeStyledPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showVolumeButton();
    }

    @Override
    public void setPlayer(Player player) {
        // H(2) is applied before the player is handed to the parent view; a null player is passed
        // on unchanged.
        if (player != null) {
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
        super.setPlayer(player);
    }

    /**
     * playVideo
     *
     * @param videoUrl videoUrl
     */
    public final void playVideo(String videoUrl) {
        try {
            Player player = getPlayer();
            // 链接为空,停止视频
            if (TextUtils.isEmpty(videoUrl)) {
                PopularAppsUtil.logInfo(TAG, "playVideo videoUrl is empty");
                if (player != null) {
                    player.stop();
                }
                return;
            }
            // 链接不为空，新链接与旧链接不一致
            if (!Objects.equals(this.videoUrl, videoUrl)) {
                PopularAppsUtil.logInfo(TAG, "playVideo videoUrl is change");
                // The field is updated before loading, so a later call with the same URL falls
                // through to the later checks instead of reloading.
                this.videoUrl = videoUrl;
                if (player != null) {
                    player.stop();
                }
                loadVideo(videoUrl);
                return;
            }
            // 链接不为空，新链接与旧链接一致，媒体链接不一致
            if (player != null
                    && player.getCurrentMediaItem() != null
                    && player.getCurrentMediaItem().localConfiguration != null
                    && player.getCurrentMediaItem().localConfiguration.uri != null
                    && !Objects.equals(videoUrl, player.getCurrentMediaItem().localConfiguration.uri.toString())) {
                PopularAppsUtil.logInfo(TAG, "playVideo mediaUrl is change");
                player.stop();
                loadVideo(videoUrl);
                return;
            }
            // 正在播放中
            boolean isPlaying = false;
            // If reading the state throws, it is treated as not playing, so the call goes on to
            // start playback.
            try {
                Player currentPlayer = getPlayer();
                isPlaying = currentPlayer != null
                        && currentPlayer.getPlaybackState() != Player.STATE_IDLE
                        && (currentPlayer.isPlaying() || currentPlayer.getPlayWhenReady());
            } catch (Throwable throwable) {
                PopularAppsUtil.logErrorWithThrowable(TAG, "isPlaying error", throwable);
            }
            if (isPlaying) {
                PopularAppsUtil.logInfo(TAG, "playVideo isPlaying");
                return;
            }
            // 开始播放
            PopularAppsUtil.logInfo(TAG, "playVideo videoUrl run");
            // With a player present, it prepares that player if idle and plays it without reloading;
            // only a missing player leads to a fresh load.
            if (player != null) {
                if (player.getPlaybackState() == Player.STATE_IDLE) {
                    player.prepare();
                }
                player.play();
            } else {
                loadVideo(videoUrl);
            }
        } catch (Throwable e) {
            // All failures are logged and swallowed, so callers never get an exception from this
            // method.
            PopularAppsUtil.logErrorWithThrowable(TAG, "playVideo error", e);
        }
    }

    /**
     * getVideoUrl
     *
     * @return videoUrl
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * checkShow
     */
    public final void checkVisibility() {
        Rect currentRect = new Rect();
        boolean localVisible = this.getLocalVisibleRect(currentRect);
        // check parent
        ViewParent viewParent = getParent();
        // The view counts as shown only if its parent is a shown View and part of this view is on
        // screen; a detached view or a non-View parent counts as hidden.
        boolean isShown = viewParent instanceof View
                && ((View) viewParent).isShown()
                && localVisible;
        PopularAppsUtil.logDebug(TAG, "checkShow " + this + ",isShow=" + isShown);
        if (isShown) {
            try {
                // Autoplay needs both the autoPlay flag and a Wi-Fi connection; in any other case
                // nothing is started or paused here.
                if (!this.autoPlay) {
                    PopularAppsUtil.logDebug(TAG, "checkPlay " + this.hashCode() + " is not AutoPlay");
                } else if (NetWorkUtil.getNetworkType(getContext()) == NetworkType.NETWORK_WIFI) {
                    PopularAppsUtil.logInfo(TAG, "checkPlay playVideo");
                    playVideo(videoUrl);
                } else {
                    PopularAppsUtil.logInfo(TAG, "checkPlay playVideo non wifi");
                }
            } catch (Throwable e) {
                PopularAppsUtil.logErrorWithThrowable(TAG, "checkPlay error", e);
            }
        } else {
            // 初始Rect
            if (currentRect.left == 0
                    && currentRect.top == 0
                    && currentRect.right == 0
                    && currentRect.bottom == 0) {
                PopularAppsUtil.logDebug(TAG, "checkShow rect is init");
                return;
            }
            pausePlayer();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        PopularAppsUtil.logDebug(TAG, "onAttachedToWindow " + this);
        super.onAttachedToWindow();
        try {
            ViewTreeObserver observer = getViewTreeObserver();
            if (observer.isAlive()) {
                // Removing the listener before adding it keeps a repeated attach from registering
                // this view twice, which would run the visibility check twice per scroll.
                observer.removeOnScrollChangedListener(this);
                observer.addOnScrollChangedListener(this);
            }
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable(TAG, "registerObserver throwable", e);
        }
        checkVisibility();
    }

    @Override
    public final void onDetachedFromWindow() {
        PopularAppsUtil.logDebug(TAG, "onDetachedFromWindow " + this);
        super.onDetachedFromWindow();
        try {
            ViewTreeObserver observer = getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(this);
            }
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable(TAG, "unregisterObserver throwable", e);
        }
        // The listener is removed first, so no scroll callback can restart playback after the
        // pause.
        pausePlayer();
    }

    @Override
    public final void onScrollChanged() {
        checkVisibility();
    }

    /**
     * onPause
     */
    public final void pauseSurface() {
        PopularAppsUtil.logDebug(TAG, "onPause " + this);
        if (getVideoSurfaceView() instanceof GLSurfaceView) {
            ((GLSurfaceView) getVideoSurfaceView()).onPause();
        }
        pausePlayer();
    }

    /**
     * onResume
     */
    public final void resumeSurface() {
        PopularAppsUtil.logDebug(TAG, "onPause " + this);
        if (getVideoSurfaceView() instanceof GLSurfaceView) {
            ((GLSurfaceView) getVideoSurfaceView()).onResume();
        }
        // Resuming does not start playback directly; the visibility and autoplay rules in
        // checkVisibility still decide.
        checkVisibility();
    }

    /**
     * pausePlayer
     */
    public final void pausePlayer() {
        try {
            Player currentPlayer = getPlayer();
            if (currentPlayer == null) {
                PopularAppsUtil.logInfo(TAG, "pausePlayer player is null");
                return;
            }
            // pause() is called when the player is playing or is set to play once ready, so a
            // buffering player does not start later.
            if (currentPlayer.isPlaying() || currentPlayer.getPlayWhenReady()) {
                PopularAppsUtil.logInfo(TAG, "pausePlayer player stop run");
                currentPlayer.pause();
            }
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable(TAG, "pausePlayer error", e);
        }
    }

    /**
     * @param autoPlay bool
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     *
     * @param videoUrl videoUrl
     */
    public void setVideoUrl(String videoUrl) {
        // Setting the URL here does not load it; playVideo will see it as the current URL, not a
        // change.
        this.videoUrl = videoUrl;
    }


    // The maker's player view (its fork of ExoPlayer's StyledPlayerView) made and played the
    // player itself; these are its members that the card and the full-screen screen call, on top
    // of ExoPlayer 2.19.1's StyledPlayerView.

    /** The player this view made for its video, or null. */
    public Player createdPlayer;

    /** The listener given to each player this view makes. */
    public Player.Listener playerListener;

    private void showVolumeButton() {
        View volume = findViewById(R.id.exo_volume);
        if (volume != null) {
            volume.setVisibility(View.VISIBLE);
        }
    }

    /** Makes a player for the url, if none yet, and plays it from the start. */
    private void loadVideo(String url) {
        if (createdPlayer == null) {
            createdPlayer = new ExoPlayer.Builder(getContext()).build();
            if (playerListener != null) {
                createdPlayer.addListener(playerListener);
            }
            setPlayer(createdPlayer);
        }
        createdPlayer.setMediaItem(MediaItem.fromUri(url));
        createdPlayer.prepare();
        createdPlayer.play();
    }

    /** Plays the url (the start button). */
    public final void playUrl(String url) {
        setVideoUrl(url);
        playVideo(url);
    }

    /** Plays the current url by itself, as checkVisibility does: only with autoPlay on Wi-Fi. */
    public final void startPlay() {
        if (autoPlay && NetWorkUtil.getNetworkType(getContext()) == NetworkType.NETWORK_WIFI) {
            playVideo(videoUrl);
        }
    }

    public final void stopPlay() {
        pausePlayer();
    }

    /** Releases the player; a later play makes a new one. */
    public final void releasePlayer() {
        if (createdPlayer != null) {
            createdPlayer.release();
            createdPlayer = null;
        }
        setPlayer(null);
    }

    /** Whether the player shows the video: it is ready or buffering, with no error. */
    public final boolean isValid() {
        Player player = getPlayer();
        if (player == null || player.getPlayerError() != null) {
            return false;
        }
        int state = player.getPlaybackState();
        return state == Player.STATE_READY || state == Player.STATE_BUFFERING;
    }

    public final void enableController(boolean useController) {
        setUseController(useController);
    }

    public final void setShowBottomBar(boolean show) {
        View bottomBar = findViewById(R.id.exo_bottom_bar);
        if (bottomBar != null) {
            bottomBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public final void setShowTimeBar(boolean show) {
        View timeBar = findViewById(R.id.exo_progress);
        if (timeBar != null) {
            timeBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public final void setBottomBarMargin(int left, int top, int right, int bottom) {
        View bottomBar = findViewById(R.id.exo_bottom_bar);
        if (bottomBar != null && bottomBar.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams) {
            android.view.ViewGroup.MarginLayoutParams params =
                    (android.view.ViewGroup.MarginLayoutParams) bottomBar.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            bottomBar.setLayoutParams(params);
        }
    }
}
