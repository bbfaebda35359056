package com.hihonor.cloudclient.utils

import android.content.Context

/**
 * Locale helpers.
 */
object LocaleUtil {
    /** The current UI language as "language-COUNTRY" (e.g. "zh-CN"), or the language alone. */
    @JvmStatic
    fun getLanguage(context: Context): String {
        // The first locale is the user's top preference. The separator is '-': a locale of "zh"
        // with an empty country gives "zh".
        val locale = context.resources.configuration.locales[0]
        return if (locale.country.isNullOrEmpty()) locale.language else "${locale.language}-${locale.country}"
    }

    /** The last system language tag mapped to a page language, and that page language. */
    @JvmField
    var cachedLanguageTag: String? = null

    /**
     * Written together with cachedLanguageTag; it holds for that tag only.
     */
    @JvmField
    var cachedLanguage: String? = null

    /** The language map (asset language_ams_map.json). */
    class LangRsp {
        var data: List<LangItem>? = null
    }

    /** A system language [src] whose language tag matches the pattern [tag] shows pages in [lang]. */
    class LangItem {
        var src: String? = null
        var tag: String = ""
        var lang: String? = null
    }
}
