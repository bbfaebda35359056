/*
 * Opens the consent screen ProtocolActivity, with consent not yet given, from different sources.
 * It checks what the buttons, the system-dialog broadcasts and the linked text do. Agreeing stores
 * consent, sends a broadcast with the agreed status, and moves on to settings or to a waiting card
 * whose lists come from the AppModel singleton. Cancelling or pressing the home key rejects.
 * tearDown resets the AppModel fields a test may set, since the singleton outlives each test.
 */
package com.hihonor.popularapps.ui

import com.hihonor.popularapps.setSystemProperties
import android.content.Intent
import android.text.Spanned
import android.widget.TextView
import com.hihonor.popularapps.R
import com.hihonor.popularapps.agreement.AgreementManager
import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.popularapps.storeConsent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.AgreementStateHolder
import unnamed.AppModel
import unnamed.ClickListenerBase

@RunWith(RobolectricTestRunner::class)
class ProtocolActivityTest {

    @Before
    fun setUp() {
        // Region CN, the case with three links in the introduction.
        setSystemProperties("CN")
        // Consent not given, so each test starts unsigned.
        storeConsent(0, 0)
    }

    @After
    fun tearDown() {
        ScreenTexts.closeAll()
        AppModel.Holder.instance.showCard = false
        AppModel.Holder.instance.popularApps = null
        stopKoinWhenIdle()
    }

    private fun open(source: String?): ProtocolActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProtocolActivity::class.java)
        // A null source leaves the JUMP_SOURCE extra out entirely.
        source?.let { intent.putExtra("JUMP_SOURCE", it) }
        return ScreenTexts.open(ProtocolActivity::class.java, intent)
    }

    /**
     * Maps each broadcast with the notice action to its agree status, false when the extra is
     * missing, so one agree gives [true] and one cancel gives [false].
     */
    private fun agreeStatusBroadcasts(): List<Boolean> =
        shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
            .filter { it.action == "com.hihonor.popularapps.action.notice.OPERATE" }
            .map { it.getBooleanExtra("notice_agree_status", false) }

    @Test
    fun agreeFromSettingsStoresConsentTellsTheLauncherAndGoesOnToSettings() {
        val activity = open("setting")
        assertFalse(AgreementManager.isSigned)

        activity.requireViewById<TextView>(R.id.bt_confirm).performClick()

        assertTrue(AgreementManager.isSigned)
        assertEquals(listOf(true), agreeStatusBroadcasts())
        assertTrue(activity.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // With source setting, agreeing goes on to SettingActivity.
        assertEquals(SettingActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun agreeWithACardWaitingOpensTheCardWithItsLists() {
        val model = AppModel.Holder.instance
        model.showCard = true
        model.popularApps = arrayListOf("com.example.one", "com.example.two")
        model.moreApps = arrayListOf("com.example.three")
        // The position set here must come out as key.showCardPosition in the card's intent.
        model.showCardPosition = 1
        val activity = open(null)

        activity.requireViewById<TextView>(R.id.bt_confirm).performClick()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.hihonor.popularapps.ui.AppDetailCard", next.component!!.className)
        assertEquals(listOf("com.example.one", "com.example.two"), next.getStringArrayListExtra("recommendData"))
        assertEquals(1, next.getIntExtra("key.showCardPosition", -1))
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun cancelOnAFreshStartRejectsAndDropsTheWaitingCard() {
        AppModel.Holder.instance.showCard = true
        val activity = open("setting")
        // The agreement state is 1 while the screen is open and drops to 0 after cancelling.
        assertEquals(1, AgreementStateHolder.InstanceHolder.instance.state)

        activity.requireViewById<TextView>(R.id.bt_cancel).performClick()

        assertFalse(AgreementManager.isSigned)
        assertEquals(listOf(false), agreeStatusBroadcasts())
        // Cancelling drops the card that was waiting for consent.
        assertFalse(AppModel.Holder.instance.showCard)
        assertEquals(0, AgreementStateHolder.InstanceHolder.instance.state)
        assertTrue(activity.isFinishing)
        // Nothing is started after a cancel.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun homeKeyRejectsButRecentAppsDoesNot() {
        val activity = open(null)
        val app = RuntimeEnvironment.getApplication()

        // With reason recentapps the screen stays open; with homekey it closes without signing.
        app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"))
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)

        app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        assertFalse(AgreementManager.isSigned)
    }

    @Test
    fun theTextLinksTheUserAgreementOpenedAsALegalPage() {
        val activity = open(null)
        val text = activity.requireViewById<TextView>(R.id.tv_introduce).text as Spanned
        // China: business expansion, user agreement and privacy statement.
        val links = text.getSpans(0, text.length, ClickListenerBase::class.java)
        assertEquals(3, links.size)
        // The agreement link is found by comparing each span's text with the user_agreement
        // string.
        val agreement = links.single {
            text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() ==
                activity.getString(R.string.user_agreement)
        }

        // onClick is called on the span directly rather than through a touch on the text.
        agreement.onClick(activity.requireViewById<TextView>(R.id.tv_introduce))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProtocolDetailActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("protocolType", -1))
    }

    @Test
    fun outsideChinaTheTextHasTwoLinks() {
        // Region RU instead of the CN set in setUp, which gives one link fewer than in China.
        setSystemProperties("RU")
        val activity = open(null)
        val text = activity.requireViewById<TextView>(R.id.tv_introduce).text as Spanned
        assertEquals(2, text.getSpans(0, text.length, ClickListenerBase::class.java).size)
    }
}
