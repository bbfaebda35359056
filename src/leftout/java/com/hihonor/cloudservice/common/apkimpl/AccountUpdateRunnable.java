/*
 * Runs a credentials update for one account on behalf of a DummyActivity, using that activity's
 * auth token type. It creates the activity's AccountManager on first use, and the result goes to a
 * new UpdateCredentialsCallback built from the stored text and flag. NBS instrumentation hooks
 * bracket the call.
 */
package com.hihonor.cloudservice.common.apkimpl;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class AccountUpdateRunnable implements Runnable {
    /**
     * Handle kept for the NBS instrumentation; being transient, it is skipped by Java
     * serialization.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final Account account;
    final boolean callbackFlag;
    final DummyActivity activity;
    final Bundle options;
    final String callbackText;

    public AccountUpdateRunnable(DummyActivity dummyActivity, Account account, Bundle bundle, String str, boolean z) {
        this.activity = dummyActivity;
        this.account = account;
        this.options = bundle;
        this.callbackText = str;
        this.callbackFlag = z;
    }

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        DummyActivity dummyActivity = this.activity;
        int i = DummyActivity.requestCode;
        // The activity's manager field is filled once and reused by later runs.
        if (dummyActivity.accountManager == null) {
            dummyActivity.accountManager = AccountManager.get(dummyActivity);
        }
        AccountManager accountManager = dummyActivity.accountManager;
        Account account = this.account;
        DummyActivity dummyActivity2 = this.activity;
        // Passing the activity lets AccountManager start the authenticator's UI from it; the null
        // Handler makes the callback run on the main thread.
        accountManager.updateCredentials(account, dummyActivity2.authTokenType, this.options, dummyActivity2, dummyActivity2.new UpdateCredentialsCallback(this.callbackText, this.callbackFlag), null);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
