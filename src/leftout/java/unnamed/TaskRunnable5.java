/*
 * Runs one deferred action, chosen by kind, and casts target and argument to the types that kind
 * expects. The actions are delivering a player message on the calling thread, passing decoder
 * stats to an audio or video listener, handling a package name, opening the app detail card from
 * MainActivity, and starting NbsConfig's agent. If target or argument does not match its kind, the
 * casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.hihonor.popularapps.R;
import com.hihonor.popularapps.ui.AppDetailCard;
import com.hihonor.popularapps.ui.MainActivity;
import com.networkbench.agent.impl.NBSAppAgent;

import java.util.ArrayList;

public final class TaskRunnable5 implements Runnable {
    public final Object target;
    /**
     * Kinds 0, 1, 3, 4 and 5 have their own cases, and every other value, 2 included, falls
     * through to the default branch.
     */
    public final int kind;
    /**
     * For kind 5 this may be null; that leaves the first recommendation list empty.
     */
    public final Object argument;
    public TaskRunnable5(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ExoPlayerImplInternal internal = (ExoPlayerImplInternal) this.target;
                PlayerMessage message = (PlayerMessage) this.argument;
                // getClass() here only forces a NullPointerException when target is null, before
                // the message is touched.
                internal.getClass();
                try {
                    synchronized (message) {
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        // The message is marked processed whether handleMessage returns normally
                        // or throws.
                        message.markAsProcessed(true);
                    }
                } catch (ExoPlaybackException e) {
                    BrowserLauncher.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // After logging, the checked playback error is rethrown unchecked, so it
                    // propagates out of run().
                    throw new RuntimeException(e);
                }
            }
            return;
            case 1: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                DecoderStats counters = (DecoderStats) this.argument;
                dispatcher.getClass();
                int sdkInt = Defaults.SDK_INT;
                dispatcher.listener.g0(counters);
                return;
            }
            case 3: {
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.target;
                DecoderStats counters = (DecoderStats) this.argument;
                dispatcher.getClass();
                int sdkInt = Defaults.SDK_INT;
                dispatcher.listener.onDecoderStats(counters);
                return;
            }
            case 4: {
                PackageActionHandler handler = (PackageActionHandler) this.target;
                String packageName = (String) this.argument;
                // A null package name fails here, before the handler ever sees it.
                Checks.checkNotNull(packageName, "$packageName");
                handler.handlePackage(packageName);
                return;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                int flag = MainActivity.DEFAULT_FLAG;
                mainActivity.getClass();
                try {
                    // If the activity is finishing or destroyed, no card is launched, but the
                    // showing flag is still reset before returning.
                    if (mainActivity.isFinishingOrDestroyed()) {
                        PopularAppsUtil.logError("MainActivity", "showCard isDestroyed ");
                        mainActivity.isShowCarding = false;
                        return;
                    }
                    ArrayList<String> recommendList = new ArrayList<>();
                    ArrayList<String> moreRecommendList = new ArrayList<>();
                    if (arrayList != null) {
                        arrayList.forEach(new PackageNameCollector(recommendList));
                    }
                    // The second list starts with every collected name and then gets five fixed
                    // package names appended. For example, two collected names give two entries in
                    // recommendData and seven in moreRecommendData.
                    moreRecommendList.addAll(recommendList);
                    moreRecommendList.add("com.tinymission.dailyworkoutsfree");
                    moreRecommendList.add("com.hambastudio.linecolor");
                    moreRecommendList.add("com.im30.ROE.gp");
                    moreRecommendList.add("com.tjd.tjdmainS2");
                    moreRecommendList.add("com.gamestar.perfectpiano");
                    Intent intent = new Intent(mainActivity, AppDetailCard.class);
                    intent.putStringArrayListExtra("recommendData", recommendList);
                    intent.putStringArrayListExtra("moreRecommendData", moreRecommendList);
                    intent.putExtra("caller", "MainActivity");
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    PopularAppsUtil.logErrorWithThrowable("MainActivity", "showCard error: ", e);
                }
                // This is reached after a launch or a caught exception, so together with the early
                // return the flag is reset on every path.
                mainActivity.isShowCarding = false;
                return;
            }
            // Here the target must be an NbsConfig and the argument a Context.
            default:
                // The APM agent's start (target NbsConfig, argument the context): its lines stand
                // in NbsConfig.startAgent now.
                ((NbsConfig) this.target).startAgent((Context) this.argument);
        }
    }
}
