package unnamed;

import android.content.Context;

import com.hihonor.honorid.core.data.HonorAccount;

/**
 * The signed-in maker account that AccountModel holds; its user info comes back to the listener.
 */
public interface CloudAccount {
    String getLoginUserName();

    HonorAccount getAccountInfo();

    /**
     * The answer comes through the listener, not as a return value.
     */
    void getUserInfo(Context context, UserInfoListener listener);
}
