/*
 * Opens the mobile-data prompt for an app whose details are saved in the repository and presses
 * its buttons. The answers travel as local broadcasts to MobleNetLocalBroadcastReceiver, which
 * hands them to the recording callback registered in setUp. The receiver and observer are
 * registered before any prompt opens and are removed in reverse order in tearDown. An app without
 * saved details gets no dialog.
 */
package com.hihonor.popularapps.ui

import com.hihonor.popularapps.setSystemProperties
import android.content.DialogInterface
import android.content.Intent
import com.hihonor.apprepo.PopularAppRepository
import com.hihonor.apprepo.receiver.MobleNetLocalBroadcastReceiver
import com.hihonor.popularapps.core.base.entity.AppDetail
import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.DownloadCallback

/** The mobile-data prompt (C2): its two answers reach the card's callback as local broadcasts. */
@RunWith(RobolectricTestRunner::class)
class FlowReminderActivityTest {
    private val answers = mutableListOf<String>()
    /**
     * Records each answer as kind:package, so one list shows both which button was pressed and for
     * which app.
     */
    private val callback = object : DownloadCallback {
        override fun onContinue(packageName: String) { answers += "continue:$packageName" }
        override fun onWaitWlan(packageName: String) { answers += "wlan:$packageName" }
    }

    @Before
    fun setUp() {
        // the device form is read once per run (DeviceUtil.terminalType): set it as the other tests do
        setSystemProperties(null, "default")
        val app = RuntimeEnvironment.getApplication()
        // The receiver is registered before the observer is added; tearDown removes them in the
        // opposite order.
        MobleNetLocalBroadcastReceiver.register(app)
        MobleNetLocalBroadcastReceiver.registerObserver(callback)
        // Only this package has saved details, which the prompt reads; 52428800 bytes is 50 × 1024
        // × 1024, matching the 50.0 MB the message is checked for.
        PopularAppRepository.saveAppDetailList(arrayListOf(AppDetail().apply {
            appId = "com.example.game"
            packageName = "com.example.game"
            appName = "Example Game"
            apkSize = 52428800L
        }))
    }

    private val opened = mutableListOf<ActivityController<FlowReminderActivity>>()

    @After
    fun tearDown() {
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        MobleNetLocalBroadcastReceiver.unregisterObserver(callback)
        MobleNetLocalBroadcastReceiver.unregister(RuntimeEnvironment.getApplication())
        stopKoinWhenIdle()
    }

    private fun openPrompt(): FlowReminderActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FlowReminderActivity::class.java)
            .putExtra("key.appId", "com.example.game")
        val activity = Robolectric.buildActivity(FlowReminderActivity::class.java, intent).also { opened += it }.setup().get()
        // setup() does not invoke the enter-animation callback, so it is called here by hand
        // before the dialog is looked for.
        activity.onEnterAnimationComplete()
        return activity
    }

    @Test
    fun installNowContinuesOverMobileData() {
        val activity = openPrompt()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(dialog)
        assertTrue(org.robolectric.Shadows.shadowOf(dialog).message.toString().contains("50.0 MB"))

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling delivers the local broadcast to the callback.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("continue:com.example.game"), answers)
        // The prompt closes after the user continues.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun waitForWlanWaits() {
        openPrompt()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("wlan:com.example.game"), answers)
    }

    @Test
    fun unknownAppShowsNoPrompt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FlowReminderActivity::class.java)
            .putExtra("key.appId", "com.unknown.app")
        Robolectric.buildActivity(FlowReminderActivity::class.java, intent).also { opened += it }.setup().get().onEnterAnimationComplete()
        // A package with no saved details gets no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
