// Stand-in for the account SDK's client (com.hihonor.honorid HnAccountClient) and the account app
// behind it. getAccountsByType answers at once, on the calling thread, with the accounts signed in
// here; no account is signed in unless a test's own call (signIn) sets one.
// A signed-in account answers getUserInfo with its login name and user type (1 = child account).
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.hihonor.honorid.core.data.HonorAccount;
import com.hihonor.honorid.core.data.UserInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HnAccountClient {
    private static final List<CloudAccount> ACCOUNTS = new CopyOnWriteArrayList<>();

    private HnAccountClient() {
    }

    public static void signIn(String loginUserName, int userType, String countryCode) {
        ACCOUNTS.clear();
        ACCOUNTS.add(new SignedInAccount(loginUserName, userType, countryCode));
    }

    public static void signOut() {
        ACCOUNTS.clear();
    }

    public static void getAccountsByType(Context context, String packageName, Bundle options, LoginListener listener) {
        // No account signed in: an empty list and no current index.
        CloudAccount[] accounts = ACCOUNTS.toArray(new CloudAccount[0]);
        listener.onLogin(accounts, accounts.length == 0 ? -1 : 0);
    }

    private static final class SignedInAccount implements CloudAccount {
        private final String loginUserName;
        private final int userType;
        private final HonorAccount accountInfo;

        SignedInAccount(String loginUserName, int userType, String countryCode) {
            this.loginUserName = loginUserName;
            this.userType = userType;
            this.accountInfo = new HonorAccount(countryCode);
        }

        @Override
        public String getLoginUserName() {
            return loginUserName;
        }

        @Override
        public HonorAccount getAccountInfo() {
            return accountInfo;
        }

        @Override
        public void getUserInfo(Context context, UserInfoListener listener) {
            UserInfo userInfo = new UserInfo();
            userInfo.setLoginUserName(loginUserName);
            userInfo.setUserType(userType);
            Bundle bundle = new Bundle();
            bundle.putParcelable("userInfo", userInfo);
            listener.onFinish(bundle);
        }
    }
}
