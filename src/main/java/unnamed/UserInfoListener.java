package unnamed;

import android.os.Bundle;

import com.hihonor.honorid.core.helper.handler.ErrorStatus;

/**
 * Answer to CloudAccount.getUserInfo: the user info under "userInfo" in the bundle, or the error.
 */
public interface UserInfoListener {
    void onFinish(Bundle bundle);

    void onError(ErrorStatus error);
}
