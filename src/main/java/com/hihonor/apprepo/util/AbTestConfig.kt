package com.hihonor.apprepo.util

import com.hihonor.apprepo.bean.AbExpBatchBusinessResponse
import com.hihonor.apprepo.bean.AbExpPolicy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import unnamed.PopularAppsUtil
import unnamed.UpdateConfigMessage

/**
 * The A/B test state of the folder style experiment ("ab_cloud_folder_style"): the policy ids the
 * requests carry back to the server and the values of its policies, "cardInteractive" (how the
 * app card opens) and "isPushAll". Filled from the cached or queried batch response at start-up
 * and from the popular-list responses afterwards.
 */
object AbTestConfig {
    private const val TAG = "AbTestConfig"
    private const val SCENE = "ab_cloud_folder_style"
    private const val INIT_WAIT_MILLIS = 500L

    /**
     * Counted down once. Before finishInit every lock waits up to INIT_WAIT_MILLIS; after it, lock
     * returns at once.
     */
    private val initLatch = CountDownLatch(1)

    /**
     * Read and written only under its own monitor; policyIds() hands out copies.
     */
    private val policyIds = LinkedHashSet<String>()

    /** When true the popular-list requests carry no A/B fields. */
    @JvmField
    @Volatile
    var disabled = false

    @JvmField
    @Volatile
    var cardInteractive = CardInteractive.NATIVE.code

    @JvmField
    @Volatile
    var isPushAll = false

    enum class CardInteractive(val code: Int) {
        /** The app's own card; any other value hands the card to the market. */
        NATIVE(0)
    }

    /** Waits, at most briefly, until start-up has loaded the configuration. */
    @JvmStatic
    fun lock() {
        // Gives up after 500 ms with a warning, and the caller goes on with whatever values are
        // set by then, the defaults if nothing has loaded.
        if (!initLatch.await(INIT_WAIT_MILLIS, TimeUnit.MILLISECONDS)) {
            PopularAppsUtil.logWarn(TAG, "lock: init not finished")
        }
    }

    @JvmStatic
    fun finishInit() {
        // Further calls on a latch already at zero do nothing.
        initLatch.countDown()
    }

    @JvmStatic
    fun policyIds(): Set<String> = synchronized(policyIds) { LinkedHashSet(policyIds) }

    @JvmStatic
    fun applyResponse(response: AbExpBatchBusinessResponse?) {
        // Only the first scene with the folder-style business code is used. Without one the
        // policies are null and only the ids change.
        val scene = response?.abSceneResultList?.firstOrNull { it?.businessCode == SCENE }
        updateConfig(response?.abPolicyIds, scene?.abPolicyResult)
    }

    /** Null ids or policies leave the current ones in place. */
    @JvmStatic
    fun updateConfig(abPolicyIds: List<String>?, abPolicyResult: List<AbExpPolicy>?) {
        PopularAppsUtil.logDebugLazy(TAG, UpdateConfigMessage(abPolicyIds, abPolicyResult))
        // An empty list clears the ids; only null keeps them.
        if (abPolicyIds != null) {
            synchronized(policyIds) {
                policyIds.clear()
                policyIds.addAll(abPolicyIds)
            }
        }
        // A cardInteractive value that is not an integer keeps the old one. isPushAll is true only
        // for "true" in any case; null or anything else sets it false.
        abPolicyResult?.filterNotNull()?.forEach { policy ->
            when (policy.name) {
                "cardInteractive" -> policy.value?.trim()?.toIntOrNull()?.let { cardInteractive = it }
                "isPushAll" -> isPushAll = policy.value?.trim().toBoolean()
            }
        }
    }
}
