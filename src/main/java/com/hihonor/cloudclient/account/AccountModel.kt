/*
 * Holds the current cloud account and its user info, fetched asynchronously with at most three
 * tries. asyncGetUserInfo posts a GetUserInfoTask to the main thread. UserInfoCallback stores the
 * result only if it still matches the account's login name, and on error it schedules an
 * AccountRefreshTask one second later. gettingFlag is reset by both callback paths.
 */
package com.hihonor.cloudclient.account

import android.os.Bundle
import com.hihonor.honorid.core.data.UserInfo
import com.hihonor.honorid.core.helper.handler.ErrorStatus
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.component.KoinComponent
import unnamed.AccountRefreshTask
import unnamed.CloudAccount
import unnamed.GetUserInfoTask
import unnamed.MainThreadHandler
import unnamed.PopularAppsUtil
import unnamed.UserInfoListener

object AccountModel : KoinComponent {
    internal const val TAG = "AccountModel"

    private val gettingFlag by lazy { AtomicBoolean(false) }
    @JvmField
    val TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1)
    @JvmField
    var cloudAccount: CloudAccount? = null
    @JvmStatic
    var userInfo: UserInfo? = null
        private set

    @JvmField
    @Volatile
    var lastRequestTime: Long = 0

    @JvmStatic
    fun isGetting(): AtomicBoolean {
        return gettingFlag
    }

    /**
     * Update user info
     */
    @Synchronized
    fun updateUserInfo(userInfo: UserInfo?) {
        PopularAppsUtil.logInfo(TAG, "updateUserInfo: userInfo is empty = " + (userInfo == null))
        AccountModel.userInfo = userInfo
    }

    /**
     * Async get userInfo
     */
    fun asyncGetUserInfo(requestCnt: Int) {

        // The checks run in order: no account, then the names already match, then the count is
        // over 3. For example, requestCnt 4 stops. If the account's login name is null and no user
        // info is held, both sides are null and the info counts as synced.
        if (cloudAccount == null) {
            PopularAppsUtil.logInfo(TAG, "asyncGetUserInfo mAccount is null")
        } else if (userInfo?.loginUserName == cloudAccount?.getLoginUserName()) {
            PopularAppsUtil.logInfo(TAG, "asyncGetUserInfo is synced")
        } else if (requestCnt > 3) {
            PopularAppsUtil.logInfo(TAG, "asyncGetUserInfo requestCnt is Max")
        } else {
            PopularAppsUtil.logInfo(TAG, "asyncGetUserInfo requestCnt=" + requestCnt + " isGetting=" + isGetting().get())
            MainThreadHandler.post(
                GetUserInfoTask(requestCnt)
            )
        }
    }

    class UserInfoCallback(private val requestCnt: Int) : UserInfoListener {
        override fun onFinish(bundle: Bundle) {
            PopularAppsUtil.logInfo(TAG, "asyncGetUserInfo onFinish: ")
            isGetting().set(false)
            val userInfo = bundle.getParcelable<UserInfo>("userInfo")
            if (userInfo == null) {
                PopularAppsUtil.logWarn(TAG, "asyncGetUserInfo onFinish: userInfo is null")
            }
            // A null result is stored only if the account's login name is also null. Otherwise a
            // result for another login name is dropped, so a late reply cannot overwrite newer
            // state.
            if (userInfo?.loginUserName != cloudAccount?.getLoginUserName()) {
                PopularAppsUtil.logWarn(TAG, "onFinish: loginUserName is change")
            } else {
                updateUserInfo(userInfo)
            }
        }

        override fun onError(error: ErrorStatus) {
            PopularAppsUtil.logError(TAG, "asyncGetUserInfo onError: $error")
            isGetting().set(false)
            // Stored user info is cleared only if it no longer matches the account. The retry gets
            // the same requestCnt after 1000 ms.
            if (userInfo?.loginUserName != cloudAccount?.getLoginUserName()) {
                PopularAppsUtil.logWarn(TAG, "onError: loginUserName is change")
                updateUserInfo(null)
            }
            MainThreadHandler.postDelayed(
                AccountRefreshTask(requestCnt),
                1000L
            )
        }
    }

}
