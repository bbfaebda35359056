/*
 * Checks that kid mode follows the signed-in account. Each step simulates a sign-in or removal
 * through HnAccountClient, sends the account app's broadcast, then drains the main looper so the
 * account state, the user info and the KidModeChecker taken from Koin catch up. Kid mode is
 * expected only for an account signed in with the kid flag, and while it is on a market download
 * opens the detail page instead of starting a task. Account state is process-wide, so tearDown
 * signs out and clears AccountModel before stopping Koin.
 */
package com.hihonor.popularapps.kid

import com.hihonor.popularapps.setSystemProperties
import android.app.Activity
import android.content.Intent
import com.hihonor.dlinstall.DownloadInstallClient
import com.hihonor.popularapps.awaitBackgroundWork
import com.hihonor.popularapps.market.MarketApiFacade
import org.robolectric.Robolectric
import android.os.Looper
import com.hihonor.cloudclient.account.AccountManager
import com.hihonor.cloudclient.account.AccountModel
import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.HnAccountClient
import unnamed.KidModeChecker
import unnamed.PreferenceManager

@RunWith(RobolectricTestRunner::class)
class KidAccountTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Clearing the client's session and AccountModel's cached account and user info keeps a
        // signed-in kid from reaching the next test's kid mode check.
        HnAccountClient.signOut()
        AccountModel.cloudAccount = null
        AccountModel.updateUserInfo(null)
        stopKoinWhenIdle()
    }

    /**
     * The looper is idled five times because the answer and the user info arrive as a chain of
     * posted steps that must all run before the caller asserts.
     */
    private fun accountAppSends(action: String) {
        app.sendBroadcast(Intent(action))
        // The account app answers, then the user info comes: each step is posted to the main thread.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Looks the checker up in Koin's global context, so it only works while the application's Koin
     * is started, before tearDown stops it.
     */
    private fun isKidMode() = GlobalContext.get().get<KidModeChecker>().isKidMode()

    @Test
    fun aKidAccountSignedInTurnsKidModeOnAndItsRemovalOff() {
        // Draining the looper first lets the start-up account query finish, so silentState
        // reflects that query and not its initial value.
        shadowOf(Looper.getMainLooper()).idle()
        // The application's start asked for the account: none is signed in.
        assertEquals(3, AccountManager.InstanceHolder.getInstance().silentState)
        assertFalse(isKidMode())

        // The second argument is 1 here; anAdultAccountIsNoKidMode makes the same call with 0 and
        // expects kid mode off.
        HnAccountClient.signIn("kid@example.com", 1, "CN")
        accountAppSends("com.hihonor.id.loginSuccess.anonymous")
        assertEquals(2, AccountManager.InstanceHolder.getInstance().silentState)
        assertEquals("kid@example.com", AccountModel.userInfo?.loginUserName)
        assertTrue(isKidMode())
        assertEquals("CN", PreferenceManager.InstanceHolder.instance.cache!!.prefs.getString("accountCountryCode", null))

        HnAccountClient.signOut()
        accountAppSends("com.hihonor.id.ACTION_REMOVE_ACCOUNT")
        assertEquals(3, AccountManager.InstanceHolder.getInstance().silentState)
        assertFalse(isKidMode())
        assertEquals(null, PreferenceManager.InstanceHolder.instance.cache!!.prefs.getString("accountCountryCode", null))
    }

    @Test
    fun kidModeFromAKidAccountTurnsInstallIntoTheDetailPage() {
        DownloadInstallClient.reset()
        // the device form, read once per process by the download's extra data
        setSystemProperties(null, "default")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        HnAccountClient.signIn("kid@example.com", 1, "CN")
        accountAppSends("com.hihonor.id.loginSuccess.anonymous")

        // download returns true in both cases, so only what DownloadInstallClient recorded shows
        // whether a task started or the detail page opened.
        assertTrue(MarketApiFacade.download(0, activity, null, "com.example.game", false))
        awaitBackgroundWork()
        assertEquals(emptyList<Any>(), DownloadInstallClient.startedTasks())
        assertEquals(listOf("detail:com.example.game"), DownloadInstallClient.openedPages())

        // Signed out: the same tap starts the download.
        HnAccountClient.signOut()
        accountAppSends("com.hihonor.id.ACTION_REMOVE_ACCOUNT")
        assertTrue(MarketApiFacade.download(0, activity, null, "com.example.game", false))
        awaitBackgroundWork()
        assertEquals(listOf("com.example.game"), DownloadInstallClient.startedTasks().map { it.packageName })
        DownloadInstallClient.reset()
    }

    @Test
    fun anAdultAccountIsNoKidMode() {
        HnAccountClient.signIn("adult@example.com", 0, "CN")
        accountAppSends("com.hihonor.id.loginSuccess.anonymous")
        assertEquals("adult@example.com", AccountModel.userInfo?.loginUserName)
        assertFalse(isKidMode())
    }
}
