// Stand-in for the APM agent's (com.networkbench) WebViewClient base class (WebViewConfig
// subclasses it); it adds nothing to android.webkit.WebViewClient.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
