/*
 * Tests SettingActivity against the stored consent. Before consent, a launcher start ends on
 * ProtocolActivity. With consent, the more-recommendations switch mirrors the "isNeedMore"
 * preference, writes it back and pushes each change to a client listening through
 * PopularAppsService's binder. After consent is withdrawn, an account silent-state update finishes
 * an open settings screen. setUp gives each test the CN country, no consent and isNeedMore set to
 * true; tests that need consent store it themselves before opening anything.
 */
package com.hihonor.popularapps.ui

import com.hihonor.popularapps.setSystemProperties
import android.content.Intent
import com.hihonor.cloudclient.account.AccountManager
import com.hihonor.popularapps.R
import com.hihonor.popularapps.aidl.IRemoteCallback
import com.hihonor.popularapps.aidl.IRemoteService
import com.hihonor.popularapps.aidl.PopularAppsService
import com.hihonor.popularapps.aidl.ReqData
import com.hihonor.popularapps.aidl.RespData
import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.popularapps.storeConsent
import com.hihonor.popularapps.widgets.HnListCardRightArrowLayout
import com.hihonor.popularapps.widgets.HnListCardRightSwitchLayout
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferenceManager

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Before
    fun setUp() {
        setSystemProperties("CN")
        storeConsent(0, 0)
        // Starts the switch as checked, so the click in the switch test turns it off.
        PreferenceManager.InstanceHolder.instance.putBoolean("isNeedMore", true)
    }

    @After
    fun tearDown() {
        ScreenTexts.closeAll()
        stopKoinWhenIdle()
    }

    @Test
    fun beforeConsentTheLauncherGetsTheConsentScreen() {
        // openAsLauncher follows the hand-over: SettingActivity finishes and the consent screen it
        // started is opened and read.
        val (shown, texts) = ScreenTexts.openAsLauncher(SettingActivity::class.java)

        assertTrue(shown is ProtocolActivity)
        // The consent screen is told it was reached from the settings screen through the
        // JUMP_SOURCE extra.
        assertEquals("setting", shown.intent.getStringExtra("JUMP_SOURCE"))
        assertTrue(texts.contains(shown.getString(R.string.protocol_agree)))
    }

    @Test
    fun theSwitchIsStoredAndPushedToTheLauncherAndAboutOpens() {
        storeConsent(1, 20230725)
        val replies = LinkedBlockingQueue<RespData>()
        // Creates the service and binds it with the remote-service action; asInterface wraps the
        // returned binder.
        val service = IRemoteService.Stub.asInterface(Robolectric.buildService(PopularAppsService::class.java)
            .create().get().onBind(Intent("com.hihonor.popularapps.action.REMOTE_SERVICE")))
        // The listen request registers the callback, which receives the current state at once and
        // every later change.
        service.sendRequest(ReqData("cmd.uiAction.adv.control.listen", null, "t1"), object : IRemoteCallback.Stub() {
            override fun callback(respData: RespData) {
                replies.add(respData)
            }
        })
        // The first reply carries 1 because isNeedMore starts true; the -1 default makes a missing
        // key fail, and a reply absent after 5 s fails on the null check.
        assertEquals(1, replies.poll(5, TimeUnit.SECONDS)!!.body.getInt("key.advControl", -1))

        val (activity, texts) = ScreenTexts.openAsLauncher(SettingActivity::class.java)
        assertTrue(activity is SettingActivity)
        assertTrue(texts.containsAll(listOf("Settings", "More recommendations", "About")))
        val switch = activity.requireViewById<HnListCardRightSwitchLayout>(R.id.ly_more_recommendations)
        assertTrue(switch.switchView.isChecked)

        // Turning the switch off stores isNeedMore as false and sends a second reply, carrying 0,
        // to the same callback.
        switch.switchView.performClick()

        assertFalse(PreferenceManager.InstanceHolder.instance.getBoolean("isNeedMore"))
        assertEquals(0, replies.poll(5, TimeUnit.SECONDS)!!.body.getInt("key.advControl", -1))

        // The About row is clicked through its contentView, and the started intent is read from
        // the settings screen's shadow.
        activity.requireViewById<HnListCardRightArrowLayout>(R.id.ly_about).contentView.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun consentWithdrawnWhileOpenLeadsToTheConsentScreenOnTheNextAccountChange() {
        storeConsent(1, 20230725)
        val (activity, _) = ScreenTexts.openAsLauncher(SettingActivity::class.java)
        assertFalse(activity.isFinishing)

        // Consent is cleared first; the account silent-state update then makes the open screen
        // check it again.
        storeConsent(0, 0)
        AccountManager.InstanceHolder.getInstance().updateSilentState(7)
        // Runs the reaction posted to the main looper before the screen's state is asserted.
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
        assertEquals(ProtocolActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun consentWithdrawnReachesTheSettingsOpenedOverAnotherScreen() {
        storeConsent(1, 20230725)
        // An About screen is opened first, so the settings screen sits above another screen when
        // consent is withdrawn.
        ScreenTexts.openAsLauncher(AboutActivity::class.java)
        val (activity, _) = ScreenTexts.openAsLauncher(SettingActivity::class.java)

        storeConsent(0, 0)
        AccountManager.InstanceHolder.getInstance().updateSilentState(7)
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
    }
}
