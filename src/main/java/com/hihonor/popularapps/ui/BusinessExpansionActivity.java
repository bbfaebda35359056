/*
 * Backs a settings screen with two toggle rows: one bound to a stored product-service-plan flag,
 * one to the personalised-recommendation switch. onCreate looks up both rows, gives each a change
 * listener and queues a DeferredScreenTask on the business thread pool. onResume then reloads each
 * row's checked state from storage, so changes made elsewhere show whenever the screen returns.
 * The personalise row is also locked while MinorsUtil reports a minor. Each lifecycle override
 * wraps its super call in the NBS instrumentation begin/end hooks.
 */
package com.hihonor.popularapps.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toolbar;

import com.hihonor.popularapps.R;
import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.utils.MinorsUtil;
import com.hihonor.popularapps.widgets.HnListCardRightSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import unnamed.PersonaliseRecommendListener;
import unnamed.ProductServiceSwitchListener;
import unnamed.DeferredScreenTask;
import unnamed.PreferenceManager;
import unnamed.ThreadPoolUtils;
import kotlin.Lazy;

@NBSInstrumented
public final class BusinessExpansionActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Both switch fields are set in onCreate from the layout and are null if the layout lacks that
     * row, which is why each use checks them first.
     */
    public HnListCardRightSwitchLayout productServicePlanSwitch;
    public HnListCardRightSwitchLayout personaliseRecommendSwitch;

    @Override
    public final View getBodyView() {
        // Returns the content container from the inflated layout, or null if the layout has no
        // body_view.
        return findViewById(R.id.body_view);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_business_expansion;
    }

    @Override
    public final Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.tb_title);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Instrumentation begins before super.onCreate, so the measured span includes the base
        // class's own setup, and ends as the last step.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // These rows must already be in the window. This method sets no content itself, so that
        // can only have happened inside super.onCreate, which is why the lookups come after it.
        this.productServicePlanSwitch = (HnListCardRightSwitchLayout) findViewById(R.id.ly_product_service_plan);
        this.personaliseRecommendSwitch = (HnListCardRightSwitchLayout) findViewById(R.id.ly_personalise_recommend);
        HnListCardRightSwitchLayout hnListCardRightSwitchLayout = this.productServicePlanSwitch;
        if (hnListCardRightSwitchLayout != null) {
            hnListCardRightSwitchLayout.setOnCheckedChangeListener(new ProductServiceSwitchListener());
        }
        HnListCardRightSwitchLayout hnListCardRightSwitchLayout2 = this.personaliseRecommendSwitch;
        if (hnListCardRightSwitchLayout2 != null) {
            hnListCardRightSwitchLayout2.setOnCheckedChangeListener(new PersonaliseRecommendListener());
        }
        // Work for this screen goes to the business thread pool, so onCreate returns without
        // waiting on it.
        ThreadPoolUtils.executeOnBusinessThread(new DeferredScreenTask(this, 7));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onNavigateUp() {
        // finish() runs before super.onNavigateUp, so the up arrow closes this screen whatever the
        // base class returns.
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
        HnListCardRightSwitchLayout hnListCardRightSwitchLayout = this.productServicePlanSwitch;
        if (hnListCardRightSwitchLayout != null) {
            Lazy valueProvider = AgreementManager.contextLazy;
            // Reads the boolean stored under isProductServicePlan from the shared
            // PreferenceManager instance. The value is read again on each resume and never cached
            // in a field.
            hnListCardRightSwitchLayout.setChecked(PreferenceManager.InstanceHolder.instance.getBoolean("isProductServicePlan"));
        }
        HnListCardRightSwitchLayout hnListCardRightSwitchLayout2 = this.personaliseRecommendSwitch;
        if (hnListCardRightSwitchLayout2 != null) {
            hnListCardRightSwitchLayout2.setChecked(AgreementManager.isPersonaliseSwitchOn());
        }
        // Checked on each resume, after the checked state is set above. While MinorsUtil reports a
        // minor, the personalise row stays visible but cannot be toggled.
        if (this.personaliseRecommendSwitch != null) {
            this.personaliseRecommendSwitch.setSwitchEnabled(!MinorsUtil.INSTANCE.isMinors());
        }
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
