/*
 * Shows a confirmation dialog before an app download goes on over mobile data, offering either to
 * wait for WLAN or to install now. Once the enter animation finishes, onEnterAnimationComplete
 * reads the app id, card position, duration and download state from the intent. It then looks the
 * app up in PopularAppRepository and opens the dialog with the app's size in megabytes. Each
 * button sends a local broadcast carrying the app id, reports the click with the stored fields and
 * dismisses the dialog. A SCREEN_OFF receiver lives from onCreate to onDestroy, and showFlowDialog
 * and dismissDialogOrFinish are synchronized on the activity around the single dialog field.
 */
package com.hihonor.popularapps.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.popularapps.R;
import com.hihonor.popularapps.aop.constant.AppCardClickType;
import com.hihonor.popularapps.core.base.download.DownloadState;
import com.hihonor.popularapps.core.base.entity.AppDetail;
import com.hihonor.popularapps.ui.receiver.ScreenReceiver;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.math.BigDecimal;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.DialogButtonClickListener;
import unnamed.PopularAppsUtil;
import unnamed.ClickReportKt;
import unnamed.FlowReminderDismissListener;

@NBSInstrumented
public class FlowReminderActivity extends BaseWindowLeakedActivity implements ScreenReceiver.ScreenStateListener {

    private static final String TAG = "FlowReminderActivity";

    /**
     * Filled from the intent in onEnterAnimationComplete, then copied into both broadcasts and
     * click reports. It is null when the extra is missing or cannot be read.
     */
    public String appId;

    /**
     * The one dialog this screen owns. It also acts as a guard, so a second showFlowDialog call
     * while it is visible does nothing.
     */
    public AlertDialog dialog;

    public int showCardPosition = 0;

    /**
     * Keeps -1 when the intent has no key.duration extra.
     */
    public long duration = -1L;

    /**
     * Null until onEnterAnimationComplete runs. After that it holds the state found for
     * key.downloadState, starting from DownloadState.UNKNOWN's value when that extra is absent.
     */
    public DownloadState downloadState = null;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_flow_reminder;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        PopularAppsUtil.logDebug(TAG, "Configuration Changed");
        super.onConfigurationChanged(newConfig);
        // Any configuration change, such as a rotation, closes the screen instead of rebuilding
        // the dialog for the new configuration.
        finish();
    }

    /**
     * Assigned in registerScreenReceiver from onCreate onward and released in onDestroy.
     */
    public ScreenReceiver screenReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // Registered here and paired with unregisterInstallReceiver in onDestroy, so the receiver
        // is active for the whole life of the screen.
        registerScreenReceiver();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public final void onDestroy() {
        unregisterInstallReceiver();
        super.onDestroy();
    }

    @Override
    public final void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // Falls back to an empty Intent so the reads below need no null checks; each read then
        // just yields its default.
        Intent intent = getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        try {
            // Each extra is read on its own so that a malformed intent only loses that value.
            String stringExtra;
            try {
                stringExtra = intent.getStringExtra("key.appId");
            } catch (Throwable th) {
                PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getStringExtra() error=", th);
                stringExtra = null;
            }
            appId = stringExtra;
            int position = showCardPosition;
            try {
                position = intent.getIntExtra("key.showCardPosition", position);
            } catch (Throwable th) {
                PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getIntExtra() error=", th);
            }
            showCardPosition = position;
            long durationExtra = duration;
            try {
                durationExtra = intent.getLongExtra("key.duration", durationExtra);
            } catch (Throwable th) {
                PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getLongExtra() error=", th);
            }
            duration = durationExtra;
            // The default passed in is UNKNOWN's numeric state, so a missing extra makes find look
            // up the same value UNKNOWN carries.
            int state = DownloadState.UNKNOWN.getState();
            try {
                state = intent.getIntExtra("key.downloadState", state);
            } catch (Throwable th) {
                PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getIntExtra() error=", th);
            }
            downloadState = DownloadState.find(state);
            // The key.appId extra holds the package name (MobileDataDownloadDialog). No dialog is
            // shown when it has no stored details; the screen then stays open with nothing on it
            // until dismissed.
            AppDetail detail = PopularAppRepository.INSTANCE.findAppDetail(appId);
            if (detail != null) {
                // Bytes become megabytes with two decimals. For 3,000,000 bytes: 3,000,000 / 1024
                // / 1024 = 2.8610…; setScale(2, 4) rounds half-up to 2.86; String.format puts
                // "2.86" into the flow_reminder template.
                long apkSize = detail.getApkSize();
                PopularAppsUtil.logError(TAG, "getApkSize:" + apkSize);
                showFlowDialog(String.format(getResources().getString(R.string.flow_reminder),
                        String.valueOf(new BigDecimal(apkSize / 1024.0 / 1024.0).setScale(2, 4).doubleValue())));
            }
        } catch (Exception e) {
            // An Exception from the reads, the repository lookup, string formatting or showing the
            // dialog ends the screen after logging.
            PopularAppsUtil.logError(TAG, "onCreate Exception");
            finish();
        }
    }

    private void registerScreenReceiver() {
        PopularAppsUtil.logDebug(TAG, "registerScreenReceiver");
        // Setting the receiver's instance field to this before registering gives it a reference to
        // this activity, which implements ScreenReceiver.ScreenStateListener.
        screenReceiver = new ScreenReceiver();
        screenReceiver.instance = this;
        // Only SCREEN_OFF is matched; no other broadcast reaches this receiver through this
        // filter.
        IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_OFF");
        registerReceiver(this.screenReceiver, filter);
    }

    private void unregisterInstallReceiver() {
        PopularAppsUtil.logDebug(TAG, "unregisterInstallReceiver");
        // Skips unregistering when no receiver was ever assigned.
        if (this.screenReceiver != null) {
            unregisterReceiver(this.screenReceiver);
        }
    }

    public final synchronized void showFlowDialog(String message) {
        // Returns early while a dialog is visible, so repeated calls never stack dialogs. A dialog
        // that was dismissed is replaced by a new one.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        (dialog = new AlertDialog.Builder(this, 33947691)
            .setTitle("")
            .setMessage(message)
            .setNegativeButton(getString(R.string.wait_wlan),
                new DialogButtonClickListener() {
                    @Override
                    public final void onButtonClick(int which) {
                        FlowReminderActivity activity = FlowReminderActivity.this;
                        try {
                            PopularAppsUtil.logDebug(FlowReminderActivity.TAG, "waitWlan");
                            // Sent through LocalBroadcastManager, so only receivers registered in
                            // this process see it. The appId extra names the app the user's choice
                            // applies to.
                            Intent intent = new Intent("com.hihonor.popularapps.ACTION_DOWNLOAD_WAIT_WLAN");
                            intent.setPackage(activity.getPackageName());
                            intent.putExtra("key.appId", activity.appId);
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                            // The pressed button is the view for the click report, with the fields
                            // read from the intent. If the broadcast or the report throws, the
                            // catch below logs it and dismissDialogOrFinish is skipped.
                            ClickReportKt.reportCardClick(activity.dialog.getButton(which), activity.appId,
                                activity.showCardPosition, activity.duration, AppCardClickType.DOWNLOAD_WIFI, 1,
                                activity.downloadState);
                            // Dismissing lets the FlowReminderDismissListener run; if the dialog
                            // is already gone, the activity finishes instead.
                            activity.dismissDialogOrFinish();
                        } catch (Throwable th) {
                            PopularAppsUtil.logErrorWithThrowable(FlowReminderActivity.TAG, "waitWlan throwable ", th);
                        }
                    }
                }
            ).setPositiveButton(getString(R.string.install_now),
                new DialogButtonClickListener() {
                    @Override
                    public final void onButtonClick(int which) {
                        FlowReminderActivity activity = FlowReminderActivity.this;
                        try {
                            PopularAppsUtil.logDebug(FlowReminderActivity.TAG, "installNow");
                            // Same steps as the WLAN button, but with the continue action and the
                            // DOWNLOAD_TRAFFIC click type.
                            Intent intent = new Intent("com.hihonor.popularapps.ACTION_DOWNLOAD_CONTINUE");
                            intent.setPackage(activity.getPackageName());
                            intent.putExtra("key.appId", activity.appId);
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                            ClickReportKt.reportCardClick(activity.dialog.getButton(which), activity.appId,
                                activity.showCardPosition, activity.duration, AppCardClickType.DOWNLOAD_TRAFFIC, 1,
                                activity.downloadState);
                            activity.dismissDialogOrFinish();
                        } catch (Throwable th) {
                            PopularAppsUtil.logErrorWithThrowable(FlowReminderActivity.TAG, "installNow throwable ", th);
                        }
                    }
                }
            ).create())
            .setCanceledOnTouchOutside(true);
        // Set before show, so the listener is in place however the dialog closes: a button, the
        // back key, or a tap outside, which setCanceledOnTouchOutside(true) allows.
        dialog.setOnDismissListener(new FlowReminderDismissListener(this));
        dialog.show();
        // Once shown, the dialog joins the openDialogs set; dismissDialogOrFinish takes it out
        // again.
        if (dialog != null) {
            ((CopyOnWriteArraySet) openDialogs.getValue()).add(dialog);
        }
    }

    public final synchronized void dismissDialogOrFinish() {
        // Dismisses a visible dialog and drops it from openDialogs. When there is no dialog, or it
        // is no longer showing, there is nothing to close, so the activity itself finishes.
        Dialog shownDialog = dialog;
        if (shownDialog != null && shownDialog.isShowing()) {
            dialog.dismiss();
            if (dialog != null) {
                ((CopyOnWriteArraySet) openDialogs.getValue()).remove(dialog);
            }
        } else {
            finish();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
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
