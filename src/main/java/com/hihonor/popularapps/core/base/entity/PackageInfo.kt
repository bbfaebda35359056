/*
 * Describes one package with its channel, ad flag, list position and source, and can carry the
 * full AppInfo; pkgChannel defaults to -1.
 */
package com.hihonor.popularapps.core.base.entity

import androidx.annotation.Keep

@Keep
data class PackageInfo(
    val packageName: String,
    val pkgChannel:Int = -1,
    val subChannel:String?,
    val isAd: Boolean,
    val position: Int,
    val source: String,
    val appInfo: AppInfo?
)
