package com.hihonor.popularapps.bean

import android.os.Bundle

/**
 * A folder-list command's parameters as the launcher sends them in the request body.
 */
data class FolderAppInfoRequest(
    var folderId: String = "",
    var limitNumber: Int = 0,
    var firstScreenIdleNumber: Int = 0,
    var traceId: String? = null
) {
    companion object {
        fun parseBundle(bundle: Bundle): FolderAppInfoRequest {
            // A missing key gives an empty folderId and zero counts. traceId is not read from the
            // bundle, so it stays null.
            return FolderAppInfoRequest(
                folderId = bundle.getString("key.folderId", ""),
                limitNumber = bundle.getInt("key.limitNumber", 0),
                firstScreenIdleNumber = bundle.getInt("key.firstScreenIdleNumber", 0)
            )
        }
    }
}
