/*
 * Reads two pieces of state from local storage: whether the user has signed the agreement for this
 * device and area, and whether personalised recommendation is on. Sign state lives in the
 * AMSPreference store under keys built from the device UUID and area id. The switch comes from
 * PreferenceManager unless the user is a minor. Listeners in the shared set are told of agreement
 * changes, each through a business-thread task.
 */
package com.hihonor.popularapps.agreement

import android.annotation.SuppressLint
import android.content.Context
import com.hihonor.cloudclient.utils.DeviceUtil
import com.hihonor.popularapps.utils.MinorsUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.AgreementStateListener
import unnamed.AreaIdProvider
import unnamed.KeyBuilder
import unnamed.PopularAppsUtil
import unnamed.PreferenceManager
import unnamed.SystemProperties
import unnamed.ThreadPoolUtils
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Tracks the user's agreement state and notifies listeners about it.
 */
@SuppressLint("StaticFieldLeak")
class AgreementManager : KoinComponent {

    companion object {
        @JvmField
        val contextLazy: Lazy<Context> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Resolved from Koin through a throwaway instance on first read, so Koin must be
            // started before isSigned runs outside demo mode.
            AgreementManager().get()
        }

        /**
         * Duplicate registrations are ignored, and iteration walks a snapshot, so adding or
         * removing listeners during notification leaves the running loop unchanged.
         */
        val listeners: CopyOnWriteArraySet<AgreementStateListener> = CopyOnWriteArraySet()

        @JvmStatic
        fun notifyAgreeStateListeners(isAgree: Boolean) {
            PopularAppsUtil.logInfo("AgreementManager", "callAgreeStateListener: isAgree = $isAgree")
            for (listener in listeners) {
                // Each listener is handed to the business thread as its own task instead of being
                // called inline here.
                ThreadPoolUtils.executeOnBusinessThread {
                    listener.onAgreeState(isAgree)
                }
            }
        }

        /**
         * Check Sign
         */
        @JvmStatic
        val isSigned: Boolean
            get() {
                if (SystemProperties.isDemoVersion()) {
                    PopularAppsUtil.logInfo("AgreementManager","isSigned: ignore privacy state")
                    return true
                }
                val ctx: Context = contextLazy.value
                val deviceId = DeviceUtil.getDeviceUuid(ctx)
                val countryCode = AreaIdProvider.getAreaId(ctx)
                val pref = AMSPreference.get()

                // Both keys include the device UUID and area id, so a signature stored under one
                // area id does not count for another.
                val prefStateKey = KeyBuilder.concat("sign_state_", deviceId, "_", countryCode)
                val prefStateValue = pref.getInt(prefStateKey, 0)

                val signVersionKey = KeyBuilder.concat("sign_version_", deviceId, "_", countryCode)
                val signVersionValue = pref.getInt(signVersionKey, 0)

                PopularAppsUtil.logDebug("AgreementManager","signState=$prefStateValue,signVersion=$signVersionValue")
                // Signed only when the state is non-zero and the version is at least 20230725.
                // Absent keys read 0, so state 1 with version 20230101 gives false.
                return !(prefStateValue == 0 || 20230725 > signVersionValue)
            }

        @JvmStatic
        val isPersonaliseSwitchOn: Boolean get() {
            return kotlin.runCatching {
                if (MinorsUtil.isMinors()) {
                    false
                } else {
                    PreferenceManager.InstanceHolder.instance.getBoolean("isPersonaliseRecommend")
                }
            }.onFailure {
                PopularAppsUtil.logErrorWithThrowable("AgreementManager","getRealPersonaliseSwitch Throwable ",it)
            }.getOrDefault(true)
        }
    }
}
