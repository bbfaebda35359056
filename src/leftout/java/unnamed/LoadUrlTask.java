/*
 * A Runnable that stores an int kind and two untyped objects, and performs one of several
 * unrelated actions when run, chosen by kind. Each branch casts target and payload to the types it
 * expects, so the code creating the task must pair kind, target and payload to match, or run fails
 * with ClassCastException. Branches cover a player state update, audio and DRM callbacks, event
 * and preference listeners, a service binder hand-off, account errors, progress updates and an
 * app-removal broadcast. Any other kind falls to a default branch that simulates a tap on a View.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.IBinder;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.cloudclient.utils.LocaleUtil;
import com.hihonor.honorid.core.helper.handler.ErrorStatus;
import com.hihonor.popularapps.PopularAppsApplication;
import com.hihonor.popularapps.R;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.ui.ProtocolDetailActivity;
import com.hihonor.popularapps.util.RegionUtil;
import com.hihonor.popularapps.utils.AgreementUtil;
import com.hihonor.popularapps.utils.LangUrlListTypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

public final class LoadUrlTask implements Runnable {
    /**
     * Chooses the branch in run. A value with no case of its own, such as 0 or 13, takes the
     * default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public LoadUrlTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        boolean discontinuity;
        long discontinuityPositionUs;
        switch (kind) {
            case 1: {
                // Subtracts update.c from player.u. The timeline and discontinuity work below runs
                // only when player.u is exactly 0 afterwards; otherwise only the d and f fields
                // are copied and run returns.
                com.google.android.exoplayer2.j player = (com.google.android.exoplayer2.j) target;
                com.google.android.exoplayer2.l.d update = (com.google.android.exoplayer2.l.d) payload;
                player.u -= update.c;
                // When update.d is set, update.e is kept in player.v and player.w is raised, which
                // later selects the discontinuity computation.
                if (update.d) {
                    player.v = update.e;
                    player.w = true;
                }
                if (update.f) {
                    player.x = update.g;
                }
                if (player.u == 0) {
                    com.google.android.exoplayer2.w timeline = update.b.a;
                    // When player.B.a.q() is false and timeline.q() is true, player.C is reset to
                    // -1 and player.D to 0.
                    if (!player.B.a.q() && timeline.q()) {
                        player.C = -1;
                        player.D = 0L;
                    }
                    if (!timeline.q()) {
                        // The timeline must be a CompositeTimeline with exactly one child per
                        // entry of player.l. For example, three entries need timelines.length ==
                        // 3, and the i-th entry in iteration order then gets timelines[i] in its
                        // field b.
                        Preconditions.checkStateNoMessage(((CompositeTimeline) timeline).timelines.length == player.l.size());
                        Iterator it = player.l.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            ((com.google.android.exoplayer2.j.a) it.next()).b = ((CompositeTimeline) timeline).timelines[i];
                            i++;
                        }
                    }
                    if (player.w) {
                        // discontinuity is false only when update.b.b equals player.B.b and
                        // update.b.d equals player.B.s. Any difference in either sets it.
                        if (update.b.b.equals(player.B.b) && update.b.d == player.B.s) {
                            discontinuity = false;
                        } else {
                            discontinuity = true;
                        }
                        if (discontinuity) {
                            // For a non-ad id when timeline.q() is false, timeline.h fills
                            // player.k for the period uid and the position is shifted by
                            // player.k.e. For example, d = 5000 and k.e = 1000 give 6000.
                            // Otherwise update.b.d is used unchanged.
                            if (!timeline.q() && !update.b.b.isAd()) {
                                la0 playbackInfo = update.b;
                                long positionUs = playbackInfo.d;
                                timeline.h(playbackInfo.b.periodUid, player.k);
                                discontinuityPositionUs = positionUs + player.k.e;
                            } else {
                                discontinuityPositionUs = update.b.d;
                            }
                        } else {
                            // The constant -9223372036854775807L is passed to k0 whenever no
                            // discontinuity is reported.
                            discontinuityPositionUs = -9223372036854775807L;
                        }
                    } else {
                        discontinuity = false;
                        discontinuityPositionUs = -9223372036854775807L;
                    }
                    // player.w is cleared before k0 runs, so the next update raises it again only
                    // through its own d flag.
                    player.w = false;
                    player.k0(update.b, 1, player.x, false, discontinuity, player.v, discontinuityPositionUs, -1);
                    return;
                }
                return;
            }
            case 2: {
                com.google.android.exoplayer2.audio.a.a dispatcher = (com.google.android.exoplayer2.audio.a.a) target;
                String str = (String) payload;
                int sdkInt = Defaults.SDK_INT;
                // Forwards the string payload unchanged to dispatcher.b.a0.
                dispatcher.b.a0(str);
                return;
            }
            case 3: {
                com.google.android.exoplayer2.audio.a.a dispatcher = (com.google.android.exoplayer2.audio.a.a) target;
                Exception exc = (Exception) payload;
                int sdkInt = Defaults.SDK_INT;
                // Forwards the exception payload unchanged to dispatcher.b.U.
                dispatcher.b.U(exc);
                return;
            }
            case 4: {
                DefaultDrmSessionManager.d reference = (DefaultDrmSessionManager.d) target;
                Format format = (Format) payload;
                DefaultDrmSessionManager defaultDrmSessionManager = reference.this$0;
                // Nothing happens when defaultDrmSessionManager.p is 0 or reference.c is set.
                // Otherwise reference.b is obtained from f on looper t, and reference is added to
                // n.
                if (defaultDrmSessionManager.p == 0 || reference.c) {
                    return;
                }
                Looper looper = defaultDrmSessionManager.t;
                // Looper t must be non-null here: requireNonNull throws NullPointerException
                // before f is called.
                Objects.requireNonNull(looper);
                reference.b = defaultDrmSessionManager.f(looper, reference.a, format, false);
                defaultDrmSessionManager.n.add(reference);
                return;
            }
            case 5: {
                com.google.android.exoplayer2.drm.b.a event = (com.google.android.exoplayer2.drm.b.a) target;
                com.google.android.exoplayer2.drm.b listener = (com.google.android.exoplayer2.drm.b) payload;
                listener.S(event.a, event.b);
                return;
            }
            case 6: {
                PlaybackController.PlaybackControllerHolder playbackControllerHolder = (PlaybackController.PlaybackControllerHolder) target;
                PlaybackEvent playbackEvent = (PlaybackEvent) payload;
                int sdkInt = Defaults.SDK_INT;
                // The event reaches the holder's listener on whichever thread executes this task.
                playbackControllerHolder.listener.onEvent(playbackEvent);
                return;
            }
            case 7: {
                com.hihonor.ads.identifier.b serviceConnection = (com.hihonor.ads.identifier.b) target;
                IBinder iBinder = (IBinder) payload;
                ThreadPoolExecutor executor = com.hihonor.ads.identifier.b.c;
                // A null target throws here, outside the try, so only failures in logging or in
                // offer are caught and logged.
                Objects.requireNonNull(serviceConnection);
                try {
                    Log.d("OaidSerivceConnection", "onServiceConnected " + System.currentTimeMillis());
                    // Hands the binder to serviceConnection.b.offer. Its return value is ignored,
                    // and any Throwable is logged with its message only.
                    serviceConnection.b.offer(iBinder);
                } catch (Throwable th) {
                    Log.e("OaidSerivceConnection", "onServiceConnected  " + th.getMessage());
                }
                return;
            }
            case 8: {
                PreferenceManager.PrefsStore prefsStore = (PreferenceManager.PrefsStore) target;
                String str2 = (String) payload;
                // Calls onChanged on each listener whose getKeys contains the changed key. A null
                // entry ends the loop at that point, so listeners after it are not reached.
                for (PreferenceManager.ChangeListener listener : prefsStore.listeners) {
                    if (listener == null) {
                        return;
                    }
                    if (listener.getKeys().contains(str2)) {
                        listener.onChanged();
                    }
                }
                return;
            }
            case 9:
                AccountErrorHandler.handleError((AccountErrorHandler) target, (ErrorStatus) payload);
                return;
            case 10: {
                PackageHandler packageHandler = (PackageHandler) target;
                ProgressInfo progressInfo = (ProgressInfo) payload;

                packageHandler.updateProgress(progressInfo);
                return;
            }
            // Kind 11 (ProtocolDetailActivity's legal page load) stands in ProtocolUrlTask.
            case 12: {
                AppModel appModel = (AppModel) target;
                String packageName = (String) payload;
                Objects.requireNonNull(appModel);
                // Looks the package up in PopularAppRepository. A broadcast is sent only when the
                // info exists and its display area is exactly "recommend"; every log line masks
                // the package name.
                AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(packageName);
                if (appInfo == null) {
                    PopularAppsUtil.logInfo("ShowCardUtil", "appCardRemove appInfo is null packageName=" + AreaIdProvider.mask(packageName));
                    return;
                } else if (!"recommend".equals(appInfo.getDisplayArea())) {
                    PopularAppsUtil.logInfo("ShowCardUtil", "appCardRemove appInfo is not recommend packageName=" + AreaIdProvider.mask(packageName));
                    return;
                } else {
                    PopularAppsUtil.logInfo("ShowCardUtil", "sendRecommendAppRemoveBroadcastToLaunch packageName=" + AreaIdProvider.mask(packageName));
                    try {
                        // Sends an explicit-package broadcast carrying the package name in the
                        // "packageName" extra. A failure to send is logged and not rethrown.
                        Intent intent = new Intent();
                        intent.setPackage("com.hihonor.android.launcher");
                        intent.setAction("com.hihonor.popularapps.action.RECOMMEND_APP_REMOVE");
                        intent.putExtra("packageName", packageName);
                        PopularAppsApplication.instance.sendBroadcast(intent);
                        return;
                    } catch (Throwable th4) {
                        PopularAppsUtil.logErrorWithThrowable("ShowCardUtil", "sendRecommendAppRemoveBroadcastToLaunch throwable", th4);
                        return;
                    }
                }
            }
            default: {
                // The default branch focuses and clicks the view, then sends accessibility event
                // type 8 (TYPE_VIEW_FOCUSED). A null view skips all three steps, and any throwable
                // from them is swallowed.
                View view = (View) target;
                RecyclerView.b0 viewHolder = (RecyclerView.b0) payload;
                try {
                    if (view != null) {
                        view.requestFocus();
                    }
                    if (view != null) {
                        view.performClick();
                    }
                    if (view != null) {
                        view.sendAccessibilityEvent(8);
                    }
                } catch (Throwable th) {
                    // 忽略点击过程中的异常
                }
                // Only an AppDetailViewHolder has its ad layout and retry button reset to
                // importance 0 (IMPORTANT_FOR_ACCESSIBILITY_AUTO). Any other holder, or null, ends
                // the task here.
                if (!(viewHolder instanceof AppDetailAdapter.AppDetailViewHolder)) {
                    return;
                }
                AppDetailAdapter.AppDetailViewHolder appDetailViewHolder = (AppDetailAdapter.AppDetailViewHolder) viewHolder;
                View view2 = appDetailViewHolder.retryButton;
                appDetailViewHolder.adLayout.setImportantForAccessibility(0);
                view2.setImportantForAccessibility(0);
                return;
            }
        }
    }
}
