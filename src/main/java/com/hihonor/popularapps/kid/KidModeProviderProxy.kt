/*
 * Reports whether kid mode is on by asking every KidModeProvider registered in Koin and answering
 * true as soon as any one of them does. A provider that throws is logged and counted as not in kid
 * mode, so the remaining providers are still asked.
 */
package com.hihonor.popularapps.kid

import org.koin.core.component.KoinComponent
import unnamed.PopularAppsUtil
import unnamed.KidModeChecker
import unnamed.KidModeProvider

class KidModeProviderProxy : KidModeChecker, KoinComponent {

    /**
     * Resolved from Koin on the first isKidMode call and reused afterwards, so providers
     * registered later are not seen.
     */
    private val providerList = lazy {
        getKoin().getAll<KidModeProvider>()
    }

    override val name = "proxy"

    override fun isKidMode(): Boolean {
        // With no providers registered, the answer is false.
        if (providerList.value.isEmpty()) {
            return false
        }
        for (provider in providerList.value) {
            val isKidMode = try {
                provider.isKidMode().also {
                    if (it) {
                        PopularAppsUtil.logInfo(TAG, "isKidMode: ${provider.name} is kid mode")
                    }
                }
            } catch (ex: Throwable) {
                PopularAppsUtil.logErrorWithThrowable(TAG, "isKidMode: throwable", ex)
                false
            }
            if (isKidMode) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val TAG = "KidModeProviderProxy"
    }
}
