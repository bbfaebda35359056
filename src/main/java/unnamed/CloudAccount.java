package unnamed;

import android.content.Context;

/**
 * The signed-in maker account that AccountModel holds; its user info comes back to the listener.
 */
public interface CloudAccount {
    String getLoginUserName();

    void getUserInfo(Context context, UserInfoListener listener);
}
