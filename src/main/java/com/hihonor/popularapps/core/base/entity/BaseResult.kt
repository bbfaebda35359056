/*
 * Wraps a response code, message and optional data, and its defaults describe a success with no
 * data.
 */
package com.hihonor.popularapps.core.base.entity

import androidx.annotation.Keep

@Keep
data class BaseResult<T>(
    val code: String = "0",
    val msg: String? = "success",
    val data: T? = null
) {
    fun isSuc() = code == "0"
}
