/*
 * Shows a protocol page in a WebView and manages its loading and back navigation through the base
 * web-page hooks. parseIntent runs from onPreCreate, onLayoutReady and onDataRefresh, and sets
 * isActionMode and protocolType from the launching intent. onLayoutReady builds WebViewConfig
 * around the layout's WebView, progress bar and netErrorView. onNetworkRecovered loads or reloads
 * according to webConfig.loadState, and onDataRefresh resets that state to 0. In action mode the
 * system navigation is hidden, the JavaScript interface is not added and long clicks go to
 * BlockLongClickListener.
 */
package com.hihonor.popularapps.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import com.hihonor.popularapps.R;
import com.hihonor.popularapps.privacy.PrivacyJsInterface;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;

import unnamed.AreaIdProvider;
import unnamed.BlockLongClickListener;
import unnamed.PopularAppsUtil;
import unnamed.ProtocolUrlTask;
import unnamed.WebViewConfig;

@NBSInstrumented
public class ProtocolDetailActivity extends BaseWebPageActivity {
    /**
    默认类型
     */
    public static final int DEFAULT_PROTOCOL_TYPE = 0;
    public final String TAG = "ProtocolDetailActivity";
    public WebView webView;

    public WebViewConfig webConfig;

    /**
     * True only when the intent action equals the dedicated action string; it drives
     * isSystemBarEnabled, isBootComplete and the WebView setup.
     */
    public boolean isActionMode = false;

    /**
     * Taken from the protocolType extra, or DEFAULT_PROTOCOL_TYPE when the extra is absent or
     * unreadable.
     */
    public int protocolType;

    @Override
    public final void onNetworkRecovered() {
        PopularAppsUtil.logInfo(TAG,
            "onNetConnect webView loadStatus:"+webConfig.loadState);
        // State 0, which onDataRefresh sets, triggers a fresh load for the current area. In state
        // 4 the view steps back to the history entry found if there is one, otherwise it reloads.
        // For example, backIndex -1 goes back one page, while backIndex 0 reloads. Other states do
        // nothing.
        switch (webConfig.loadState) {
            case 0:
                loadUrl(AreaIdProvider.getAreaId(this));
                break;
            case 4:
                WebView configWebView = webConfig.webView;
                int backIndex = WebViewConfig.findBackHistoryIndex(configWebView);
                PopularAppsUtil.logInfo("WebViewConfig", "reload index=" + backIndex);
                if (backIndex < 0) {
                    configWebView.goBackOrForward(backIndex);
                } else {
                    configWebView.reload();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDataRefresh() {
        parseIntent();
        if (webConfig != null) {
            try {
                // History is cleared and the view made fully transparent before loadState returns
                // to 0, so the next onNetworkRecovered loads the URL again. Errors from these
                // WebView calls are logged, and the state is still reset.
                webConfig.webView.clearHistory();
                webConfig.webView.setAlpha(0.0F);
            } catch (Throwable throwable) {
                PopularAppsUtil.logErrorWithThrowable("WebViewConfig", "loadReady error", throwable);
            }
            webConfig.loadState = 0;
        }
    }

    @Override
    public final void onLayoutReady() {
        parseIntent();
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_protocol);
        webConfig = new WebViewConfig(webView, progressBar, netErrorView);
        webConfig.setupWebSettings();
        WebView configWebView = webConfig.webView;
        configWebView.setWebChromeClient(webConfig.chromeClient);
        NBSWebLoadInstrument.setWebViewClient(configWebView, webConfig.webViewClient);
        webView.setBackgroundColor(getResources().getColor(R.color.magic_color_bg_cardview));
        if (!isActionMode) {
            // Outside action mode the page gets PrivacyJsInterface under the name
            // hicareJsInterface. In action mode, clicks are turned off and long clicks go to
            // BlockLongClickListener instead.
            webView.addJavascriptInterface(new PrivacyJsInterface(this), "hicareJsInterface");
        } else {
            webView.setClickable(false);
            webView.setLongClickable(true);
            webView.setOnLongClickListener(new BlockLongClickListener());
        }
    }

    @Override
    public final boolean isSystemBarEnabled() {
        // Both this and isBootComplete return the inverse of isActionMode, so action mode reports
        // false to the base class.
        return !isActionMode;
    }

    @Override
    public final void onPreCreate() {
        parseIntent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final boolean isBootComplete() {
        return !isActionMode;
    }

    @Override
    public final void onDestroy() {
        // The WebView is destroyed after super; the null check covers the case where onLayoutReady
        // never set it.
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        String action;
        try {
            action = intent.getAction();
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getAction() error=", throwable);
            action = null;
        }
        // Exact match only; any other or missing action leaves action mode off.
        isActionMode = "com.hihonor.popularapps.ui.ProtocolDetailActivity.Action".equals(action);
        int type = DEFAULT_PROTOCOL_TYPE;
        try {
            type = intent.getIntExtra("protocolType", DEFAULT_PROTOCOL_TYPE);
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getIntExtra() error=", throwable);
        }
        protocolType = type;
        try {
            intent.getStringExtra("caller");
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getStringExtra() error=", throwable);
        }
        if (isActionMode) {
            // Adds the hide-navigation and immersive flags to the current flags rather than
            // replacing them.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    @Override
    public final void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public final boolean onNavigateUp(){
        goBackOrFinish();
        // goBackOrFinish runs first, and super is still called even when the web view only stepped
        // back.
        return super.onNavigateUp();
    }

    /**
     * Shared by back and up. For example, loadState 2 with a history index of -1 sets state 3 and
     * goes back one page without finishing. loadState 4, or an index of 0 or more, finishes the
     * activity.
     */
    public final void goBackOrFinish() {
        // load state 4: disconnected; 2 becomes 3 when going back
        if (webConfig.loadState != 4) {
            int lastIndex = WebViewConfig.findBackHistoryIndex(webConfig.webView);
            if (lastIndex < 0) {
                if (webConfig.loadState == 2) {
                    webConfig.loadState = 3;
                }
                webConfig.webView.goBackOrForward(lastIndex);
                PopularAppsUtil.logInfo("WebViewConfig", "goBack index=" + lastIndex);
                PopularAppsUtil.logInfo(TAG,  "onPageBack webView goBack");
                return;
            }
        }
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_protocol_detail;
    }

    @Override
    public final Toolbar getToolbar() {
        return findViewById(R.id.tb_title);
    }

    @Override
    public final View getBodyView() {
        return findViewById(R.id.body_view);
    }

    private void loadUrl(String areaCode) {
        // Posts a ProtocolUrlTask built from this activity and the area code to the UI thread.
        runOnUiThread(new ProtocolUrlTask(this, areaCode));
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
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

}
