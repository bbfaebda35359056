/*
 * Request carrying the package list to look up plus terminal info; newAppDetailRequest fills in
 * the terminal info so callers pass only the packages.
 */
package com.hihonor.apprepo.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppDetailRequest(
    val pkgNameList: List<PackageInfoDTO>,
    @SerializedName("tInfo")
    val terminalInfo: TerminalInfo,
) {
    companion object {
        fun newAppDetailRequest(pkgNameList: List<PackageInfoDTO>): AppDetailRequest {
            return AppDetailRequest(
                pkgNameList,
                TerminalInfo.newTerminalInfo()
            )
        }
    }
}
