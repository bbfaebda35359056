/*
 * Runnable that runs one of several unrelated jobs against a target, cast to whatever type its int
 * kind expects. The jobs are refreshing an activity's options menu, loading an emoji typeface with
 * its metadata, resetting an InvalidationTracker's state, notifying and clearing account
 * observers, closing a database helper, and sending an analytics event. The remaining kinds pass
 * the target to a DRM session, a media source, a delayed starter or a bubble layout. A target of
 * the wrong type for its kind fails with ClassCastException at the cast.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.os.SystemClock;

import androidx.activity.ComponentActivity;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.hihonor.cloudclient.account.AccountManager;
import com.hihonor.cloudclient.account.AccountModel;
import com.hihonor.popularapps.aop.AnalyticsImpl;
import com.hihonor.popularapps.aop.bean.BaseReportEntity;
import com.hihonor.uikit.hnbubble.widget.HnBubbleFrameLayout;

import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Result;
import kotlin.ResultKt;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Arguments come target first and kind second, unlike ChangeRunnable, which takes its int
     * first.
     */
    public MultiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Does nothing if the target's h field is already null under the d lock. Otherwise it fetches
     * a font, builds a Typeface and a MetadataRepo, and passes the repo to h's b on success or the
     * throwable to h's a on failure, calling the target's b() in both paths.
     */
    private final void loadEmojiTypeface() {
        synchronized (((FontRequestEmojiCompatConfig.b) this.target).d) {
            if (((FontRequestEmojiCompatConfig.b) this.target).h == null) {
                return;
            }
        }
        try {
            FontEntry result = ((FontRequestEmojiCompatConfig.b) this.target).d();
            int i = result.resultCode;
            if (i == 2) {
                synchronized (((FontRequestEmojiCompatConfig.b) this.target).d) {
                }
            }
            // Any nonzero code, 2 included, becomes a RuntimeException that the outer catch routes
            // to the failure callback.
            if (i != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
            }
            MetadataRepo loaded = null;
            try {
                // reading the field makes sure the trace helper is initialized
                int traceState = TraceHelper.initState;
                ((TraceHelper.Section) null).begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontRequestEmojiCompatConfig.a helper = ((FontRequestEmojiCompatConfig.b) this.target).c;
                Context context = ((FontRequestEmojiCompatConfig.b) this.target).a;
                helper.getClass();
                FontEntry[] arr = {result};
                Typeface build = TypefaceBuilder.impl.createTypeface(context, arr, 0);
                MappedByteBuffer bytes = FontFileMapper.map(((FontRequestEmojiCompatConfig.b) this.target).a, result.uri);
                // Both the mapped font buffer and the typeface must exist; if either is null, the
                // thrown exception also ends in the failure path.
                if (bytes != null && build != null) {
                    try {
                        ((TraceHelper.Section) null).begin("EmojiCompat.MetadataRepo.create");
                        loaded = new MetadataRepo(build, MetadataParser.parse(bytes));
                    } finally {
                        ((TraceHelper.Section) null).end();
                    }
                } else {
                    throw new RuntimeException("Unable to open file.");
                }
            } finally {
                ((TraceHelper.Section) null).end();
            }
            // h is read again under the lock, so a callback cleared while loading ran never
            // receives the repo.
            synchronized (((FontRequestEmojiCompatConfig.b) this.target).d) {
                androidx.emoji2.text.c.h callback = ((FontRequestEmojiCompatConfig.b) this.target).h;
                if (callback != null) {
                    callback.b(loaded);
                }
            }
            ((FontRequestEmojiCompatConfig.b) this.target).b();
        } catch (Throwable t) {
            synchronized (((FontRequestEmojiCompatConfig.b) this.target).d) {
                androidx.emoji2.text.c.h callback2 = ((FontRequestEmojiCompatConfig.b) this.target).h;
                if (callback2 != null) {
                    callback2.a(t);
                }
            }
            ((FontRequestEmojiCompatConfig.b) this.target).b();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 2:
                loadEmojiTypeface();
                return;
            case 3:
                // The tracker's own lock is taken first and g's lock inside it, so the flag reset
                // and the array fill happen together under both locks.
                InvalidationTracker tracker = (InvalidationTracker) this.target;
                synchronized (tracker) {
                    tracker.e = false;
                    InvalidationTracker.b tableState = tracker.g;
                    synchronized (tableState) {
                        Arrays.fill(tableState.b, false);
                        tableState.d = true;
                    }
                }
                return;
            case 4:
                ((DefaultDrmSession) this.target).c(null);
                return;
            case 5:
                ((ThrowingTarget) this.target).getClass();
                throw null;
            case 6:
                com.google.android.exoplayer2.source.m period = (com.google.android.exoplayer2.source.m) this.target;
                Map<String, String> headers = com.google.android.exoplayer2.source.m.M;
                period.y();
                return;
            case 7:
                ((DelayedStarter) this.target).component.start();
                return;
            case 8:
                AccountManager manager = (AccountManager) this.target;
                AccountManager accountManager = AccountManager.instance;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // Iteration runs over a snapshot of the CopyOnWriteArrayList, so each observer
                // present at the start gets onComplete once, and clear then drops all of them,
                // including any added during the loop.
                CopyOnWriteArrayList<AccountCallback> observers = manager.observers;
                Iterator<AccountCallback> it = observers.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    AccountCallback callback = it.next();
                    AccountModel accountModel = AccountModel.INSTANCE;
                    callback.onComplete();
                }
                observers.clear();
                return;
            case 9:
                DbHelper dbHelper = (DbHelper) this.target;
                // taskId is read once before the lock and again inside it; if the two reads
                // differ, the close is skipped and only a warning is logged.
                long taskId = dbHelper.taskId;
                synchronized (dbHelper) {
                    long nowId = dbHelper.taskId;
                    if (taskId != nowId) {
                        Logger2.warn(dbHelper.tag, "handleAutoCloseTask changeTaskId=" + taskId + ",nowId=" + nowId);
                    } else {
                        // The interval is elapsedRealtime minus taskId, for example 12000 minus
                        // 10000 gives 2000.
                        long elapsedRealtime = SystemClock.elapsedRealtime() - taskId;
                        SQLiteOpenHelper openHelper = dbHelper.openHelper;
                        try {
                            openHelper.close();
                            Logger2.info(dbHelper.tag, "handleAutoCloseTask taskId=" + taskId + ",interval=" + elapsedRealtime + " close success");
                        } catch (Throwable error) {
                            // If close throws, a new helper from helperFactory replaces openHelper
                            // at once, and the old helper is wrapped in DeferredAction kind 8 and
                            // handed to DelayedExecutor with a 2000 ms delay.
                            dbHelper.openHelper = dbHelper.helperFactory.create();
                            Logger2.info(dbHelper.tag, "handleAutoCloseTask taskId=" + taskId + ",interval=" + elapsedRealtime + " close failE=" + AppContext.describe(error));
                            Objects.requireNonNull(openHelper);
                            DelayedExecutor.schedule(new GuardedRunnable(new DeferredAction(openHelper, 8)), 2000L);
                        }
                    }
                }
                return;
            case 10:
                BaseReportEntity entity = (BaseReportEntity) this.target;
                Intrinsics.checkNotNullParameter(entity, "$entity");
                Object obj = null;
                // Any throwable from reporting is caught into a Result and logged by message, so
                // it never escapes run.
                try {
                    AnalyticsImpl.Holder.INSTANCE.onEvent(entity.getReportType(), entity.getEventId(), entity.getEventMap(), entity.isSample(), entity.getSampleRate());
                    obj = Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable error) {
                    obj = Result.constructor_impl(ResultKt.createFailure(error));
                }
                Throwable exceptionOrNull = Result.exceptionOrNull_impl(obj);
                if (exceptionOrNull != null) {
                    PopularAppsUtil.logError("AnalyticsHandler", "e:" + exceptionOrNull.getMessage());
                    return;
                }
                return;
            // Kind 1, and any kind below 0 or above 10, falls here.
            default:
                HnBubbleFrameLayout.b((HnBubbleFrameLayout) this.target);
                return;
        }
    }
}
