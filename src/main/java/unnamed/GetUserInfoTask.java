/*
 * Runs one asynchronous user-info request through the cloud account client, guarded by a shared
 * in-flight flag in AccountModel. A flag held past AccountModel's timeout is cleared first.
 * compareAndSet then lets a single run start the request and record its start time. The task index
 * is handed to the callback, and any throwable is logged and clears the flag so later runs can
 * retry.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.hihonor.cloudclient.account.AccountModel;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public final class GetUserInfoTask implements Runnable {

    public final int taskIndex;

    public GetUserInfoTask(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskIndex;
        Throwable error = null;
        try {
            // Reset a request flag that has been held longer than the timeout
            if (AccountModel.isGetting().get()) {
                // Math.abs keeps the age non-negative; e.g. now 5000 and stored 7000 give 2000.
                long elapsed = Math.abs(SystemClock.elapsedRealtime() - AccountModel.lastRequestTime);
                long timeout = AccountModel.TIMEOUT_MILLIS;
                if (elapsed > timeout) {
                    AccountModel.isGetting().set(false);
                    PopularAppsUtil.logWarn("AccountModel", "asyncGetUserInfo getUserInfoTime=" + AccountModel.lastRequestTime + " > " + timeout);
                }
            }
            // Only the run that flips false to true proceeds; concurrent runs take the else branch
            // and just log.
            if (AccountModel.isGetting().compareAndSet(false, true)) {
                Lazy<Context> lazyContext = KoinJavaComponent.inject(Context.class);
                // Stamped before calling the client so the timeout check measures from request
                // start.
                AccountModel.lastRequestTime = SystemClock.elapsedRealtime();
                CloudAccount client = AccountModel.cloudAccount;
                // With no client the flag stays set, so a later run clears it only after the
                // timeout.
                if (client != null) {
                    client.getUserInfo(lazyContext.getValue(), new AccountModel.UserInfoCallback(i));
                }
            } else {
                PopularAppsUtil.logInfo("AccountModel", "asyncGetUserInfo isGetting");
            }
        } catch (Throwable th) {
            error = th;
        }
        // Clearing the flag here keeps a failed call from blocking requests until the timeout.
        if (error != null) {
            PopularAppsUtil.logErrorWithThrowable("AccountModel", "asyncGetUserInfo", error);
            AccountModel.isGetting().set(false);
        }
    }
}
