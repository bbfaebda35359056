// Stand-in for the account SDK's (com.hihonor.honorid) login callback of
// HnAccountClient.getAccountsByType: the signed-in accounts and the index of the current one, or
// the error.
package unnamed;

import com.hihonor.honorid.core.helper.handler.ErrorStatus;

public interface LoginListener {
    void onLogin(CloudAccount[] accounts, int index);

    void onError(ErrorStatus error);
}
