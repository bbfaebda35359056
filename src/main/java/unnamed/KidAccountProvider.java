/*
 * Reports kid mode from the signed-in account: true only when the account's user info exists and
 * its user type is 1, under the provider name "account".
 */
package unnamed;

import com.hihonor.cloudclient.account.AccountModel;
import com.hihonor.honorid.core.data.UserInfo;

/**
 * 儿童账号判断实现
 */
public final class KidAccountProvider implements KidModeProvider {
  @Override
  public boolean isKidMode() {
    final boolean result;
    UserInfo kidUserInfo = AccountModel.getUserInfo();
    if (kidUserInfo != null) {
      PopularAppsUtil.logDebug("AccountModel", "isKidMode: userType = " + kidUserInfo.getUserType());
      result = (kidUserInfo.getUserType() == 1);
    } else {
      result = false;
      PopularAppsUtil.logInfo("AccountModel", "isKidMode: userInfo is null");
    }

    PopularAppsUtil.logDebug("KidAccountProvider", "isKidMode: is kid account = " + result);
    return result;
  }

  @Override
  public String getName() {
    return "account";
  }
}
