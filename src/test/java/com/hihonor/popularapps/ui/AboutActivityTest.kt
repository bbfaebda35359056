/*
 * Opens AboutActivity through ScreenTexts with the region and consent set first, and checks its
 * rows. Each arrow row starts its page with a protocolType extra, the information lists are hidden
 * outside CN, and the stop-service row's dialog withdraws consent and finishes the screen on
 * confirm but not on cancel. tearDown closes the screens a test opened through ScreenTexts before
 * Koin is stopped.
 */
package com.hihonor.popularapps.ui

import com.hihonor.popularapps.setSystemProperties
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.hihonor.popularapps.R
import com.hihonor.popularapps.agreement.AgreementManager
import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.popularapps.storeConsent
import com.hihonor.popularapps.widgets.HnListCardRightArrowLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Before
    fun setUp() {
        // Region and consent are set before open() so the screen is built with them; the RU test
        // sets its region again before its own open.
        setSystemProperties("CN")
        storeConsent(1, 20230725)
    }

    @After
    fun tearDown() {
        ScreenTexts.closeAll()
        stopKoinWhenIdle()
    }

    private fun open(): AboutActivity = ScreenTexts.open(AboutActivity::class.java)

    /**
     * Clicks go to the layout's contentView, which holds the row's click listener.
     */
    private fun row(activity: AboutActivity, id: Int): View =
        activity.requireViewById<HnListCardRightArrowLayout>(id).contentView

    @Test
    fun eachRowOpensItsPage() {
        val activity = open()
        // Each pair maps a row id to the expected page, written as the started activity's short
        // class name and its protocolType extra, -1 when none is set.
        val pages = listOf(
            R.id.ly_user_agreement to "ProtocolDetailActivity/1",
            R.id.ly_privacy to "ProtocolDetailActivity/4",
            R.id.ly_open_introduce to "OpenSourceActivity/-1",
            R.id.ly_user_info_collect_list to "ProtocolDetailActivity/2",
            R.id.ly_user_info_share_list to "ProtocolDetailActivity/3",
            R.id.ly_business_expansion to "BusinessExpansionActivity/-1",
        )
        for ((id, page) in pages) {
            // The rows share one listener that takes one click per half second, so each click
            // waits 600 ms to get through.
            SystemClock.sleep(600) // one click per half second on the rows' shared listener
            row(activity, id).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(page, next.component!!.shortClassName.substringAfterLast('.') + "/" +
                next.getIntExtra("protocolType", -1))
        }
        assertTrue(activity.requireViewById<TextView>(R.id.tv_version).text.startsWith("Version "))
    }

    @Test
    fun outsideChinaTheInformationListsAreHidden() {
        setSystemProperties("RU")
        val activity = open()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.ly_user_info_collect_list).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.ly_user_info_share_list).visibility)
    }

    @Test
    fun confirmingStopServiceWithdrawsConsentAndClosesTheScreens() {
        val activity = open()
        row(activity, R.id.ly_stop_service).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's work is posted; idling the looper lets consent change and the activity
        // finish before the assertions.
        ShadowLooper.idleMainLooper()

        assertFalse(AgreementManager.isSigned)
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancellingStopServiceKeepsConsent() {
        val activity = open()
        row(activity, R.id.ly_stop_service).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idled as in the confirm case, so consent is checked only after any posted work has run.
        ShadowLooper.idleMainLooper()

        assertTrue(AgreementManager.isSigned)
        assertFalse(activity.isFinishing)
    }
}
