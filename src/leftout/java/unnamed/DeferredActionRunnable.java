/*
 * Bundles several unrelated deferred actions into one Runnable: the constructor stores a target
 * object and an integer kind, and run() casts the target to the type that kind expects and
 * performs that action. Callers must pair each kind with a matching target type, because a
 * mismatch only surfaces as a ClassCastException when run() executes. Kinds 0 to 7 have explicit
 * cases; any other value falls to the default branch, which treats the target as the main activity
 * and requests a card.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaCodec;
import android.os.SystemClock;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.hihonor.cloudclient.account.AccountManager;
import com.hihonor.popularapps.hianalytics.EjectDetailCardEvent;
import com.hihonor.popularapps.ui.AppDetailCard;
import com.hihonor.popularapps.ui.BusinessExpansionActivity;
import com.hihonor.popularapps.ui.MainActivity;
import com.hihonor.popularapps.ui.statitics.ShowExpandBusinessEvent;

import java.util.ArrayList;

public final class DeferredActionRunnable implements Runnable {
    /**
     * Cast in run() to whatever type the current kind selects; its type is never checked
     * beforehand.
     */
    public final Object target;
    /**
     * Selects the branch of run(); any value outside 0 to 7 takes the default branch.
     */
    public final int kind;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the deferred action selected by kind on target.
    @Override
    public final void run() {
        // Declared outside the switch because all cases share one scope; only kind 7 ever assigns
        // it.
        String source = null;
        Activity activity;
        switch(this.kind) {
            case 0:
                ((CardHost)this.target).getClass();
                throw new NullPointerException();
            case 1:
                DefaultDrmSessionManager.d reference = (DefaultDrmSessionManager.d)this.target;
                // The flag is set at the end of this block, so running the same reference again
                // skips the session call and the removal.
                if(!reference.c) {
                    DrmSession session = reference.b;
                    // A null session skips only this call; the removal and the flag below still
                    // run.
                    if(session != null) {
                        session.c(reference.a);
                    }

                    reference.this$0.n.remove(reference);
                    reference.c = true;
                }
                break;
            case 2:
                ((MediaCodec)this.target).start();
                break;
            case 3:
                // The target is an intent action string; only these three actions change account
                // state, and any other is just logged.
                String action = (String)this.target;
                switch(action) {
                    case "com.hihonor.id.ACTION_HEAD_PIC_CHANGE":
                        // Only fetches the singleton and logs; no account state is touched for
                        // this action.
                        AccountManager.Companion.getInstance();
                        AppLog.info("AccountManager", "updateEvent()");
                        break;
                    case "com.hihonor.id.loginSuccess.anonymous": {
                        AccountManager manager = AccountManager.Companion.getInstance();
                        AppLog.info("AccountManager", "onUserLogin()");
                        // Login and logout both clear the cached account first; login then
                        // refreshes the account, while logout sets the login state to 0.
                        AccountManager.setCachedAccount(null);
                        manager.refreshAccount();
                        break;
                    }
                    case "com.hihonor.id.ACTION_REMOVE_ACCOUNT": {
                        AccountManager manager = AccountManager.Companion.getInstance();
                        AppLog.info("AccountManager", "onUserLogout()");
                        AccountManager.setCachedAccount(null);
                        manager.updateLoginState(0);
                        break;
                    }
                    default:
                        AppLog.info("HnAccountReceiver", "onReceive: unknown action, ".concat(action));
                        break;
                }
                break;
            case 4:
                com.hihonor.dlinstall.ipc.IpcClient.runTask((com.hihonor.dlinstall.ipc.IpcClient)this.target);
                break;
            case 5:
                StatSqliteHandler statHandler = (StatSqliteHandler)this.target;
                // Uses the monotonic clock, which wall-clock changes do not affect, and records it
                // before the work is handed to retryRun as a kind-7 dispatch.
                statHandler.lastRunTime = SystemClock.elapsedRealtime();
                CommonUtils.retryRun(new DispatchRunnable(statHandler, 7));
                break;
            case 6:
                AppDetailCard card = (AppDetailCard)this.target;

                try {
                    AppDetailAdapter adapter = card.detailAdapter;
                    ArrayList<String> packages = card.packageList;
                    ArrayList<String> morePackages = card.morePackages;
                    // A missing list is replaced by an empty one so the adapter never receives
                    // null; morePackages is passed through even when null.
                    if(packages == null) {
                        packages = new ArrayList<>();
                    }

                    adapter.packageList = packages;
                    adapter.morePackages = morePackages;
                    adapter.notifyDataSetChanged();
                    // The pager moves without animation and the event is reported only for an
                    // index inside the list; for example, index 3 with 3 packages skips both.
                    if(card.currentIndex < card.packageList.size()) {
                        card.viewPager.setCurrentItem(card.currentIndex, false);
                        new EjectDetailCardEvent(card.packageList.get(card.currentIndex), card.currentIndex, ((CardTrace.CardTraceConfig) null).trace.reportSource).onReport();
                    }

                    // The follow-up dispatch is scheduled 1000 ms later whether or not the index
                    // check passed.
                    card.viewPager.postDelayed(new DispatchRunnable(card, 9), 1000L);
                } catch(Throwable e) {
                    AppLog.error("AppDetailCard", "setAppDetailRunnable exception", e);
                }

                AppLog.debug("AppDetailCard", "Application details card displayed");
                ((CardTrace.CardTraceConfig) null).trace.pendingFlag = 0;
                break;
            case 7:
                activity = (BusinessExpansionActivity)this.target;
                // A missing intent becomes an empty one so the extra lookup below always has a
                // receiver.
                Intent intent = activity.getIntent();
                if(intent == null) {
                    intent = new Intent();
                }

                // Any error while reading the extra is logged, and source stays null.
                try {
                    source = intent.getStringExtra("source");
                } catch (Throwable e) {
                    AppLog.error("SafeIntent", "getStringExtra() error=", e);
                }

                if(source == null) {
                    AppLog.warn("BusinessExpansionActivity", "onCreate: source is null");
                }

                // Falls back to "welcome" after the warning, so the reported event always carries
                // a source.
                if(source == null) {
                    source = "welcome";
                }

                new ShowExpandBusinessEvent(source).onReport();
                break;
            default:
                activity = (Activity)this.target;
                // The flag blocks overlapping card requests and is set before the request is sent;
                // while it is set, later runs only log.
                if(((MainActivity)activity).isShowingCard) {
                    AppLog.info("MainActivity", "showCard isShowCarding");
                } else {
                    ((MainActivity)activity).isShowingCard = true;
                    CardRequest request = new CardRequest();
                    ActionDispatcher.Holder.INSTANCE.service.request(request, new MainActivity.ShowCardCallback((MainActivity)activity));
                }
        }
    }
}
