package com.hihonor.popularapps.bean

/**
 * One recommended app as the launcher's folder-open event lists it (JSON "recommendApps"), and as
 * DownloadDataFilter adds the recommended apps that are not installed.
 */
data class AppStatistics(
    val packageName: String?,
    val versionCode: String?,
    val name: String?,
    val appId: String?
)
