/*
 * Reacts to a successful account-status query by logging a success report, then sends a "blocked"
 * account to the blocked-account handler and any other status to the normal account flow. Both
 * paths reuse the context, extras, account name and token fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.hihonor.cloudclient.account.AccountManager;
import com.hihonor.honorid.UseCase;

public final class AccountStatusCallback implements UseCase.a {
    public final String accountName;
    public final Bundle extras;
    public final Context context;
    public final AccountResultCallback callback;

    public final String errorCode;
    public final String resultCode;
    public final String serviceToken;

    public AccountStatusCallback(
        Context context, Bundle extras, String userAccount, String serviceToken, AccountManager.b callback
    ) {
        this.context = context;
        this.extras = extras;
        this.accountName = userAccount;
        // These two codes are set to fixed values rather than taken from parameters, and they are
        // passed only to the blocked-account handler.
        this.errorCode = "";
        this.resultCode = "1";
        this.serviceToken = serviceToken;
        this.callback = callback;
    }

    @Override
    public final void a(Bundle bundle) {
        SafeLog.report(this.context, this.extras, 907114505, 0, "getAccountStatus onSuccess", this.accountName, this.serviceToken, "_success");
        // The literal is compared first, so a bundle without an "accountstatus" key yields null
        // here and takes the normal flow instead of throwing.
        if ("blocked".equals(bundle.getString("accountstatus"))) {
            AccountFlow.handleBlocked(this.context, this.accountName, this.errorCode, this.extras, this.resultCode);
        } else {
                AccountFlow.proceed(
                    this.context,
                    this.extras,
                    this.callback,
                    this.accountName,
                    this.serviceToken
                );
        }
    }
}
