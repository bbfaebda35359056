/*
 * Runnable that starts an asynchronous user info fetch on the shared AccountModel, passing its
 * stored index plus one.
 */
package unnamed;

import com.hihonor.cloudclient.account.AccountModel;

public final class AccountRefreshTask implements Runnable {
    public final int taskIndex;

    public AccountRefreshTask(int i) {
        this.taskIndex = i;
    }

    @Override
    public final void run() {
        AccountModel accountModel = AccountModel.INSTANCE;
        accountModel.asyncGetUserInfo(taskIndex + 1);
    }
}
