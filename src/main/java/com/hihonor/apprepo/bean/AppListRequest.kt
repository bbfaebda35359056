/*
 * Builds the app list request: newRequest waits on AbTestConfig, adds the AB scene and policy ids
 * only when AB testing is enabled, and always adds terminal info from the merge flags.
 */
package com.hihonor.apprepo.bean

import androidx.annotation.Keep
import com.hihonor.apprepo.util.AbTestConfig

@Keep
data class AppListRequest(
    val abPolicyIds: List<String>?,
    val abSceneParam: AbSceneParam?,
    val tInfo: TerminalInfo,
) {
    companion object {
        fun newRequest(
            isMergeEmui: Boolean,
            mergeTag: Int,
        ): AppListRequest {
            // Waits briefly for the AB test configuration to finish initialising
            AbTestConfig.lock()
            // Both stay null when AB testing is disabled, so the request then carries no AB
            // fields.
            var abSceneParam: AbSceneParam? = null
            var abPolicyIds: List<String>? = null
            if (!AbTestConfig.disabled) {
                abSceneParam = AbSceneParam("ab_cloud_folder_style")
                abPolicyIds = AbTestConfig.policyIds().toList()
                // An empty id list becomes null, so abPolicyIds is either non-empty or null.
                if (abPolicyIds.isEmpty()) {
                    abPolicyIds = null
                }
            }
            return AppListRequest(
                abPolicyIds = abPolicyIds,
                abSceneParam = abSceneParam,
                tInfo = TerminalInfo.newTerminalInfo(isMergeEmui, mergeTag)
            )
        }
    }
}
