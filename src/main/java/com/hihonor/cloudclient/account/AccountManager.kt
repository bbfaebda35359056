/*
 * Tracks the signed-in cloud account. getAccount asks HnAccountClient for accounts, and loggingIn
 * and a shared lock allow only one request at a time. The callback stores the chosen account
 * through AccountModel, sets silentState and tells observers on the main thread, then always calls
 * releaseLogin to free the next request. silentState changes are applied on the main thread, and
 * listeners hear of them only when the value really changes. getAccount does nothing until
 * initialized is true.
 */
package com.hihonor.cloudclient.account

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.hihonor.cloudclient.account.receiver.HnAccountReceiver
import com.hihonor.honorid.core.helper.handler.ErrorStatus
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.component.inject
import unnamed.AccountListener
import unnamed.AccountObserver
import unnamed.CloudAccount
import unnamed.HnAccountClient
import org.koin.core.component.KoinComponent
import unnamed.LoginListener
import unnamed.MainThreadHandler
import unnamed.PopularAppsUtil
import unnamed.PreferenceManager
import org.koin.java.KoinJavaComponent

class AccountManager : KoinComponent {
    /**
     * The values written here are 1 when startLogin begins, 2 after a valid account is stored, and
     * 3 after an invalid account list or an error.
     */
    @Volatile
    var silentState: Int = 0

    private val app: Application by inject()

    private val refreshLatch = CountDownLatch(0)

    private val isRefreshing = AtomicBoolean(false)

    /**
     * True while a getAccountsByType request is pending. It is written under lock but read without
     * it in getAccount.
     */
    private var loggingIn = false
    private var receiver: HnAccountReceiver? = null

    // true is finish init ，false is not init
    @Volatile
    var initialized = false

    /**
     * listener
     */
    @JvmField
    val listeners = CopyOnWriteArrayList<AccountListener>()

    /**
     * event observer
     */
    private val observers = CopyOnWriteArrayList<AccountObserver>()
    /**
     * Starts with count 0, so the first countDown does nothing. Each request replaces it with a
     * count-1 latch, and releaseLogin opens that latch when the request ends.
     */
    private var loginLatch = CountDownLatch(0)

    /**
     * Double-checked locking on the class object. The companion's volatile instance field makes
     * the first check safe to read without the lock.
     */
    object InstanceHolder {
        @JvmStatic
        fun getInstance(): AccountManager {
            if (instance == null) {
                synchronized(AccountManager::class.java) {
                    if (instance == null) {
                        instance = AccountManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * add listener
     */
    fun addListener(listener: AccountListener) {
        // A listener already in the list is skipped, so it gets each onStateChanged only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Takes the same lock as getAccount, so the flag reset and the latch countdown cannot
     * interleave with a new request swapping in its latch.
     */
    private fun releaseLogin() {
        synchronized(lock) {
            loggingIn = false
            loginLatch!!.countDown()
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun registerReceiver() {
        // The same receiver object is reused across calls and is created only on the first one.
        if (receiver == null) {
            receiver = HnAccountReceiver()
        }
        val filter = IntentFilter()
        filter.addAction("com.hihonor.id.loginSuccess.anonymous")
        filter.addAction("com.hihonor.id.ACTION_REMOVE_ACCOUNT")
        filter.addAction("com.hihonor.id.ACTION_HEAD_PIC_CHANGE")
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        // The account app's broadcasts come from another app: exported from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    fun startLogin() {
        PopularAppsUtil.logInfo(TAG, "startLogin: ")
        // The state is set to 1 before the request, so listeners can see the attempt start.
        // Passing null makes LoginCallback handle the result.
        updateSilentState(1)
        getAccount(null)
    }

    /**
     * get accounts
     */
    fun getAccount(listener: LoginListener?) {
        PopularAppsUtil.logDebug(TAG, "getAccount() called with: listener = [$listener]")
        // The checks run in order: not initialized, then a request already in flight. Either one
        // logs and returns with no callback to the caller.
        if (!initialized) {
            PopularAppsUtil.logInfo(TAG, "getAccountsByTypeAsync: is not initialize")
        } else if (loggingIn) {
            PopularAppsUtil.logInfo(TAG, "getAccountsByTypeAsync: is getting")
        } else {
            PopularAppsUtil.logInfo(TAG, "getAccountsByType")
            try {
                synchronized(lock) {
                    loggingIn = true
                    // The previous latch is opened before it is replaced, so no thread waiting on
                    // it stays blocked.
                    loginLatch!!.countDown()
                    loginLatch = CountDownLatch(1)
                    val context = KoinJavaComponent.get<Context>(Context::class.java)
                    val params = Bundle()
                    params.putInt("loginChannel", 32000000)
                    params.putInt("reqClientType", 32)
                    params.putBoolean("AIDL", true)
                    params.putBoolean("needAuth", false)
                    if (listener == null) {
                        // With no caller listener, LoginCallback updates the stored account and
                        // always calls releaseLogin; a caller-supplied listener is wrapped so that
                        // releaseLogin runs after it.
                        HnAccountClient.getAccountsByType(context, context.packageName, params, LoginCallback())
                    } else {
                        HnAccountClient.getAccountsByType(context, context.packageName, params, object : LoginListener {
                            override fun onLogin(accounts: Array<CloudAccount>?, index: Int) {
                                try {
                                    listener.onLogin(accounts, index)
                                } finally {
                                    releaseLogin()
                                }
                            }

                            override fun onError(error: ErrorStatus?) {
                                try {
                                    listener.onError(error)
                                } finally {
                                    releaseLogin()
                                }
                            }
                        })
                    }
                }
            } catch (throwable: Throwable) {
                PopularAppsUtil.logErrorWithThrowable(TAG, "getAccountsByType: throw throwable: ", throwable)
                releaseLogin()
            }
        }
    }

    fun updateSilentState(state: Int) {
        PopularAppsUtil.logDebug(TAG, "updateSilentState() called with: state = $state")
        // With a delay of 0 the check and the write run later on the main thread. A caller
        // therefore still reads the old silentState right after this returns.
        MainThreadHandler.postDelayed({
            // Listeners are told only when the silent state really changes.
            if (silentState != state) {
                silentState = state
                listeners.forEach { it.onStateChanged() }
            }
        }, 0)
    }

    /** Each observer is told once that the login ended, then the list is cleared. */
    private fun notifyObservers() {
        observers.forEach { it.onComplete() }
        observers.clear()
    }

    /**
     * login Callback
     */
    private inner class LoginCallback : LoginListener {
        override fun onLogin(accounts: Array<CloudAccount>?, index: Int) {
            try {
                PopularAppsUtil.logInfo(TAG, "onLogin() cloudAccounts is: index = $index")
                if (accounts.isNullOrEmpty() || index < 0 || index >= accounts.size) {
                    PopularAppsUtil.logError(TAG, "aidl login, mAccounts is invalid")
                    updateAccount(null)
                    updateSilentState(3)
                } else {
                    updateAccount(accounts[index])
                    updateSilentState(2)
                }
                // Observers are posted after the state update has been posted, and only then is
                // the list cleared.
                MainThreadHandler.postDelayed({ notifyObservers() }, 0)
            } finally {
                releaseLogin()
            }
        }

        override fun onError(error: ErrorStatus?) {
            if (error == null) {
                PopularAppsUtil.logInfo(TAG, "onError error is null")
            } else {
                PopularAppsUtil.logInfo(TAG, "onError errorCode=" + error.a + " errorMsg=" + error.b)
            }
            try {
                // An error leaves the stored account unchanged and only marks the state as 3.
                updateSilentState(3)
                MainThreadHandler.postDelayed({ notifyObservers() }, 0)
            } finally {
                releaseLogin()
            }
        }
    }

    companion object {
        private const val TAG = "AccountManager"

        /**
         * Lives in the companion, so it guards loggingIn and loginLatch across every
         * AccountManager instance.
         */
        private val lock = Any()

        @JvmField
        @Volatile
        var instance: AccountManager? = null

        /**
         * Under the AccountModel monitor, this stores the account, then either clears the user
         * info or starts a user info fetch with request count 1. The country code preference is
         * updated afterwards, outside that lock.
         */
        private fun updateAccount(account: CloudAccount?) {
            synchronized(AccountModel) {
                PopularAppsUtil.logInfo(AccountModel.TAG, "updateAccount: updateAccount is empty = " + (account == null))
                AccountModel.cloudAccount = account
                if (account == null) {
                    PopularAppsUtil.logWarn(AccountModel.TAG, "updateAccount: CloudAccount is null")
                    AccountModel.updateUserInfo(null)
                } else {
                    AccountModel.asyncGetUserInfo(1)
                }
            }
            if (account == null) {
                PreferenceManager.InstanceHolder.instance.removeValue("accountCountryCode", false)
            } else {
                // Caches the stored account's country code, or an empty string if there is none.
                // Nothing is written when cache is null.
                PreferenceManager.InstanceHolder.instance.cache
                    ?.put(
                        AccountModel.cloudAccount?.let { it.getAccountInfo().countryCode } ?: "",
                        "accountCountryCode"
                    )
            }
        }
    }
}
