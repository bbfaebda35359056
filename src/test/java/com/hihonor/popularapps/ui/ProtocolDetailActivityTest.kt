/*
 * Robolectric tests that open ProtocolDetailActivity for a chosen country, protocol type and
 * optional intent action, then check four things: which URL its WebView loaded, how it behaves
 * offline, how its WebViewClient routes link clicks, and which HTTP errors change its load state.
 * Every test goes through open, which applies the country's system properties before building the
 * intent, opens the screen through ScreenTexts and idles the main looper. The helper loaded then
 * reads the shadow WebView's last URL. The request helper fakes the WebResourceRequest that the
 * client callbacks receive.
 */
package com.hihonor.popularapps.ui

import com.hihonor.popularapps.setSystemProperties
import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.hihonor.popularapps.R
import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.popularapps.widgets.HnNetErrorView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProtocolDetailActivityTest {

    @After
    fun tearDown() {
        // Destroys every screen opened through open, so no activity from this test stays
        // registered into the next one; Koin is stopped only afterwards.
        ScreenTexts.closeAll()
        stopKoinWhenIdle()
    }

    @Before
    fun setUp() {
        // Grants ACCESS_NETWORK_STATE before every test, so the screen's connectivity lookups are
        // not refused for lack of the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
    }

    /**
     * The country decides the region in the loaded URL, for example "RU" gives region=ru; a null
     * action leaves the intent without an action.
     */
    private fun open(country: String, type: Int, action: String? = null): ProtocolDetailActivity {
        // Must come before the screen is created, because the URL is chosen during setup.
        setSystemProperties(country)
        val intent = Intent(RuntimeEnvironment.getApplication(), ProtocolDetailActivity::class.java)
            .putExtra("protocolType", type).setAction(action)
        val activity = ScreenTexts.open(ProtocolDetailActivity::class.java, intent)
        // Runs the work posted to the main looper during setup, so any WebView load has happened
        // before loaded reads it.
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Returns null when the screen loaded nothing, as in the offline test.
     */
    private fun loaded(activity: ProtocolDetailActivity): String? =
        shadowOf(activity.requireViewById<WebView>(R.id.web_protocol)).lastLoadedUrl

    /**
     * Only the URL and the main-frame flag vary; the flag is what separates the page's own request
     * from a sub-resource in the error test.
     */
    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun theUserAgreementLoadsForTheRegionAndLanguage() {
        val activity = open("CN", 1)
        // Type 1 under CN gives the user agreement, with the region lowercased, version 0 and
        // lang=en in its query.
        assertEquals("file:///android_asset/legal/user_agreement.htm?region=cn&version=0&lang=en", loaded(activity))
    }

    @Test
    fun thePrivacySummaryIsForChinaOnlyElsewhereThePrivacyStatementLoads() {
        // Type 4 gives the privacy summary, carrying only lang, for CN, but the privacy statement
        // with region and version for RU; each open builds a separate screen, and both are
        // destroyed in tearDown.
        assertEquals("file:///android_asset/legal/privacy_summary.htm?lang=en", loaded(open("CN", 4)))
        assertEquals("file:///android_asset/legal/privacy.htm?region=ru&version=0&lang=en", loaded(open("RU", 4)))
    }

    @Test
    fun offlineTheErrorViewShowsAndItsButtonOpensTheNetworkSettings() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // A null active network makes the device look offline before the screen opens.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = open("CN", 1)
        // Offline, nothing is loaded into the WebView and the error view is shown instead.
        assertNull(loaded(activity))
        val errorView = activity.requireViewById<HnNetErrorView>(R.id.net_error_view)
        assertEquals(View.VISIBLE, errorView.visibility)

        errorView.btnConfigNetwork.performClick()

        // The settings intent is read from the application's shadow, where the started activity is
        // recorded.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun startedByTheSystemManagerTheLocalSetupPageLoads() {
        // Type 0 combined with this exact action selects the local setup page instead of a legal
        // document.
        val activity = open("CN", 0, "com.hihonor.popularapps.ui.ProtocolDetailActivity.Action")
        assertEquals("file:///android_asset/oobe/cn/common/privacy.htm", loaded(activity))
    }

    @Test
    fun aWhitelistedLinkLoadsInPlaceAndAnotherGoesToTheBrowser() {
        val activity = open("CN", 1)
        val webView = activity.requireViewById<WebView>(R.id.web_protocol)
        val client = activity.webConfig.webViewClient
        val app = RuntimeEnvironment.getApplication()

        // The client returns true for both links. The whitelisted one is loaded into the same
        // WebView and starts no activity.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("http://127.0.0.1:8080/terms.htm")))
        assertEquals("http://127.0.0.1:8080/terms.htm", loaded(activity))
        assertNull(shadowOf(app).nextStartedActivity)

        // A link outside the whitelist leaves the WebView on its last URL. It starts a browsable
        // ACTION_VIEW intent carrying the link as its data.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://www.example.com/other.htm")))
        assertEquals("http://127.0.0.1:8080/terms.htm", loaded(activity))
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.com/other.htm", browser.dataString)
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun onlyAnErrorOfThePageItselfFailsTheLoad() {
        val activity = open("CN", 1)
        val webView = activity.requireViewById<WebView>(R.id.web_protocol)
        val config = activity.webConfig
        val page = loaded(activity)!!
        // Called by hand so the client is in its page-started state before the errors arrive.
        config.webViewClient.onPageStarted(webView, page, null)

        // A 404 for an image that is not the main frame leaves loadState at 2.
        config.webViewClient.onReceivedHttpError(webView, request("http://127.0.0.1:8080/logo.png", mainFrame = false),
            WebResourceResponse("image/png", "utf-8", 404, "Not Found", emptyMap(), null))
        assertEquals(2, config.loadState)

        // The same kind of error on the loaded page's own URL, in the main frame, moves loadState
        // to 4.
        config.webViewClient.onReceivedHttpError(webView, request(page),
            WebResourceResponse("text/html", "utf-8", 500, "Server Error", emptyMap(), null))
        assertEquals(4, config.loadState)
    }
}
