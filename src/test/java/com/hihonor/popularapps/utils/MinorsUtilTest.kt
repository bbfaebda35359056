/*
 * Checks MinorsUtil.isMinors against two Settings.Secure flags, minors_mode and
 * minors_mode_enabled. It also checks the result's effect on the KidModeChecker held in Koin and
 * on AgreementManager's personalise switch.
 */
package com.hihonor.popularapps.utils

import android.provider.Settings
import com.hihonor.popularapps.agreement.AgreementManager
import com.hihonor.popularapps.stopKoinWhenIdle
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.KidModeChecker

@RunWith(RobolectricTestRunner::class)
class MinorsUtilTest {

    private val resolver = RuntimeEnvironment.getApplication().contentResolver

    @After
    fun tearDown() {
        stopKoinWhenIdle()
    }

    @Test
    fun minorsModeOnTurnsKidModeOnAndThePersonalisedSwitchOff() {
        // The switch is on before either flag is written.
        assertTrue(AgreementManager.isPersonaliseSwitchOn)
        Settings.Secure.putInt(resolver, "minors_mode", 1)
        Settings.Secure.putInt(resolver, "minors_mode_enabled", 1)

        // With both flags at 1 the device counts as minors; kid mode reports true, and the
        // personalise switch turns off.
        assertTrue(MinorsUtil.isMinors())
        assertTrue(GlobalContext.get().get<KidModeChecker>().isKidMode())
        assertFalse(AgreementManager.isPersonaliseSwitchOn)
    }

    @Test
    fun theEnabledFlagCountsOnlyOnADeviceThatSupportsMinorsMode() {
        Settings.Secure.putInt(resolver, "minors_mode_enabled", 1)
        // The enabled flag alone gives false, and so does minors_mode without the enabled flag:
        // both must be 1.
        assertFalse(MinorsUtil.isMinors())
        Settings.Secure.putInt(resolver, "minors_mode", 1)
        Settings.Secure.putInt(resolver, "minors_mode_enabled", 0)
        assertFalse(MinorsUtil.isMinors())
    }
}
