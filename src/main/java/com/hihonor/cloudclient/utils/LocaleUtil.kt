package com.hihonor.cloudclient.utils

import android.content.Context

/**
 * Locale helpers.
 */
object LocaleUtil {
    /** The current UI language as "language-COUNTRY" (e.g. "zh-CN"), or the language alone. */
    @JvmStatic
    fun getLanguage(context: Context): String {
        val locale = context.resources.configuration.locales[0]
        return if (locale.country.isNullOrEmpty()) locale.language else "${locale.language}-${locale.country}"
    }
}
