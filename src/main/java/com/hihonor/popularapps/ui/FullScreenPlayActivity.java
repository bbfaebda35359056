/*
 * Plays one video full screen from a URL passed in the intent's videoUrl extra. onCreate binds the
 * SafeStyledPlayerView and hooks its full-screen toggle. When the URL is non-empty, it also sets
 * up the bottom bar and time bar and starts playback. The player's surface follows the lifecycle:
 * paused in onPause, resumed in onResume and released in onDestroy.
 */
package com.hihonor.popularapps.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toolbar;

import com.hihonor.popularapps.R;
import com.hihonor.popularapps.widgets.video.SafeStyledPlayerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import unnamed.PopularAppsUtil;
import unnamed.DensityUtil;
import unnamed.FullScreenExitListener;

@NBSInstrumented
public class FullScreenPlayActivity extends BaseActivity {

    /**
     * Starts empty and is replaced by the extra in onCreate, which can leave it null;
     * TextUtils.isEmpty treats null and empty alike.
     */
    public String videoUrl = "";

    public SafeStyledPlayerView playerView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_fullscreen_video;
    }

    @Override
    public final View getBodyView() {
        return findViewById(R.id.full_screen_player_view);
    }

    @Override
    public final Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.tb_title);
    }

    @Override
    public final boolean shouldAdaptDarkMode() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        playerView = (SafeStyledPlayerView) findViewById(R.id.full_screen_player_view);
        // Leaving full screen with the player's full-screen button closes this screen
        // (FullScreenExitListener).
        playerView.setControllerOnFullScreenModeChangedListener(
            new FullScreenExitListener(this));
        // With no extras there is no URL, so the player stays idle. activityCreateEndIns is still
        // called, so the instrumentation pair closes on this early return.
        if (getIntent() == null || getIntent().getExtras() == null) {
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        Intent intent = getIntent();
        Intent safeIntent = intent == null ? new Intent() : intent;
        String stringExtra;
        try {
            stringExtra = safeIntent.getStringExtra("videoUrl");
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getStringExtra() error=", th);
            stringExtra = null;
        }
        videoUrl = stringExtra;
        // For a null or empty URL nothing is configured or played.
        if (!TextUtils.isEmpty(this.videoUrl)) {
            playerView.setVideoUrl(this.videoUrl);
            playerView.setShowBottomBar(true);
            // Margins are left, top, right, bottom: 24dp on each side, none on top and 35dp below,
            // each converted to pixels for this device's density.
            playerView.setBottomBarMargin(DensityUtil.dp2px(this, 24.0F), 0, DensityUtil.dp2px(this, 24.0F),
                DensityUtil.dp2px(this, 35.0F));
            playerView.setShowTimeBar(true);
            playerView.playUrl(this.videoUrl);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public final void onDestroy() {
        // Releases the player once the screen is destroyed; playerView is null only if onCreate
        // never assigned it.
        super.onDestroy();
        if (playerView != null) {
            playerView.releasePlayer();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onNavigateUp() {
        finish();
        return super.onNavigateUp();
    }

    @Override
    public final void onPause() {
        // The surface is paused whenever the screen loses the foreground and resumed in onResume.
        super.onPause();
        if (playerView != null) {
            playerView.pauseSurface();
        }
    }

    @Override
    public final void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public final void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        if (playerView != null) {
            playerView.resumeSurface();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public final void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public final void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
