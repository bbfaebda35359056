package com.hihonor.popularapps.util

import android.content.Context
import com.hihonor.popularapps.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Maps a country code to the region whose content serves it (res/values/arrays.xml lists the
 * countries of each region).
 */
object RegionUtil : KoinComponent {

    enum class RegionCode(val code: String) {
        CN("cn"),
        RU("ru")
    }

    private val regionCodeArrayCN: Array<String> by lazy {
        // Koin must be able to supply a Context by the first lookup that reaches this array. Each
        // array is read once and then kept.
        val context: Context by inject()
        context.resources.getStringArray(R.array.region_cn)
    }

    private val regionCodeArrayRU: Array<String> by lazy {
        val context: Context by inject()
        context.resources.getStringArray(R.array.region_ru)
    }

    /**
     * The region code ("cn", "ru") of the country, compared ignoring case; defaultCode for a
     * country that no region lists, or none.
     */
    @JvmStatic
    fun getRegionCode(countryCode: String?, defaultCode: String?): String? {
        // A null or empty country returns before either array is loaded.
        if (countryCode.isNullOrEmpty()) {
            return defaultCode
        }
        return when {
            // CN is checked first, so a country listed in both arrays maps to "cn".
            regionCodeArrayCN.any { it.equals(countryCode, ignoreCase = true) } -> RegionCode.CN.code
            regionCodeArrayRU.any { it.equals(countryCode, ignoreCase = true) } -> RegionCode.RU.code
            else -> defaultCode
        }
    }
}
