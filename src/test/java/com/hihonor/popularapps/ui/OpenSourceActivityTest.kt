package com.hihonor.popularapps.ui

import android.view.ViewGroup
import android.webkit.WebView
import com.hihonor.popularapps.R
import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenSourceActivityTest {

    @After
    fun tearDown() {
        stopKoinWhenIdle()
    }

    @Test
    fun theLicencePageLoadsFromTheAssets() {
        val activity = Robolectric.buildActivity(OpenSourceActivity::class.java).setup().get()
        val webView = activity.requireViewById<ViewGroup>(R.id.web).getChildAt(0) as WebView
        assertEquals("file:///android_asset/open_Source_License.htm", shadowOf(webView).lastLoadedUrl)
        val page = RuntimeEnvironment.getApplication().assets.open("open_Source_License.htm").reader().readText()
        assertTrue(page.contains("Open source licenses"))
    }
}
