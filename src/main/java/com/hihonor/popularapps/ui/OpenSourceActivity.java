/*
 * Shows the bundled open-source license page in a WebView that is built in code and placed into
 * the layout's web container. onCreate creates that view and hands it, with the progress bar, to
 * WebViewConfig for settings and clients. It then loads the asset page with dark-mode parameters
 * appended. onDestroy releases the same WebView, and the remaining lifecycle and input overrides
 * only wrap the superclass calls with NBS instrumentation hooks.
 */
package com.hihonor.popularapps.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import com.hihonor.popularapps.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;

import unnamed.AssetUrlBuilder;
import unnamed.WebViewConfig;

@NBSInstrumented
public class OpenSourceActivity extends BaseActivity {

    /**
     * Android asset URL, so the page is read from the APK's assets folder and needs no network.
     */
    public final String licenseUrl = "file:///android_asset/open_Source_License.htm";

    /**
     * Built in onCreate from webView and the progress bar; it supplies the chrome client and web
     * client attached there.
     */
    public WebViewConfig webConfig;

    /**
     * Created in onCreate rather than inflated from the layout, and destroyed in onDestroy.
     */
    public WebView webView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        LinearLayout webLayout = findViewById(R.id.web);
        // Sized to fill its LinearLayout parent, which is the same view getBodyView returns.
        webView = new WebView(this);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        webLayout.addView(webView);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        webConfig = new WebViewConfig(webView, progressBar);
        webConfig.setupWebSettings();
        // The clients come from the config object and are attached to its view; the web client is
        // set through the instrumentation helper so page loads are tracked.
        WebView configWebView = webConfig.webView;
        configWebView.setWebChromeClient(webConfig.chromeClient);
        NBSWebLoadInstrument.setWebViewClient(configWebView, webConfig.webViewClient);
        // Replaces the transparent background set above with the card background colour once
        // configuration is done.
        webView.setBackgroundColor(getResources().getColor(R.color.magic_color_bg_cardview));
        if (!TextUtils.isEmpty(licenseUrl) && webView != null) {
            // Loads the URL that appendDarkModeParams returns, built from this activity and the
            // asset URL.
            webView.loadUrl(AssetUrlBuilder.appendDarkModeParams(this, licenseUrl));
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public final void onDestroy() {
        // super runs first, then the WebView is destroyed; the null check covers a view that was
        // never created.
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * Finishes directly instead of stepping back through web history, so back always leaves this
     * page.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onNavigateUp(){
        // Finishes before delegating, so up navigation closes the screen whatever super returns.
        finish();
        return super.onNavigateUp();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_open_source;
    }

    @Override
    public final Toolbar getToolbar() {
        return findViewById(R.id.tb_title);
    }

    @Override
    public final View getBodyView() {
        return findViewById(R.id.web);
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
