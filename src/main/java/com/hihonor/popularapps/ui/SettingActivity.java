/*
 * Builds the settings screen: it supplies the layout, body view and toolbar through the base
 * activity's hooks, wires an About row that opens AboutActivity, and sets up a
 * more-recommendations switch whose starting state comes from the stored "isNeedMore" preference.
 * Creating the screen reports a page-show event with page type "setting". Most lifecycle and input
 * callbacks wrap the superclass call in NBS instrumentation begin and end calls. When the
 * agreement is reported unsigned, the screen opens the protocol page and closes itself, but only
 * while it is the top activity.
 */
package com.hihonor.popularapps.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toolbar;

import com.hihonor.popularapps.R;
import com.hihonor.popularapps.ui.statitics.CommonPageShowEvent;
import com.hihonor.popularapps.widgets.HnBaseHnListCardLayout;
import com.hihonor.popularapps.widgets.HnListCardRightArrowLayout;
import com.hihonor.popularapps.widgets.HnListCardRightSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import unnamed.AgreementStateHolder;
import unnamed.RouterUtil;
import unnamed.ClickListenerAdapter;
import unnamed.MoreRecommendationsSwitchListener;
import unnamed.PopularAppsUtil;
import unnamed.PreferenceManager;

/**
 * 设置界面
 */
@NBSInstrumented
public class SettingActivity extends BaseAgreementActivity {
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Records the gesture for instrumentation before normal dispatch, then returns exactly
        // what the superclass dispatch returns.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final View getBodyView() {
        return findViewById(R.id.body_view);
    }

    @Override
    public final Toolbar getToolbar() {
        return findViewById(R.id.tb_title);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // The theme is set before super.onCreate, because a theme applied after views are created
        // does not restyle them.
        setTheme(R.style.TopDownAnim);
        super.onCreate(savedInstanceState);
        // Both lookups depend on super.onCreate having set up the layout; if either view were
        // missing, the listener calls below would throw a NullPointerException.
        HnBaseHnListCardLayout aboutLsyout = (HnListCardRightArrowLayout) findViewById(R.id.ly_about);
        HnListCardRightSwitchLayout recommendationsSwitchButton =
                (HnListCardRightSwitchLayout) findViewById(R.id.ly_more_recommendations);

        aboutLsyout.setOnContentClickListener(new ClickListenerAdapter() {

            @Override
            public final void onSingleClick(View view) {
                Context context = SettingActivity.this;
                // A failure to launch AboutActivity is logged, so the click handler does not crash
                // the screen.
                try {
                    context.startActivity(new Intent(context, AboutActivity.class));
                } catch (Exception e) {
                    PopularAppsUtil.logErrorWithThrowable("RouterUtil", "toAbout Exception ", e);
                }
            }
        });

        // setChecked runs before the listener is attached, so restoring the stored value cannot
        // reach the MoreRecommendationsSwitchListener created on the next line.
        boolean isNeedMore =
                PreferenceManager.InstanceHolder.instance.getBoolean("isNeedMore");
        recommendationsSwitchButton.setChecked(isNeedMore);
        recommendationsSwitchButton.setOnCheckedChangeListener(new MoreRecommendationsSwitchListener());
        // Runs on every onCreate, recreation included, so each creation reports one page-show
        // event.
        new CommonPageShowEvent("setting").onReport();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onNavigateUp() {
        // The screen is finished on Up before the superclass handles navigation, and the
        // superclass result is passed back unchanged.
        finish();
        return super.onNavigateUp();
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
        // Stop is reported with a single call before super.onStop, not with the begin and end pair
        // used by the other lifecycle callbacks.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public final void onAgreementNotSigned() {
        // A settings screen that is not on top only logs the message and stays open.
        if (!AgreementStateHolder.InstanceHolder.instance.isTopActivity(SettingActivity.class)) {
            PopularAppsUtil.logInfo("SettingActivity", "onNotSigned settingActivity is not top");
            return;
        }
        // Opens the protocol page with source "setting" in a new task, then closes this screen.
        RouterUtil.toProtocol(this, "setting", Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
    }
}
