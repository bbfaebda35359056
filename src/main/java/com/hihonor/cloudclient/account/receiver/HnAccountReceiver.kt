package com.hihonor.cloudclient.account.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.hihonor.cloudclient.account.AccountManager
import unnamed.PopularAppsUtil

/**
 * The account app's broadcasts, registered by AccountManager.registerReceiver: a sign-in or a
 * removed account makes AccountManager read the signed-in account again (and with it the user
 * info that kid mode reads); a changed head picture is only logged, as nothing here shows it.
 */
class HnAccountReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent gives a null action, which is only logged.
        val action = intent?.action
        PopularAppsUtil.logInfo(TAG, "onReceive: action=$action")
        // Only a sign-in or a removed account makes AccountManager read the account again; every
        // other action is only logged.
        when (action) {
            "com.hihonor.id.loginSuccess.anonymous",
            "com.hihonor.id.ACTION_REMOVE_ACCOUNT" -> AccountManager.InstanceHolder.getInstance().startLogin()
            else -> Unit
        }
    }

    companion object {
        private const val TAG = "HnAccountReceiver"
    }
}
