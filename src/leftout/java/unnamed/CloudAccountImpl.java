/*
 * Keeps a lazily created AccountSession and uses its account to answer user-name and user-info
 * requests. getUserInfo checks the context and Honor ID availability, then looks up the stored
 * account whose id matches the session's. It throttles repeated calls through per-key maps held by
 * the ServiceRegistry singleton before handing a GetUserInfoUseCase to a use-case handler.
 * Failures after the context check report an ErrorStatus through the callback's a method instead
 * of throwing, while a null context is only logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.cloudclient.account.AccountModel$a;
import com.hihonor.cloudservice.honorid.usecase.GetUserInfoUseCase;
import com.hihonor.honorid.core.data.HonorAccount;
import com.hihonor.honorid.core.helper.handler.ErrorStatus;

import java.util.ArrayList;
import java.util.HashMap;

public final class CloudAccountImpl {
   /**
    * Stays null until the first getAccount call creates it, so other code reads it through
    * getAccount.
    */
   public AccountSession accountHolder;

   @Deprecated
   public final HonorAccount getAccount() {
      if (this.accountHolder == null) {
         this.accountHolder = new AccountSession();
      }

      return this.accountHolder.account;
   }

   public final String getUserName() {
      // Prefers field l and falls back to field d when l is null or empty, so the result can still
      // be empty or null when both are.
      String name = this.getAccount().l;
      if (TextUtils.isEmpty(name)) {
         name = this.getAccount().d;
      }

      return name;
   }

   public final void getUserInfo(Context context, AccountModel$a userInfoCallback) {
      // Read after getAccount, which creates the session on the first call.
      this.getAccount();
      AccountSession accountHolder = this.accountHolder;
      // A null context only logs, and the callback is never invoked, so the caller receives no
      // answer at all.
      if (context == null) {
         LogHelper.logInfoIf("CloudAccountImpl", "getUserInfo: context is null", true);
      } else {
         LogHelper.logInfoIf("CloudAccountImpl", "getAuthInfo call : " + context.getPackageName(), true);
         // The two availability checks report distinct codes, 33 and 34, so callers can tell them
         // apart even though both messages read the same.
         if (!HexUtils.canUseHonorId(context)) {
            LogHelper.logInfoIf("CloudAccountImpl", "can not use honor id", true);
            userInfoCallback.a(new ErrorStatus(33, "honor id is not exit"));
         } else if (!HexUtils.isHonorIdInstalled(context)) {
            LogHelper.logInfoIf("CloudAccountImpl", "honor id is not exit", true);
            userInfoCallback.a(new ErrorStatus(34, "honor id is not exit"));
         } else {
            String userId = accountHolder.account.e;
            LogHelper.logInfoIf("UserUtil", "do getUserInfoReq in BaseUtil", true);
            // The second test is on a non-empty literal and always passes, so only an empty user
            // id reaches the 1002 error below.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty("1001")) {
               HonorAccount account = null;
               if (TextUtils.isEmpty(userId)) {
                  LogHelper.logDebug("BaseUtil", "get account by userID failed, the userID is null!");
               } else {
                  AccountStorage accountStorage = AccountStorage.getInstance(context);
                  // The token type is cached in preferences: it is read first, and only when empty
                  // is it computed by HexUtils and stored, so later calls reuse the stored value.
                  String tokenType = PrefsStore.getString(context, "tokenType");
                  if (TextUtils.isEmpty(tokenType)) {
                     tokenType = HexUtils.getTokenType(context);
                     PrefsStore.putString(context, "tokenType", tokenType);
                  }

                  ArrayList<HonorAccount> accounts = accountStorage.getAccounts(context, tokenType);
                  HonorAccount matched = null;
                  // Matching on field e is case-insensitive, null entries are skipped and the
                  // first match wins; the match is kept only when HexUtils.isValid accepts its
                  // field c, otherwise account stays null and error 13 is reported.
                  for (HonorAccount candidate : accounts) {
                     if (candidate != null && userId.equalsIgnoreCase(candidate.e)) {
                        matched = candidate;
                        break;
                     }
                  }

                  if (matched == null) {
                     LogHelper.logInfoIf("BaseUtil", "get account by userID failed, there is no matching account!", true);
                  } else if (HexUtils.isValid(matched.c)) {
                     LogHelper.logInfoIf("BaseUtil", "get account by userID success!", true);
                     account = matched;
                  }
               }

               if (account == null) {
                  LogHelper.logInfoIf("UserUtil", "no account by userId", true);
                  userInfoCallback.a(new ErrorStatus(13, "no account by userId"));
               } else {
                  HonorIdHelper.getInstance(context);
                  // Throttling is skipped entirely when the calling package is the Honor ID app
                  // itself.
                  if (!"com.hihonor.id".equals(context.getPackageName())) {
                     // Three registry maps keyed by "getUserInfo" hold the last request time
                     // (default 0), whether the last request called back (default true) and the
                     // request count (default 0).
                     HashMap requestTimes = ServiceRegistry.getInstance().objectCache;
                     long lastRequestTime;
                     if (requestTimes.containsKey("getUserInfo")) {
                        lastRequestTime = (Long) requestTimes.get("getUserInfo");
                     } else {
                        lastRequestTime = 0L;
                     }

                     long currentTimeMillis = System.currentTimeMillis();
                     HashMap callbackStates = ServiceRegistry.getInstance().listCache;
                     boolean hasCallback = callbackStates.containsKey("getUserInfo")
                        ? ((Boolean) callbackStates.get("getUserInfo")).booleanValue() : true;
                     HashMap requestCounts = ServiceRegistry.getInstance().callbackCache;
                     int requestCount;
                     if (requestCounts.containsKey("getUserInfo")) {
                        requestCount = (Integer) requestCounts.get("getUserInfo");
                     } else {
                        requestCount = 0;
                     }

                     // Inside a 30000 ms window after a nonzero last time, a request with no
                     // callback yet and a count of 5 or more is rejected with code 25; e.g. last
                     // 1000, now 20000, no callback, count 5 gives a rejection. Every other case
                     // records the request through recordRequest and proceeds.
                     if (0L != lastRequestTime && 0L != currentTimeMillis && 30000 >= currentTimeMillis - lastRequestTime) {
                        if (hasCallback) {
                           HexUtils.recordRequest(requestCount, currentTimeMillis);
                           LogHelper.logInfoIf("BaseUtil", "request has call back", true);
                        } else {
                           if (requestCount >= 5) {
                              LogHelper.logInfoIf("UserUtil", "Too many recent requests have been made and last request hasn't callback", true);
                              userInfoCallback.a(new ErrorStatus(25, "Too many recent requests have been made and last request hasn't callback"));
                              return;
                           }

                           HexUtils.recordRequest(requestCount, currentTimeMillis);
                           LogHelper.logInfoIf("BaseUtil", "request number ", true);
                        }
                     } else {
                        HexUtils.recordRequest(requestCount, currentTimeMillis);
                        LogHelper.logInfoIf("BaseUtil", "last time or current time is zero, interval time is enough", true);
                     }
                  }

                  LogHelper.logInfoIf("UserUtil", "start GetUserInfoUseCase req", true);
                  // The use case receives the context, the matched account and the callback as
                  // fields, and the request carries the same literal checked above. The callback
                  // is handed on here rather than called.
                  com.hihonor.honorid.a useCaseHandler = new com.hihonor.honorid.a(com.hihonor.honorid.d.a());
                  GetUserInfoUseCase getUserInfoUseCase = new GetUserInfoUseCase();
                  getUserInfoUseCase.c = context;
                  getUserInfoUseCase.d = account;
                  getUserInfoUseCase.e = userInfoCallback;
                  GetUserInfoUseCase.RequestValues requestValues = new GetUserInfoUseCase.RequestValues();
                  requestValues.a = "1001";
                  useCaseHandler.a(getUserInfoUseCase, requestValues, null);
               }
            } else {
               LogHelper.logInfoIf("UserUtil", "userId  or queryRangeFlag is null", true);
               userInfoCallback.a(new ErrorStatus(1002, "userId  or queryRangeFlag is null"));
            }
         }
      }
   }
}
