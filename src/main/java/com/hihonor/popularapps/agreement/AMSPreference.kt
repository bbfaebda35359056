/*
 * Holds one process-wide SpHelper, built from the Koin-provided Context when the companion is
 * first touched, so Koin must already be started by then.
 */
package com.hihonor.popularapps.agreement

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.SpHelper

/**
 * Agreement Preference Cache
 */
class AMSPreference : KoinComponent {

    companion object {
        private val preference: SpHelper = SpHelper(AMSPreference().get<Context>())

        fun get(): SpHelper {
            return this.preference
        }
    }
}
