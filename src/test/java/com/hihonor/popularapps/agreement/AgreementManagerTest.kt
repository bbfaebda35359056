/*
 * Checks how AgreementManager.isSigned reads the consent that the consent screen stores: a state
 * and a version, under keys built from the device id and the area id. Changing the country
 * property changes the area id, so the same stored values are no longer found.
 */
package com.hihonor.popularapps.agreement

import com.hihonor.popularapps.setSystemProperties
import com.hihonor.popularapps.stopKoinWhenIdle
import com.hihonor.cloudclient.utils.DeviceUtil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AreaIdProvider
import unnamed.KeyBuilder

@RunWith(RobolectricTestRunner::class)
class AgreementManagerTest {

    @After
    fun tearDown() {
        stopKoinWhenIdle()
    }

    /** Stores the consent as the consent screen's "Agree" does (ProtocolActivity). */
    private fun agree(version: Int) {
        // Uses the same context the manager reads with, so the device id and area id match the
        // keys it looks up.
        val context = AgreementManager.contextLazy.value
        val deviceId = DeviceUtil.getDeviceUuid(context)
        val areaId = AreaIdProvider.getAreaId(context)
        val spHelper = AMSPreference.get()
        spHelper.putInt(1, KeyBuilder.concat("sign_state_", deviceId, "_", areaId))
        spHelper.putInt(version, KeyBuilder.concat("sign_version_", deviceId, "_", areaId))
    }

    @Test
    fun consentStoredByTheConsentScreenIsReadAsSignedInItsAreaOnly() {
        setSystemProperties("CN")
        agree(20230725)
        assertTrue(AgreementManager.isSigned)

        // Another service area reads other keys: not signed there.
        setSystemProperties("RU")
        assertFalse(AgreementManager.isSigned)
    }

    @Test
    fun consentToAnOlderAgreementVersionIsRefused() {
        setSystemProperties("CN")
        // This is one below the version that the other test accepts, so a lower stored version is
        // refused.
        agree(20230724)
        assertFalse(AgreementManager.isSigned)
    }
}
