/*
 * Exposes a lazily resolved SampleRateStorage as a static field, obtained through a throwaway Koin
 * component.
 */
package com.hihonor.popularapps.storage

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.SampleRateStorage

class LightStorage : KoinComponent {

    companion object {
        @JvmField
        val storage = LightStorage().inject<SampleRateStorage>()
    }
}
