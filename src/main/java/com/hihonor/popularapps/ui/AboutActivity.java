/*
 * Shows the About screen. onCreate binds seven card rows, hides the two personal-info rows outside
 * the China area, shows the app's versionName and routes every row's click to one shared listener.
 * The listener works out which row was tapped by comparing the view with each row's content view.
 * It reports an AboutPageClickEvent and then opens a protocol page, a router page or the
 * stop-service dialog. That dialog is kept in a field so a second tap cannot stack another copy.
 * It is also added to the inherited openDialogs set, so BaseWindowLeakedActivity dismisses it when
 * the activity is destroyed.
 */
package com.hihonor.popularapps.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import com.hihonor.popularapps.R;
import com.hihonor.popularapps.ui.statitics.AboutPageClickEvent;
import com.hihonor.popularapps.util.RegionUtil;
import com.hihonor.popularapps.widgets.HnListCardRightArrowLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ActivityCleanupTask;
import unnamed.AreaIdProvider;
import unnamed.RouterUtil;
import unnamed.ClickListenerAdapter;
import unnamed.PopularAppsUtil;
import unnamed.StopServiceCancelListener;
import unnamed.StopServiceConfirmListener;
import unnamed.TaskExecutor;
import unnamed.UserAgreementSpan;

@NBSInstrumented
public class AboutActivity extends BaseWindowLeakedActivity {

    public static final int defaultValue = 0;
    public HnListCardRightArrowLayout userAgreementLayout;
    public HnListCardRightArrowLayout privacyLayout;
    public HnListCardRightArrowLayout openSourceLayout;
    public HnListCardRightArrowLayout userInfoCollectLayout;
    public HnListCardRightArrowLayout userInfoShareLayout;
    public HnListCardRightArrowLayout businessExpansionLayout;
    public HnListCardRightArrowLayout stopServiceLayout;
    /**
     * Holds the last stop-service dialog that was built. It is checked before a new one is
     * created, so at most one is on screen at a time.
     */
    public AlertDialog stopServiceDialog;

    /**
     * One listener serves all seven rows. Each row registers it in onCreate, and the branch is
     * picked by view identity.
     */
    public final ClickListenerAdapter clickListener = new ClickListenerAdapter() {
        @Override
        public final void onSingleClick(View v) {
            AboutActivity activity = AboutActivity.this;
            // This enter call and the exit call at the end of the method bracket whichever branch
            // runs.
            NBSActionInstrumentation.onClickEventEnter(v);
            // The comparison is by reference, so it matches only the exact content view of each
            // card row.
            if (v == activity.userAgreementLayout.getContentView()) {
                new AboutPageClickEvent(AboutPageClickEvent.ClickEvent.UserAgreement).onReport();
                RouterUtil.toUserAgreement(activity, "about");
            } else if (v == activity.privacyLayout.getContentView()) {
                new AboutPageClickEvent(AboutPageClickEvent.ClickEvent.Privacy).onReport();
                try {
                    Intent intent = new Intent(activity, ProtocolDetailActivity.class);
                    // ProtocolDetailActivity is told which page to show through "protocolType".
                    // Privacy uses 4, info collection uses 2 and info sharing uses 3. "caller"
                    // records that the request came from this screen.
                    intent.putExtra("protocolType", 4);
                    intent.putExtra("caller", "about");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    PopularAppsUtil.logErrorWithThrowable("RouterUtil", "toProtocolSummary Exception ", e);
                }
            } else if (v == activity.openSourceLayout.getContentView()) {
                new AboutPageClickEvent(AboutPageClickEvent.ClickEvent.OpenSource).onReport();
                try {
                    activity.startActivity(new Intent(activity, OpenSourceActivity.class));
                } catch (Exception e) {
                    PopularAppsUtil.logErrorWithThrowable("RouterUtil", "toOpensource Exception ", e);
                }
            } else if (v == activity.userInfoCollectLayout.getContentView()) {
                new AboutPageClickEvent(AboutPageClickEvent.ClickEvent.UserInfoCollect).onReport();
                try {
                    Intent intent = new Intent(activity, ProtocolDetailActivity.class);
                    intent.putExtra("protocolType", 2);
                    intent.putExtra("caller", "about");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    PopularAppsUtil.logErrorWithThrowable("RouterUtil", "toUserInfoCollectList Exception ", e);
                }
            } else if (v == activity.userInfoShareLayout.getContentView()) {
                new AboutPageClickEvent(AboutPageClickEvent.ClickEvent.UserInfoShareList).onReport();
                try {
                    Intent intent = new Intent(activity, ProtocolDetailActivity.class);
                    intent.putExtra("protocolType", 3);
                    intent.putExtra("caller", "about");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    PopularAppsUtil.logErrorWithThrowable("RouterUtil", "toUserInfoCollectList Exception ", e);
                }
            } else if (v == activity.businessExpansionLayout.getContentView()) {
                new AboutPageClickEvent(AboutPageClickEvent.ClickEvent.BusinessExpand).onReport();
                RouterUtil.toBusinessExpansion(activity, "about");
            } else if (v == activity.stopServiceLayout.getContentView()) {
                new AboutPageClickEvent(AboutPageClickEvent.ClickEvent.StopService).onReport();
                // If the previous dialog is still showing, nothing new is built and the tap is
                // only logged.
                if (activity.stopServiceDialog != null && activity.stopServiceDialog.isShowing()) {
                    PopularAppsUtil.logInfo("AboutActivity", "showStopServiceDialog isShowing");
                } else {
                    // The message is the stop hint with the agreement name formatted into it, then
                    // a blank line, then the confirm hint.
                    String uaText = activity.getResources().getString(R.string.user_agreement);
                    String format = activity.getResources().getString(R.string.stop_service_hint, uaText);
                    String stopServiceConentText = format + "\n\n" + activity.getResources().getString(R.string.stop_service_confirm_hint);
                    // This finds the first place the agreement name appears, so that only that
                    // stretch becomes a link. For example, a 14-character name at index 20 is
                    // spanned over 20..34. If the name is not found, indexOf gives -1, setSpan
                    // throws, and the catch below leaves the text without a link.
                    int uaStartPostion = stopServiceConentText.indexOf(uaText);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stopServiceConentText);
                    try {
                        spannableStringBuilder.setSpan(new UserAgreementSpan(activity), uaStartPostion, uaStartPostion + uaText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        PopularAppsUtil.logError("AboutActivity", "showStopServiceDialog setSpan Exception");
                    }
                    int margValue = activity.getResources().getDimensionPixelSize(R.dimen.magic_dimens_text_margin_secondary);
                    final TextView messageView = new TextView(activity);
                    // LinkMovementMethod lets the clickable span in the text receive taps. The
                    // transparent highlight color stops the tapped span from being tinted.
                    messageView.setMovementMethod(LinkMovementMethod.getInstance());
                    messageView.setClickable(true);
                    messageView.setHighlightColor(Color.TRANSPARENT);
                    // The size is given in pixels because getDimensionPixelSize has already
                    // converted the dimension to pixels.
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.magic_text_size_overline));
                    messageView.setTextColor(activity.getColor(R.color.magic_selector_text_primary));
                    messageView.setPadding(margValue, 0, margValue, 0);
                    messageView.setTypeface(Typeface.create(activity.getString(R.string.magic_text_font_family_regular), Typeface.NORMAL));
                    messageView.setText(spannableStringBuilder);
                    // The system dialog theme 33947691 is missing on this platform; the app's stands in.
                    activity.stopServiceDialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                            .setTitle(R.string.stop_service)
                            .setView(messageView)
                            .setNegativeButton(activity.getString(R.string.Cancel), new StopServiceCancelListener(activity))
                            .setPositiveButton(activity.getString(R.string.determine), new StopServiceConfirmListener(activity))
                            .create();
                    // The dialog is shown before it is recorded, and the null check below guards
                    // the add into the set that onDestroy dismisses.
                    activity.stopServiceDialog.show();
                    AreaIdProvider.trackDialog(activity.stopServiceDialog);
                    // 记录弹窗，页面销毁时统一关闭
                    if (activity.stopServiceDialog != null) {
                        ((CopyOnWriteArraySet<android.app.Dialog>) activity.openDialogs.getValue()).add(activity.stopServiceDialog);
                    }
                }
            } else {
                // A click from any view that matches none of the rows closes the screen.
                activity.finish();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // super.onCreate in BaseActivity sets the content view from getLayoutId, so the
        // findViewById calls below only work after it.
        super.onCreate(savedInstanceState);
        userAgreementLayout = findViewById(R.id.ly_user_agreement);
        this.privacyLayout = findViewById(R.id.ly_privacy);
        openSourceLayout = findViewById(R.id.ly_open_introduce);
        this.userInfoCollectLayout = findViewById(R.id.ly_user_info_collect_list);
        this.userInfoShareLayout = findViewById(R.id.ly_user_info_share_list);
        businessExpansionLayout = findViewById(R.id.ly_business_expansion);
        stopServiceLayout = findViewById(R.id.ly_stop_service);

        // The area id is lowercased with Locale.ROOT so that the match against the CN region code
        // does not depend on the device's language rules.
        String areaId = AreaIdProvider.getAreaId(this);
        boolean isChinaArea = RegionUtil.RegionCode.CN.getCode()
                .equals(areaId.toLowerCase(Locale.ROOT));
        if (isChinaArea) {
            userInfoCollectLayout.setVisibility(View.VISIBLE);
            userInfoShareLayout.setVisibility(View.VISIBLE);
        } else {
            userInfoCollectLayout.setVisibility(View.GONE);
            userInfoShareLayout.setVisibility(View.GONE);
        }
        // The version name is read from the package manager. If that lookup throws or the name is
        // null, an empty string is used so the label never shows "null".
        String deviceVersion = null;
        try {
            PackageManager packageManager = this.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            deviceVersion = packageInfo.versionName;
        } catch (Exception e) {
            PopularAppsUtil.logErrorWithThrowable("AboutActivity", "getAppVersion Exception, ", e);
        }
        if (deviceVersion == null) {
            deviceVersion = "";
        }
        String versionText = getString(R.string.versionname, deviceVersion);
        ((TextView) findViewById(R.id.tv_version)).setText(versionText);
        // All rows share the same listener instance. A new row would also need a branch in
        // onSingleClick, or tapping it would fall through to finish().
        userAgreementLayout.setOnContentClickListener(clickListener);
        privacyLayout.setOnContentClickListener(clickListener);
        openSourceLayout.setOnContentClickListener(clickListener);
        userInfoCollectLayout.setOnContentClickListener(clickListener);
        userInfoShareLayout.setOnContentClickListener(clickListener);
        businessExpansionLayout.setOnContentClickListener(clickListener);
        stopServiceLayout.setOnContentClickListener(clickListener);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public final View getBodyView() {
        return findViewById(R.id.body_view);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_show_about;
    }

    @Override
    public final Toolbar getToolbar() {
        return findViewById(R.id.tb_title);
    }

    @Override
    public final boolean onNavigateUp() {
        // finish() runs before the parent's up navigation, so this screen closes whatever super
        // returns.
        this.finish();
        return super.onNavigateUp();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, which dismisses the tracked dialogs and drops this activity
        // from the collector. Only after that is the cleanup task handed to TaskExecutor.
        TaskExecutor.execute(new ActivityCleanupTask());
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each lifecycle override from here on wraps its super call in NBS instrumentation begin and
     * end calls, and keeps the base behavior unchanged.
     */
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
    public final void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public final void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
