/*
 * Fetches user info for the current account, first running a service token auth when the cookie
 * cache has no cookie for the account's user id. execute picks the path: with a cookie it calls
 * requestUserInfo directly, and without one it sends a ServiceTokenAuthRequest whose
 * ServiceTokenCallback calls requestUserInfo on success. Results and errors from both steps go to
 * callback2, not to the inherited callback. account, context, callback2 and requestValues must be
 * set before execute, and requestValues must be this class's RequestValues because requestUserInfo
 * casts it.
 */
package com.hihonor.cloudservice.honorid.usecase;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.hihonor.honorid.UseCase;
import com.hihonor.honorid.core.data.HonorAccount;
import com.hihonor.honorid.core.helper.handler.ErrorStatus;
import com.hihonor.honorid.request.manager.ApiRequest;
import com.hihonor.honorid.request.manager.RequestManager;

import java.util.HashMap;

import unnamed.CookieCache;
import unnamed.GetUserInfoRequest;
import unnamed.LogHelper;
import unnamed.RequestCallback;
import unnamed.ServiceTokenAuthRequest;

/**
 * GetUserInfoUseCase
 */
public final class GetUserInfoUseCase extends UseCase {

    public HonorAccount account;

    public Context context;

    /**
     * Receives the result of the user info request and any error from the token auth step.
     */
    public RequestCallback callback2;

    /**
     * RequestValues
     */
    public static final class RequestValues extends UseCase.RequestValues {

        public static final Creator<RequestValues> CREATOR = new Creator() {
            public final Object createFromParcel(Parcel parcel) {
                RequestValues requestValues = new RequestValues();
                // The service token is the only field in the parcel, and it sits at the same
                // position writeToParcel writes it.
                requestValues.serviceToken = parcel.readString();
                return requestValues;
            }

            public final Object[] newArray(int i) {
                return new RequestValues[i];
            }
        };

        public String serviceToken;

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.serviceToken);
        }
    }

    /**
     * ServiceTokenCallback
     */
    public final class ServiceTokenCallback implements RequestCallback {

        /**
         * finish
         *
         * @param bundle bundle
         */
        @Override
        public final void onSuccess(Bundle bundle) {
            LogHelper.logInfoIf("GetUserInfoUseCase", "finish ServiceTokenAuthRequest", true);
            GetUserInfoUseCase.this.requestUserInfo();
        }

        /**
         * error
         *
         * @param errorStatus errorStatus
         */
        @Override
        public final void onError(ErrorStatus errorStatus) {
            LogHelper.logInfoIf("GetUserInfoUseCase", "ServiceTokenAuthRequest error", true);
            int errorCode = errorStatus.errorCode;
            LogHelper.logInfoIf("GetUserInfoUseCase", "service token error:" + errorCode, true);
            // These two auth error codes are merged into one ErrorStatus with code 4099 and a
            // token invalid message, and any other status is forwarded unchanged.
            if (70002016 == errorCode || 70002015 == errorCode) {
                GetUserInfoUseCase.this.callback2.onError(new ErrorStatus(4099, "token invalid"));
            } else {
                GetUserInfoUseCase.this.callback2.onError(errorStatus);
            }
        }
    }

    @Override
    public final void execute(UseCase.RequestValues requestValues) {
        LogHelper.logInfoIf("GetUserInfoUseCase", "GetUserInfoUseCase", true);
        HonorAccount honorAccount = this.account;
        // No callback fires on this path, so a caller waiting on callback2 gets no reply.
        if (honorAccount == null) {
            LogHelper.logInfoIf("GetUserInfoUseCase", "mHnAccount is null", true);
            return;
        }
        CookieCache cookieCache = CookieCache.getInstance(this.context);
        String str = honorAccount.userId;
        HashMap<String, String> hashMap = cookieCache.cookies;
        // Without a cached cookie a service token auth is run before the user info request
        if (TextUtils.isEmpty(hashMap.get(str) == null ? "" : hashMap.get(str))) {
            LogHelper.logInfoIf("GetUserInfoUseCase", "memery has no cookie,need stauth", true);
            ServiceTokenAuthRequest tokenRequest = new ServiceTokenAuthRequest(this.context, honorAccount.deviceId,
                    honorAccount.serviceToken, honorAccount.siteId, honorAccount.deviceType, honorAccount.appId);
            String str2 = honorAccount.accountName;
            ServiceTokenCallback serviceTokenCallback = new ServiceTokenCallback();
            ServiceTokenAuthRequest.ResponseHandler responseHandler =
                    new ServiceTokenAuthRequest.ResponseHandler(this.context);
            responseHandler.callback = serviceTokenCallback;
            // A new background thread is created and started for each request before its handler
            // goes to RequestManager, which also receives the account name as its last argument.
            ApiRequest.RequestThread requestThread =
                    new ApiRequest.RequestThread("BackgroundHandlerThread", responseHandler);
            requestThread.start();
            RequestManager.sendRequest(this.context, tokenRequest, requestThread.getHandler(), str2);
            return;
        }
        LogHelper.logInfoIf("GetUserInfoUseCase", "start getUserInfoRequest", true);
        requestUserInfo();
    }

    public final void requestUserInfo() {
        HonorAccount honorAccount = this.account;
        String str = honorAccount.userId;
        // The token sent with the user info request comes from the request values, while the auth
        // step took its token from the account.
        String str2 = ((RequestValues) this.requestValues).serviceToken;
        int i = honorAccount.siteId;
        GetUserInfoRequest userInfoRequest = new GetUserInfoRequest();
        userInfoRequest.requestUrl = "/IUserInfoMng/getUserInfo";
        Context context = this.context;
        userInfoRequest.context = context;
        userInfoRequest.userId = str;
        userInfoRequest.serviceToken = str2;
        userInfoRequest.needCookie = true;
        // Site setup uses the account's site id, so the request targets the account's site.
        userInfoRequest.initSite(context, i);
        String str3 = honorAccount.accountName;
        String str4 = userInfoRequest.userId;
        GetUserInfoRequest.ResponseHandler responseHandler = new GetUserInfoRequest.ResponseHandler(this.context);
        // Handing callback2 straight to the response handler means the user info result reaches
        // the caller without coming back through this class.
        responseHandler.callback = this.callback2;
        responseHandler.userId = str4;
        ApiRequest.RequestThread requestThread =
                new ApiRequest.RequestThread("BackgroundHandlerThread", responseHandler);
        requestThread.start();
        RequestManager.sendRequest(this.context, userInfoRequest, requestThread.getHandler(), str3);
    }
}
