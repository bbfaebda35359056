/*
 * Drives a button panel whose taps call into app-list, advertisement-list, app-detail, download,
 * detail-page, card, settings and database-clearing code. onLayoutReady wires each button through
 * ClickListenerAdapter. Each request handler checks a volatile in-progress flag and whether the
 * activity is finishing or destroyed before pushing a task onto the business thread pool. Results
 * come back through showResult, which posts a ShowResultTask to the UI thread unless the screen is
 * already going away.
 */
package com.hihonor.popularapps.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hihonor.popularapps.R;
import com.hihonor.popularapps.aop.AnalyticsImpl;
import com.hihonor.popularapps.aop.AnalyticsImpl.ReportHandler;
import com.hihonor.popularapps.market.MarketApiFacade;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.ClickListenerAdapter;
import unnamed.PopularAppsUtil;
import unnamed.GetAdvAppListTask;
import unnamed.ShowResultTask;
import unnamed.GetAppListTask;
import unnamed.RouterUtil;
import unnamed.GetAppDetailTask;
import unnamed.DeferredScreenTask;
import unnamed.ClearDatabaseTask;
import unnamed.ThreadPoolUtils;
import kotlin.Lazy;

@NBSInstrumented
public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";

    /**
     * Assigned in onLayoutReady; the handlers that clear or set its text rely on that hook having
     * run.
     */
    public TextView mTextView = null;

    public final ArrayList cachedItems = new ArrayList();

    /**
     * Each flag guards one action: while it is set, a tap only logs and starts no new task. None
     * of them is set in this class, and ShowCardCallback clears mIsShowCarding from its result
     * callback.
     */
    public volatile boolean mIsShowCarding = false;

    public volatile boolean mIsGettingAppList = false;

    public volatile boolean mIsGettingAdvAppList = false;

    public volatile boolean mIsGettingAppDetail = false;

    public volatile boolean mIsCleaningDatabase = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public final void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void refreshUrl(final View view) {
    }

    @Override
    public final void onLayoutReady() {
        mTextView = (TextView) findViewById(R.id.tv);
        // Shows the default locale's language code, for example "en", as a check of the current
        // locale.
        mTextView.setText(Locale.getDefault().getLanguage());
        // ClickListenerAdapter forwards taps to onSingleClick. The list, detail, download and
        // database buttons pass 5000; the detail-page, card and settings buttons pass 3000.
        findViewById(R.id.bt_get_app_list).setOnClickListener(new ClickListenerAdapter(5000L) {
            @Override
            public final void onSingleClick(View v) {
                MainActivity.this.onGetAppList(v);
            }
        });
        findViewById(R.id.bt_get_adv_app_list).setOnClickListener(new ClickListenerAdapter(5000L) {
            @Override
            public final void onSingleClick(View v) {
                MainActivity.this.onGetAdvAppList(v);
            }
        });
        findViewById(R.id.bt_get_app_detail).setOnClickListener(new ClickListenerAdapter(5000L) {
            @Override
            public final void onSingleClick(View v) {
                MainActivity.this.onGetAppDetail(v);
            }
        });
        findViewById(R.id.bt_jump_market_detail).setOnClickListener(new ClickListenerAdapter(3000L) {
            @Override
            public final void onSingleClick(View v) {
                MainActivity.this.jumpMarketDetail(v);
            }
        });
        findViewById(R.id.bt_start_download).setOnClickListener(new ClickListenerAdapter(5000L) {
            @Override
            public final void onSingleClick(View v) {
                MainActivity.this.startDownload(v);
            }
        });
        findViewById(R.id.bt_show_card).setOnClickListener(new ClickListenerAdapter(3000L) {
            @Override
            public final void onSingleClick(View v) {
                MainActivity.this.showCard(v);
            }
        });
        findViewById(R.id.bt_to_setting).setOnClickListener(new ClickListenerAdapter(3000L) {
            @Override
            public final void onSingleClick(View v) {
                MainActivity.this.toSetting(v);
            }
        });
        findViewById(R.id.bt_clear_database).setOnClickListener(new ClickListenerAdapter(5000L) {
            @Override
            public final void onSingleClick(View v) {
                MainActivity.this.onClearDatabase(v);
            }
        });
    }

    public void onSelfUpgrade(View view) {
        mTextView.setText("");
    }

    public void startDownload(View view) {
        // Both market calls use the same fixed package name, so this panel always acts on that one
        // app.
        MarketApiFacade.download2(0, this, null, "com.tencent.mm", true);
    }

    public void jumpMarketDetail(View view) {
        MarketApiFacade.openDetailPage2(this, "com.tencent.mm", null, 0);
    }

    public void showCard(View view) {
        // An action already in progress is checked before a closing screen, and the task is queued
        // only when both checks pass.
        if (mIsShowCarding) {
            PopularAppsUtil.logInfo(TAG, "showCard isShowCarding");
        } else if (isFinishingOrDestroyed()) {
            PopularAppsUtil.logWarn(TAG, "showCard: is destory");
        } else {
            ThreadPoolUtils.executeOnBusinessThread(new DeferredScreenTask(this, 8));
        }
    }

    public void toSetting(View view) {
        RouterUtil.toSetting(this);
    }

    public void onGetAppList(View view) {
        if (mIsGettingAppList) {
            PopularAppsUtil.logInfo(TAG, "onGetAppList isGettingAppList");
        } else if (isFinishingOrDestroyed()) {
            PopularAppsUtil.logWarn(TAG, "onGetAppList: is destory");
        } else {
            // Clearing the text first removes the previous result before the new request runs.
            mTextView.setText("");
            ThreadPoolUtils.executeOnBusinessThread(new GetAppListTask(this, 11));
        }
    }

    public void onGetAdvAppList(View view) {
        if (mIsGettingAdvAppList) {
            PopularAppsUtil.logInfo(TAG, "onGetAdvAppList isGettingAdvAppList");
        } else if (isFinishingOrDestroyed()) {
            PopularAppsUtil.logWarn(TAG, "onGetAdvAppList: is destory");
        } else {
            mTextView.setText("");
            ThreadPoolUtils.executeOnBusinessThread(new GetAdvAppListTask(this, 7));
        }
    }

    public void onGetAppDetail(View view) {
        if (mIsGettingAppDetail) {
            PopularAppsUtil.logInfo(TAG, "onGetAppDetail isGettingAppDetail");
        } else if (isFinishingOrDestroyed()) {
            PopularAppsUtil.logWarn(TAG, "onGetAppDetail: is destory");
        } else {
            // Unlike the two list requests, the detail request leaves the last result text in
            // place.
            ThreadPoolUtils.executeOnBusinessThread(new GetAppDetailTask(this, 10));
        }
    }

    public void onClearDatabase(View view) {
        if (mIsCleaningDatabase) {
            PopularAppsUtil.logInfo(TAG, "onClearDatabase isCleaningDatabase");
        } else if (isFinishingOrDestroyed()) {
            PopularAppsUtil.logWarn(TAG, "onClearDatabase: is destory");
        } else {
            ThreadPoolUtils.executeOnBusinessThread(new ClearDatabaseTask(this, 0));
        }
    }

    public void onReportHiAnalytics(View view) {
        // Gets the shared AnalyticsImpl and its Kotlin Lazy ReportHandler; getValue creates the
        // handler on first use and returns the same one afterward.
        AnalyticsImpl analyticsImpl = AnalyticsImpl.InstanceHolder.INSTANCE.getInstance();
        Lazy handlerProvider = analyticsImpl.getReportHandlerLazy();
        Handler handler = (ReportHandler) handlerProvider.getValue();
        // The immediate report type doubles as the Handler message code, so removeMessages and
        // sendEmptyMessageDelayed act on the same message.
        int i = analyticsImpl.getReportTypeImmediate();
        // Drop a pending report so only one delayed report is queued.
        handler.removeMessages(i);
        ((ReportHandler) handlerProvider.getValue()).sendEmptyMessageDelayed(i, analyticsImpl.getReportDelayMillis());
    }

    public final void showResult(String str) {
        // A task can finish after the user has left, so posting to a closing activity is skipped
        // and only logged.
        if (isFinishingOrDestroyed()) {
            PopularAppsUtil.logWarn(TAG, "showResult: is destory");
        } else {
            runOnUiThread(new ShowResultTask(5, str, this));
        }
    }

    public final boolean isFinishingOrDestroyed() {
        // Already true once finish() is called, not only after onDestroy, so work is refused as
        // soon as the screen starts closing.
        return isFinishing() || isDestroyed();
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
