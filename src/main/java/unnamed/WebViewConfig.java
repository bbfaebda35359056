/*
 * Configures a WebView and tracks one page load through loadState, so a progress bar and an
 * optional error view follow that load. loadUrl sets the state to 1 and onPageStarted moves it to
 * 2. From 2, either onPageFinished reaches 3 and hides the error view, or a main-frame error
 * reaches 4 through handleLoadError. Both page callbacks ignore "about:blank", which lets the
 * error path blank the page while state 4 stays intact. Links stay in the view only when their
 * host is listed in web_whitelist_url, and findBackHistoryIndex skips the blank pages.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.hihonor.popularapps.R;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * WebView 的公共配置与页面加载状态回调封装.
 */
@NBSInstrumented
public final class WebViewConfig {

    private static final String TAG = "WebViewConfig";

    public final WebView webView;
    public final ProgressBar progressBar;
    public final View errorView;

    /** 不带错误页的版本, 错误页为 null. */
    public WebViewConfig(WebView webView, ProgressBar progressBar) {
        // With no error view, a load error only changes the state and the alpha; the page is not
        // blanked.
        this(webView, progressBar, null);
    }

    public WebViewConfig(WebView webView, ProgressBar progressBar, View errorView) {
        this.webView = webView;
        this.progressBar = progressBar;
        this.errorView = errorView;
    }

    // 0 = IDLE, 1 = LOADING, 2 = PAGE_STARTED, 3 = FINISHED, 4 = ERROR
    public volatile int loadState = 0;

    // ---- WebChromeClient ----
    public final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                // The bar hides once progress reaches 100 and shows again for any lower value.
                // super is called only when a bar exists.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    // ---- WebViewClient ----
    public final NBSWebViewClient webViewClient = new NBSWebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            PopularAppsUtil.logInfo(TAG, "WebViewClient onPageStarted");
            super.onPageStarted(view, url, favicon);
            // The blank page loaded after an error must not move the state back to 2, or its
            // finish would hide the error view again.
            if ("about:blank".equals(url)) {
                return;
            }
            // Only a real page start arms the state; finish and error handling act only while it
            // is 2.
            loadState = 2;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            PopularAppsUtil.logInfo(TAG, "WebViewClient onPageFinished");
            // Finishing the blank page after an error therefore leaves state 4 and the error view
            // as they are.
            if ("about:blank".equals(url)) {
                return;
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // If an error already moved the state to 4, the error view stays visible even though
            // the page finished.
            if (loadState == 2) {
                loadState = 3;
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
                syncAlphaVisibility(view);
            }
        }

        /** alpha 为 0 时还原为 1. */
        private void syncAlphaVisibility(WebView view) {
            // Only a fully transparent view is restored; any partial alpha is left unchanged.
            if (view != null) {
                float currentAlpha = view.getAlpha();
                if (currentAlpha == 0.0f) {
                    view.setAlpha(1.0f);
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            // Both branches return true, so the WebView never navigates by itself here.
            // Whitelisted links go straight to WebView.loadUrl, not this class's loadUrl, so the
            // state is not set to 1 and moves to 2 only at the next page start.
            if (view != null && uri != null) {
                Context context = view.getContext();
                String url = uri.toString();
                boolean isWhiteList = isWebWhiteListUrl(context, url);
                // 白名单内继续内部加载
                if (isWhiteList) {
                    view.loadUrl(uri.toString());
                    return true;
                }
                // 外部浏览器打开
                RouterUtil.toAppBrowser(view.getContext(), uri.toString());
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        private boolean isWebWhiteListUrl(Context context, String url) {
            if (context == null || TextUtils.isEmpty(url)) {
                return false;
            }
            try {
                String host;
                try {
                    // Only the host is compared, so paths and query strings never affect the
                    // result. A blank URL is used as is, and an unparseable one yields a null
                    // host.
                    host = url != null && !StringsKt.isBlank(url)
                            ? new URL(url.trim()).getHost() : url;
                } catch (Throwable th) {
                    host = null;
                }
                List<String> asList = Arrays.asList(context.getResources().getStringArray(R.array.web_whitelist_url));
                // This is an exact, case-sensitive match, so a subdomain of a listed host is not
                // accepted unless it is listed itself.
                return asList.contains(host);
            } catch (Throwable th2) {
                // Any failure, such as a missing resource, counts as not whitelisted.
                PopularAppsUtil.logErrorWithThrowable(TAG, "isWebWhiteListUrl: error ", th2);
                return false;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null) {
                PopularAppsUtil.logError(TAG, "WebViewClient onReceivedError error: " + error.getErrorCode());
            }
            // Errors for any resource, including subresources, reach this call. Only main-frame
            // errors are handled, and only while the state is still 2.
            if (request != null && request.isForMainFrame()) {
                handleLoadError(WebViewConfig.this, view);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            PopularAppsUtil.logError(TAG, "WebViewClient onReceivedHttpError");
            // As in onReceivedError, only main-frame HTTP errors switch to the error state; failed
            // subresources are only logged.
            if (request != null && request.isForMainFrame()) {
                handleLoadError(WebViewConfig.this, view);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            PopularAppsUtil.logInfo(TAG, "WebViewClient onReceivedSslError");
        }
    };

    // ---- 错误处理 + 后退历史 ----
    public static void handleLoadError(WebViewConfig config, WebView view) {
        // This guard makes the handler act once per load: a second error, or one after the page
        // finished, finds a state other than 2 and returns.
        if (config.loadState != 2) {
            PopularAppsUtil.logInfo(TAG, "loadFail is not loading");
            return;
        }
        config.loadState = 4;
        if (config.errorView != null) {
            config.errorView.setVisibility(View.VISIBLE);
            if (view != null) {
                // Blanking happens only when an error view exists to cover the page, and the page
                // callbacks skip this about:blank load.
                view.loadUrl("about:blank");
            }
        }
        if (view != null && view.getAlpha() == 0.0f) {
            view.setAlpha(1.0f);
        }
    }

    /**
     * Returns the negative offset, for goBackOrForward, of the nearest earlier entry that is not
     * about:blank. It returns 0 when there is none or the lookup throws. Example: with entries [A,
     * about:blank, C] and C current, offset -1 hits the blank page and offset -2 hits A, so -2 is
     * returned.
     */
    public static int findBackHistoryIndex(WebView webView) {
        try {
            WebBackForwardList history = webView.copyBackForwardList();
            int i = -1;
            // canGoBackOrForward bounds the walk, so getItemAtIndex is only asked for indexes
            // inside the history.
            while (webView.canGoBackOrForward(i)) {
                int currentIndex = history.getCurrentIndex() + i;
                WebHistoryItem item = history.getItemAtIndex(currentIndex);
                if (!"about:blank".equals(item.getUrl())) {
                    PopularAppsUtil.logInfo(TAG, "findValidWebBackHistoryIndex index=" + i);
                    return i;
                }
                i--;
            }
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable(TAG, "goBack error", th);
        }
        return 0;
    }

    /** 配置 WebSettings 与深色模式. */
    public final void setupWebSettings() {
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(1); // MIXED_CONTENT_NEVER_ALLOW
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        int uiMode = webView.getContext().getResources().getConfiguration().uiMode;
        // 48 is the night-mode mask (0x30). Night mode forces dark rendering and any other mode
        // uses FORCE_DARK_AUTO, but only where the FORCE_DARK feature is supported; elsewhere
        // nothing changes.
        if ((uiMode & 48) == Configuration.UI_MODE_NIGHT_YES) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON);
            }
        } else {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_AUTO);
            }
        }
    }

    public void loadUrl(String url) {
        PopularAppsUtil.logDebug(TAG, "load start url=" + url);
        // State 1 alone never triggers the error path: handleLoadError acts only after
        // onPageStarted has moved the state to 2, so an error before the page starts is ignored.
        loadState = 1;
        webView.loadUrl(url);
    }
}
