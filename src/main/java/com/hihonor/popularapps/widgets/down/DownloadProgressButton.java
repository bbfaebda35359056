/*
 * A progress button that shows an app package's download or install state as a progress bar with a
 * status text, and keeps itself current from a shared download cache. Construction reads optional
 * XML attributes into state-to-text mappings, a progress range and layout sizes, then pushes them
 * onto the inherited progress bar and percentage text. Binding a package (setBindData, also run on
 * attach) and every ActionListener callback re-read the cache through updateDownloadInfo. The
 * cache entry's state and computed progress go to setDownloadState, which posts refreshUi to the
 * UI thread. Most steps run inside catch-all blocks that log the Throwable and carry on, so a
 * failure leaves the button in its previous state instead of crashing the view.
 */
package com.hihonor.popularapps.widgets.down;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.hihonor.popularapps.core.base.download.DownloadState;
import com.hihonor.popularapps.market.MarketApiFacade;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.hwtextview.widget.HwTextView;
import com.hihonor.uikit.phone.hwprogressbutton.widget.HwProgressButton;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.Unit;

import unnamed.ButtonClickListener;
import unnamed.ButtonStyleable;
import unnamed.DownloadInfo;
import unnamed.DownloadStateUpdater;
import unnamed.ProgressInfo;
import unnamed.PackageUtil2;
import unnamed.PopularAppsUtil;
import unnamed.TaskExecutor;
import unnamed.TextMapFactoryA;
import unnamed.ActionListener;
import unnamed.AreaIdProvider;

public class DownloadProgressButton extends HwProgressButton implements ActionListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Lazily built map from a DownloadState code (getState()) to the text shown for that state;
     * XML attribute strings are written into it during init, and refreshUi reads it.
     */
    public final Lazy downloadTextMap;
    public OnDownloadProgressClickListener downloadProgressClickListener;
    public DownloadState downloadState;
    public int minProgress;
    public int maxProgress;
    public int progress;
    /**
     * Raw package name used as the cache key and for listener matching; null until setBindData
     * receives a non-empty name.
     */
    public String bindPackageName;
    /**
     * Formatted form of bindPackageName; in this class it, like position, appears only in log
     * messages.
     */
    public String packageName;
    public int position;
    public boolean isPlaceholder;
    /**
     * This field and the two margins and the minimum height use -1 as "not set": the apply step in
     * initAttributesAndView only touches a child view when the value is zero or more.
     */
    public int percentageTextSize;
    public int marginStart;
    public int marginEnd;
    public int progressBarMinHeight;

    /**
     * All three constructors set the same defaults (state UNKNOWN, range 0..100, sizes -1) before
     * initAttributesAndView, so any XML attribute overrides them; this one has no attribute set,
     * so only the view setup step runs.
     */
    public DownloadProgressButton(Context context) {
        super(context);
        this.downloadTextMap = kotlin.LazyKt.lazy(new TextMapFactoryA(5));
        this.downloadState = DownloadState.UNKNOWN;
        this.maxProgress = 100;
        this.percentageTextSize = -1;
        this.marginStart = -1;
        this.marginEnd = -1;
        this.progressBarMinHeight = -1;
        initAttributesAndView(null);
    }

    /**
     * Reading the Lazy here creates the map on first use, including the first put during attribute
     * parsing.
     */
    private Map<Integer, String> getDownloadTextMap() {
        return (Map) this.downloadTextMap.getValue();
    }

    /**
     * Static entry point for the Runnable posted by setDownloadState; it routes to the logging
     * wrapper around refreshUi.
     */
    public static void refreshButton(DownloadProgressButton _this) {
        refreshButtonSafely(_this);
    }

    // Maps the downloaded bytes onto the range [minProgress, maxProgress].
    public final int computeProgress(DownloadState state, long bytesDone, long bytesTotal) {
        // Holds either a boxed Integer or a Result.Failure, mirroring Kotlin's runCatching.
        Object runCatching;
        try {
            // Finished or installing states always report full progress, whatever the byte counts
            // say.
            if (state == DownloadState.INSTALLED || state == DownloadState.INSTALLING || state == DownloadState.COMPLETE) {
                runCatching = this.maxProgress;
            } else if (bytesDone == 0) {
                runCatching = this.minProgress;
            } else if (bytesTotal == 0) {
                runCatching = this.minProgress;
            } else {
                int min = this.minProgress;
                int max = this.maxProgress;
                // An empty or inverted range, such as min 100 and max 100, collapses to min.
                if (min >= max) {
                    runCatching = min;
                } else {
                    // Linear scaling, truncated toward zero: with min 0, max 100, 30 of 120 bytes
                    // gives 0.25 * 100 = 25. No clamping happens here, so 150 of 100 bytes gives
                    // 150; setDownloadState clamps it to 100.
                    runCatching = min + ((int) (((float) bytesDone / (float) bytesTotal) * (max - min)));
                }
            }
        } catch (Throwable th) {
            runCatching = kotlin.ResultKt.createFailure(th);
        }
        Object obj = runCatching;
        Throwable exceptionOrNull = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (exceptionOrNull != null) {
            PopularAppsUtil.logErrorWithThrowable("DownloadProgressButton", "getProgress throwable", exceptionOrNull);
        }
        Object obj2 = this.minProgress;
        // On failure the logged Throwable is dropped and minProgress is returned instead.
        return ((Number) ((runCatching instanceof Result.Failure) ? obj2 : runCatching)).intValue();
    }

    public DownloadProgressButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.downloadTextMap = kotlin.LazyKt.lazy(new TextMapFactoryA(6));
        this.downloadState = DownloadState.UNKNOWN;
        this.maxProgress = 100;
        this.percentageTextSize = -1;
        this.marginStart = -1;
        this.marginEnd = -1;
        this.progressBarMinHeight = -1;
        initAttributesAndView(attributeSet);
    }

    public DownloadProgressButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.downloadTextMap = kotlin.LazyKt.lazy(new TextMapFactoryA(9));
        this.downloadState = DownloadState.UNKNOWN;
        this.maxProgress = 100;
        this.percentageTextSize = -1;
        this.marginStart = -1;
        this.marginEnd = -1;
        this.progressBarMinHeight = -1;
        initAttributesAndView(attributeSet);
    }

    /**
     * Runs refreshUi and logs any Throwable under the "setDownloadState" message, since it is
     * reached from the Runnable that method posts.
     */
    private static final void refreshButtonSafely(DownloadProgressButton button) {
        Object runCatching;
        try {
            button.refreshUi();
            runCatching = Unit.INSTANCE;
        } catch (Throwable th) {
            runCatching = kotlin.ResultKt.createFailure(th);
        }
        Throwable exceptionOrNull = (runCatching instanceof Result.Failure ? ((Result.Failure) runCatching).exception : null);
        if (exceptionOrNull != null) {
            PopularAppsUtil.logErrorWithThrowable("DownloadProgressButton", "setDownloadState throwable", exceptionOrNull);
        }
    }

    /**
     * Each of these listener callbacks ignores its arguments and re-reads the cache entry for the
     * bound package, so any event just resyncs the button from the cache.
     */
    @Override
    public final void onPackageAdded(String packageName) {
        updateDownloadInfo();
    }

    @Override
    public final void updateProgress(ProgressInfo event) {
        updateDownloadInfo();
    }

    @Override
    public final void onPackageRemoved(String packageName) {
        updateDownloadInfo();
    }

    @Override
    public final void deliverMessage(String packageName, String appVersion) {
        updateDownloadInfo();
    }

    @Override
    public final void applyPrimaryAction(String packageName) {
        updateDownloadInfo();
    }

    @Override
    public final void applySecondaryAction(String packageName) {
        updateDownloadInfo();
    }

    @Override
    public final void dispatchMessage(String packageName, String appVersion) {
        updateDownloadInfo();
    }

    public DownloadState getDownloadState() {
        return this.downloadState;
    }

    @Override
    public String getListenerPackageName() {
        // Falls back to "unknown" until a package is bound.
        String str = this.bindPackageName;
        return str == null ? "unknown" : str;
    }

    @Override
    public final void resetPackage(String packageName) {
        updateDownloadInfo();
    }

    @Override
    public final void handlePackage(String packageName) {
        updateDownloadInfo();
    }

    @Override
    public final void refreshPackage(String packageName) {
        updateDownloadInfo();
    }

    public final void initAttributesAndView(AttributeSet attributeSet) {
        // Layout previews skip all parsing and view setup, so the preview shows the plain parent
        // button.
        if (isInEditMode()) {
            return;
        }
        Object runCatching;
        try {
            // Attribute parsing is a separate try block from view setup below, so a parse failure
            // is logged and the view is still set up with whatever values were read so far.
            if (attributeSet != null) {
                TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ButtonStyleable.ATTRS);
                // One attribute string is shared by four states: none, failed, install-failed and
                // downloading.
                String string = obtainStyledAttributes.getString(4);
                if (string != null) {
                    getDownloadTextMap().put(DownloadState.NONE.getState(), string);
                    getDownloadTextMap().put(DownloadState.FAILED.getState(), string);
                    getDownloadTextMap().put(DownloadState.INSTALL_FAILED.getState(), string);
                    getDownloadTextMap().put(DownloadState.DOWNLOADING.getState(), string);
                }
                String string2 = obtainStyledAttributes.getString(12);
                if (string2 != null) {
                    getDownloadTextMap().put(DownloadState.WAIT.getState(), string2);
                }
                String string3 = obtainStyledAttributes.getString(9);
                if (string3 != null) {
                    getDownloadTextMap().put(DownloadState.PAUSE.getState(), string3);
                }
                // Installing and complete share one text.
                String string4 = obtainStyledAttributes.getString(6);
                if (string4 != null) {
                    getDownloadTextMap().put(DownloadState.INSTALLING.getState(), string4);
                    getDownloadTextMap().put(DownloadState.COMPLETE.getState(), string4);
                }
                String string5 = obtainStyledAttributes.getString(5);
                if (string5 != null) {
                    getDownloadTextMap().put(DownloadState.INSTALLED.getState(), string5);
                }
                // Missing attribute falls back to UNKNOWN, which refreshUi renders fully
                // transparent.
                this.downloadState = DownloadState.Companion.fromState(obtainStyledAttributes.getInt(11, DownloadState.UNKNOWN.getState()));
                this.minProgress = obtainStyledAttributes.getInt(8, this.minProgress);
                this.maxProgress = obtainStyledAttributes.getInt(7, this.maxProgress);
                this.progress = obtainStyledAttributes.getInt(10, this.progress);
                this.percentageTextSize = obtainStyledAttributes.getDimensionPixelSize(3, this.percentageTextSize);
                this.marginStart = obtainStyledAttributes.getDimensionPixelSize(2, this.marginStart);
                this.marginEnd = obtainStyledAttributes.getDimensionPixelSize(1, this.marginEnd);
                this.progressBarMinHeight = obtainStyledAttributes.getDimensionPixelSize(0, this.progressBarMinHeight);
                this.isPlaceholder = obtainStyledAttributes.getBoolean(13, this.isPlaceholder);
                obtainStyledAttributes.recycle();
            }
            runCatching = Unit.INSTANCE;
        } catch (Throwable th) {
            runCatching = kotlin.ResultKt.createFailure(th);
        }
        Throwable exceptionOrNull = (runCatching instanceof Result.Failure ? ((Result.Failure) runCatching).exception : null);
        if (exceptionOrNull != null) {
            PopularAppsUtil.logErrorWithThrowable("DownloadProgressButton", "init throwable", exceptionOrNull);
        }
        // Pushes the parsed values onto the child views; each child is null-checked because the
        // getters may return null.
        Object runCatching2;
        try {
            if (this.percentageTextSize >= 0) {
                HwTextView percentage = getPercentage();
                if (percentage != null) {
                    percentage.setAutoTextSize(0, this.percentageTextSize);
                }
            }
            if (this.marginStart >= 0) {
                View percentage2 = getPercentage();
                // Margins are applied only if the percentage view already has MarginLayoutParams;
                // otherwise the value is silently ignored.
                ViewGroup.LayoutParams layoutParams = percentage2 != null ? percentage2.getLayoutParams() : null;
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    marginLayoutParams.setMarginStart(this.marginStart);
                }
            }
            if (this.marginEnd >= 0) {
                View percentage3 = getPercentage();
                ViewGroup.LayoutParams layoutParams2 = percentage3 != null ? percentage3.getLayoutParams() : null;
                ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                if (marginLayoutParams2 != null) {
                    marginLayoutParams2.setMarginEnd(this.marginEnd);
                }
            }
            if (this.progressBarMinHeight >= 0) {
                // ProgressBar.setMinHeight exists only from API 29; older releases fall back to
                // View.setMinimumHeight.
                if (Build.VERSION.SDK_INT >= 29) {
                    HwProgressBar progressBar = getProgressBar();
                    if (progressBar != null) {
                        progressBar.setMinHeight(this.progressBarMinHeight);
                    }
                } else {
                    HwProgressBar progressBar2 = getProgressBar();
                    if (progressBar2 != null) {
                        progressBar2.setMinimumHeight(this.progressBarMinHeight);
                    }
                }
            }
            HwTextView percentage4 = getPercentage();
            if (percentage4 != null) {
                percentage4.setGravity(17);
            }
            // Range is set before progress so the bar interprets the progress value against the
            // configured min and max.
            HwProgressBar progressBar3 = getProgressBar();
            if (progressBar3 != null) {
                progressBar3.setMin(this.minProgress);
            }
            HwProgressBar progressBar4 = getProgressBar();
            if (progressBar4 != null) {
                progressBar4.setMax(this.maxProgress);
            }
            HwProgressBar progressBar5 = getProgressBar();
            if (progressBar5 != null) {
                progressBar5.setProgress(this.progress);
            }
            // Renders the initial state, so an UNKNOWN default makes the button invisible from the
            // start.
            refreshUi();
            // Placeholders get no click listener; attach and detach also skip listener
            // registration for them.
            if (this.isPlaceholder) {
                PopularAppsUtil.logInfo("DownloadProgressButton", "initView isPlaceholder");
            } else {
                setOnClickListener(new ButtonClickListener(this));
            }
            runCatching2 = Unit.INSTANCE;
        } catch (Throwable th2) {
            runCatching2 = kotlin.ResultKt.createFailure(th2);
        }
        Throwable exceptionOrNull2 = (runCatching2 instanceof Result.Failure ? ((Result.Failure) runCatching2).exception : null);
        if (exceptionOrNull2 != null) {
            PopularAppsUtil.logErrorWithThrowable("DownloadProgressButton", "initView throwable", exceptionOrNull2);
        }
    }

    /**
     * Copies downloadState and progress onto the child views: sets the bar value, picks the status
     * text by state, enables the bar and sets the alpha.
     */
    public final void refreshUi() {
        Object runCatching;
        try {
            HwProgressBar progressBar = getProgressBar();
            if (progressBar != null) {
                progressBar.setProgress(this.progress);
            }
            // A state with no mapped text shows an empty string rather than keeping the old text.
            String str = "";
            switch (this.downloadState) {
                // Paused and waiting show their mapped text over the bar.
                case PAUSE:
                case WAIT:
                    getProgressBar().incrementProgressBy(0);
                    HwTextView percentage2 = getPercentage();
                    if (percentage2 != null) {
                        String str3 = getDownloadTextMap().get(this.downloadState.getState());
                        if (str3 != null) {
                            str = str3;
                        }
                        percentage2.setText(str);
                        break;
                    }
                    break;
                // Downloading and complete leave the percentage text as it is.
                case DOWNLOADING:
                case COMPLETE:
                    getProgressBar().incrementProgressBy(0);
                    break;
                case INSTALLING:
                    getProgressBar().incrementProgressBy(0);
                    HwTextView percentage3 = getPercentage();
                    if (percentage3 != null) {
                        String str4 = getDownloadTextMap().get(this.downloadState.getState());
                        if (str4 != null) {
                            str = str4;
                        }
                        percentage3.setText(str);
                        break;
                    }
                    break;
                // Every other state, including NONE, FAILED, INSTALLED and UNKNOWN, first calls
                // the inherited resetUpdate and then shows its mapped text.
                default:
                    resetUpdate();
                    HwTextView percentage4 = getPercentage();
                    if (percentage4 != null) {
                        String str5 = getDownloadTextMap().get(this.downloadState.getState());
                        if (str5 != null) {
                            str = str5;
                        }
                        percentage4.setText(str);
                        break;
                    }
                    break;
            }
            HwProgressBar progressBar3 = getProgressBar();
            if (progressBar3 != null) {
                // The bar is disabled only while complete or installing.
                progressBar3.setEnabled(this.downloadState != DownloadState.COMPLETE && this.downloadState != DownloadState.INSTALLING);
            }
            // UNKNOWN hides the button with alpha 0 but it still takes its layout space.
            setAlpha(this.downloadState == DownloadState.UNKNOWN ? 0.0f : 1.0f);
            runCatching = Unit.INSTANCE;
        } catch (Throwable th) {
            runCatching = kotlin.ResultKt.createFailure(th);
        }
        Throwable exceptionOrNull = (runCatching instanceof Result.Failure ? ((Result.Failure) runCatching).exception : null);
        if (exceptionOrNull != null) {
            PopularAppsUtil.logErrorWithThrowable("DownloadProgressButton", "refreshUI throwable", exceptionOrNull);
        }
    }

    /**
     * Records a new state and optional progress, then schedules a UI refresh; a null progress
     * keeps the previous value.
     */
    public final void setDownloadState(DownloadState state, Integer num) {
        // If the package check reports the bound app installed, that wins over any other incoming
        // state and progress jumps to maxProgress, so stale cache entries cannot show a download
        // for an installed app.
        if (state != DownloadState.INSTALLED && PackageUtil2.isAppInstalled(getContext(), this.bindPackageName, 1)) {
            PopularAppsUtil.logInfo("DownloadProgressButton", "setDownloadState isInstalled packageName=" + this.packageName + " position=" + this.position);
            this.downloadState = DownloadState.INSTALLED;
            this.progress = this.maxProgress;
        } else {
            PopularAppsUtil.logInfo("DownloadProgressButton", "setDownloadState packageName=" + this.packageName + " position=" + this.position + " " + state + " progress=" + num);
            this.downloadState = state;
            if (num != null) {
                // Clamp the reported progress into the configured range.
                int intValue = num.intValue();
                int i = this.maxProgress;
                if (intValue > i) {
                    intValue = i;
                } else {
                    int i2 = this.minProgress;
                    if (intValue < i2) {
                        intValue = i2;
                    }
                }
                this.progress = intValue;
            }
        }
        // post queues the refresh on the view's UI thread, so this method may be called from
        // background threads; the fields are written before posting.
        post(() -> refreshButton(this));
    }

    /**
     * Subscribes this button to the shared download event dispatcher and forces a fresh bind, so a
     * recycled or reattached view resyncs with the current download state.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.isPlaceholder) {
            PopularAppsUtil.logInfo("DownloadProgressButton", "onAttachedToWindow isPlaceholder");
            return;
        }
        PopularAppsUtil.logInfo("DownloadProgressButton", "onAttachedToWindow packageName=" + this.packageName);
        MarketApiFacade.DownloadEventDispatcher dispatcher = (MarketApiFacade.DownloadEventDispatcher) MarketApiFacade.downloadEventDispatcher.getValue();
        dispatcher.listeners.add(this);
        // force=true makes setBindData schedule the background update even when the cache already
        // had an entry.
        setBindData(this.bindPackageName, this.position, true);
    }

    /**
     * Unsubscribes from the dispatcher, undoing the registration made on attach; placeholders
     * never registered, so they return early.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.isPlaceholder) {
            PopularAppsUtil.logInfo("DownloadProgressButton", "onDetachedFromWindow isPlaceholder");
            return;
        }
        PopularAppsUtil.logInfo("DownloadProgressButton", "onDetachedFromWindow packageName=" + this.packageName);
        MarketApiFacade.DownloadEventDispatcher dispatcher = (MarketApiFacade.DownloadEventDispatcher) MarketApiFacade.downloadEventDispatcher.getValue();
        dispatcher.listeners.remove(this);
    }

    /**
     * Looks up the bound package in the shared download cache and, on a hit, applies its state and
     * computed progress; returns true only when an entry was found and applied.
     */
    public final boolean updateDownloadInfo() {
        String str = this.bindPackageName;
        // False for an unbound button, which also covers callbacks that arrive before setBindData.
        if (str == null || str.length() == 0) {
            PopularAppsUtil.logWarn("DownloadProgressButton", "updateDownloadInfo packageName is NullOrEmpty position=" + this.position);
            return false;
        }
        DownloadInfo b;
        try {
            // The cache is keyed by the raw bound name, not the formatted packageName.
            b = (DownloadInfo) ((ConcurrentHashMap) MarketApiFacade.downloadInfoCache.getValue()).get(str);
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("MarketApiFacade", "getCacheDownloadInfo: throwable", th);
            b = null;
        }
        // A cache miss leaves the current state untouched.
        if (b == null) {
            return false;
        }
        setDownloadState(b.state, computeProgress(b.state, b.currSize, b.totalSize));
        PopularAppsUtil.logInfo("DownloadProgressButton", "updateDownloadInfo getCacheDownloadInfo " + b.state);
        return true;
    }

    /**
     * Binds the button to a package and position, then syncs it from the cache or, failing that,
     * schedules DownloadStateUpdater on TaskExecutor; empty names are ignored and keep any earlier
     * binding.
     */
    public final void setBindData(String packageName, int position, boolean force) {
        if (packageName == null || packageName.length() == 0) {
            PopularAppsUtil.logWarn("DownloadProgressButton", "setBindData packageName is NullOrEmpty position=" + position);
            return;
        }
        this.bindPackageName = packageName;
        this.packageName = AreaIdProvider.format(packageName);
        this.position = position;
        PopularAppsUtil.logInfo("DownloadProgressButton", "setBindData packageName=" + this.packageName + " position=" + position);
        // The background update is skipped only when the cache answered and force is false; a
        // cache miss, or a forced bind from onAttachedToWindow, always schedules it.
        if (updateDownloadInfo() && !force) {
            PopularAppsUtil.logInfo("DownloadProgressButton", "setBindData updateDownloadInfo packageName=" + this.packageName + " position=" + position);
        } else {
            TaskExecutor.execute(new DownloadStateUpdater(packageName, force, this));
        }
    }

    /**
     * Stores the click callback; it is not invoked anywhere in this class.
     */
    public final void setOnDownloadProgressClickListener(OnDownloadProgressClickListener downloadProgressClickListener) {
        this.downloadProgressClickListener = downloadProgressClickListener;
    }

    public interface OnDownloadProgressClickListener {
    }
}
