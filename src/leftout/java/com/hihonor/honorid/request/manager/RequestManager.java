/*
 * Sends account-server HTTP requests with retries, session recovery and operation logging. A
 * caller enters through requestWithResult (blocking) or sendRequestAsync (queued on a shared
 * pool), and both reach sendRequestSync. sendRequestSync counts attempts, sometimes refreshes
 * global configuration first, and hands one attempt to sendRequest. sendRequest builds and posts
 * the OkHttp call, then sends the response to handleResponseOk, handleRedirect or a further retry.
 * Session expiry is handled by getNewSession, which runs a ServiceTokenRequest and then resends
 * the original request. The static tgcFromSessionExpired flag links getNewSession to the later
 * handleResponseOk of that token request.
 */
package com.hihonor.honorid.request.manager;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.honorid.core.data.HonorAccount;
import com.hihonor.honorid.core.exception.TokenInvalidatedException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParserException;

import unnamed.StringConcatUtils;
import unnamed.HttpClientHolder;
import unnamed.RandomUtil;
import unnamed.Strings;
import unnamed.ServiceTokenRequest;
import unnamed.GlobalPropRequest;
import unnamed.OkHttpClientCache;
import unnamed.BrowserLauncher;
import unnamed.OpLog;
import unnamed.ChannelUtils;
import unnamed.RequestRunnable;
import unnamed.AccountManager;
import unnamed.SafeLog;
import unnamed.AccountStore;
import unnamed.CommonUtils;
import unnamed.LogHelper;
import unnamed.SystemUtil;
import unnamed.NetRequest;
import unnamed.StringFormatUtil;
import unnamed.HexUtils;

public final class RequestManager {
    /**
     * Set to true by getNewSession just before it sends a ServiceTokenRequest. The
     * handleResponseOk run for that token request clears it, and only then is the session check
     * applied to the token response. Writes are synchronized on the class; the read in
     * handleResponseOk is not.
     */
    public static boolean tgcFromSessionExpired;

    /**
     * Every asynchronous request runs on these twelve threads. Any further submissions wait in the
     * executor's queue until a thread is free.
     */
    public static final ExecutorService threadPool = Executors.newFixedThreadPool(12);

    /**
     * Runs the request on the calling thread and returns its result Bundle. The extras are merged
     * into that Bundle only when both the HTTP code and the server error code show success.
     */
    public static Bundle requestWithResult(Context context, ApiRequest request, String cookie) {
        // Turns the request's retry budget into a starting attempt index, because sendRequestSync
        // stops once the index reaches 3. For example, retryTimes 3 gives start 0 and allows
        // attempts at 0, 1 and 2. retryTimes 1 gives start 2, so the global-config check runs and
        // only one send is allowed.
        int startFromTimes = 3 - request.retryTimes;
        sendRequestSync(context, request, cookie, startFromTimes, 0, 0, false);
        Bundle result = request.getResult();
        if (200 == request.requestCode && request.errorCode == 0) {
            result.putAll(request.getExtras());
        }
        return result;
    }

    /**
     * Copies siteDomain or homeZone from the response extras into the stored account and saves it.
     * At most one of the two is applied per call.
     */
    public static void updateHonorAccount(Context context, ApiRequest request) {
        LogHelper.logInfoIf("RequestManager", "updateHnAccount start.", true);
        Bundle bundle = request.getExtras();
        boolean needUpdate = false;
        LogHelper.logInfoIf("ServiceTokenAuthRequest", "updateHnAccount start.", true);
        String siteDomain = bundle.getString("siteDomain");
        int homeZone = bundle.getInt("homeZone", 0);
        LogHelper.logInfoIf("ServiceTokenAuthRequest", "getHonorAccount.", true);
        HonorAccount account = AccountManager.getInstance(context).getAccount();
        // A changed, non-empty siteDomain takes priority. Because of the else-if, a new homeZone
        // is only applied when siteDomain is empty or unchanged. A homeZone of 0 means it was
        // absent and is ignored.
        if (!TextUtils.isEmpty(siteDomain) && !siteDomain.equals(account.siteDomain)) {
            account.siteDomain = siteDomain;
            needUpdate = AccountStore.getInstance(context).save(context, account);
        } else if (homeZone != 0 && homeZone != account.homeZone) {
            account.homeZone = homeZone;
            needUpdate = AccountStore.getInstance(context).save(context, account);
        }
        if (needUpdate) {
            LogHelper.logInfoIf("RequestManager", "HonorAccount save:" + needUpdate, true);
        }
    }

    /**
     * Queues the request on threadPool through a RequestRunnable and returns at once, so the
     * callback is invoked off the caller's thread.
     */
    public static void sendRequestAsync(Context context, ApiRequest request, ApiRequest.RequestCallback callback, String cookie) {
        String requestType = "";
        String url = request.getPath();
        if (!TextUtils.isEmpty(url)) {
            // The request name used in the log is the last path segment, for example "getUserInfo"
            // from "/IUserInfoMng/getUserInfo".
            requestType = url.substring(url.lastIndexOf("/") + 1);
        }
        // Names longer than 20 characters keep only their last 20, so the log line stays short.
        if (!TextUtils.isEmpty(requestType) && requestType.length() > 20) {
            requestType = requestType.substring(requestType.length() - 20);
        }
        LogHelper.logInfoIf("RequestManager", "Start sendRequestAsyn, request name is:" + requestType, true);
        // A missing or non-positive siteId is taken from the current account, or is 0 when there
        // is no account, before the request is queued.
        if (request.siteId <= 0) {
            LogHelper.logInfoIf("RequestManager", "Invalid siteID, start setGlobalSiteId.", true);
            HonorAccount account = AccountManager.getInstance(context).getAccount();
            int siteId = 0;
            if (account != null) {
                siteId = account.siteId;
            }
            request.setSiteId(context, siteId);
        }
        RequestRunnable task = new RequestRunnable(context, request, callback, cookie);
        threadPool.execute(task);
    }

    /**
     * Inspects the server error code after a 200 response. It either throws
     * TokenInvalidatedException or clears the session and fetches a new one before resending. A
     * request sent without a cookie is never checked.
     */
    public static void autoCheckSession(Context context, ApiRequest request, String cookie, int startFromTimes, int callbackTimes, int authRetryCount, boolean isAuthRetry) throws TokenInvalidatedException {
        LogHelper.logInfoIf("RequestManager", "autoCheck start.", true);
        if (TextUtils.isEmpty(cookie)) {
            return;
        }
        int errorCode = request.errorCode;
        // These two codes end the attempt. sendRequestSync catches the exception and sets
        // requestCode to 3000.
        if (70002015 == errorCode || 70002016 == errorCode) {
            LogHelper.logInfoIf("RequestManager", "autoCheck start. isTokenOutOfDate", true);
            throw new TokenInvalidatedException("token is invalidated");
        } else if (70001101 == errorCode) {
            LogHelper.logInfoIf("RequestManager", "autoCheck start. isSIDOutOfDate", true);
            reportOperationLog(context, request);
            LogHelper.logInfoIf("RequestManager", "user session is out of date.", true);
            AccountManager.getInstance(context).clearSession();
            getNewSession(context, cookie, request, startFromTimes, callbackTimes, authRetryCount, isAuthRetry);
        }
    }

    /**
     * Gets a new session with a ServiceTokenRequest built from the stored account's token. If that
     * succeeds, it points the original request at the account's site domain and resends it with
     * its original counters.
     */
    public static void getNewSession(Context context, String cookie, ApiRequest request, int startFromTimes, int callbackTimes, int authRetryCount, boolean isAuthRetry) throws TokenInvalidatedException {
        LogHelper.logInfoIf("RequestManager", "getNewSession start.", true);
        String accountName = "";
        String token = accountName;
        String deviceId = accountName;
        String deviceType = accountName;
        HonorAccount account = AccountManager.getInstance(context).getAccount();
        if (account != null) {
            token = account.token;
            accountName = account.accountName;
            deviceId = account.deviceId;
            deviceType = account.deviceType;
        }
        // There is no token to exchange without an account or with an empty token. The exception
        // becomes requestCode 3000 in sendRequestSync.
        if (TextUtils.isEmpty(token)) {
            LogHelper.logInfoIf("RequestManager", "getNewSession end = TokenInvalidatedException", true);
            throw new TokenInvalidatedException("token is null");
        }
        // The flag is raised before the token request is sent, so the handleResponseOk run for
        // that request sees it as set.
        synchronized (RequestManager.class) {
            tgcFromSessionExpired = true;
        }
        int siteId = 0;
        HonorAccount account2 = AccountManager.getInstance(context).getAccount();
        if (account2 != null) {
            siteId = account2.siteId;
        }
        int errorCode2;
        // The token request starts from attempt 0 with its own callback count. Only authRetryCount
        // and isAuthRetry carry over, and they limit extra authentication rounds.
        ApiRequest sTRequest = new ServiceTokenRequest(context, accountName, token, siteId, deviceId, deviceType);
        sendRequestSync(context, sTRequest, cookie, 0, 0, authRetryCount, isAuthRetry);
        request.requestCode = sTRequest.requestCode;
        // The original request takes the token request's HTTP code. A 200 that carries either
        // token-invalid error is turned into 3000, the same code used for
        // TokenInvalidatedException.
        if (sTRequest.requestCode == 200) {
            errorCode2 = sTRequest.errorCode;
            if (errorCode2 == 70002016 || errorCode2 == 70002015) {
                request.requestCode = 3000;
            }
        }
        // The resend decision reads "responseCode" from the original request's extras, together
        // with the token request's errorCode, which must be 0.
        errorCode2 = request.getExtras().getInt("responseCode");
        if (200 == errorCode2 && sTRequest.errorCode == 0) {
            LogHelper.logInfoIf("RequestManager", "handleRequestAgain start.", true);
            HonorAccount account3 = AccountManager.getInstance(context).getAccount();
            if (account3 != null) {
                String siteDomain = account3.siteDomain;
                String url = request.getUrl(context);
                if (TextUtils.isEmpty(siteDomain)) {
                    LogHelper.logInfoIf("RequestManager", "siteDomain is null.", true);
                } else if (TextUtils.isEmpty(url)) {
                    LogHelper.logInfoIf("RequestManager", "hostUrl is null.", true);
                    url = StringFormatUtil.format("https://", siteDomain, "/AccountServer").append(request.getPath()).toString();
                    request.utl = url;
                    request.siteDomain = siteDomain;
                } else {
                    // The current URL is kept only when its host and port match the site URL. A
                    // malformed URL leaves isEqualHost false, so the URL is rebuilt from
                    // siteDomain.
                    boolean isEqualHost = false;
                    try {
                        URL url1 = new URL(url);
                        String siteUrl = "https://" + siteDomain + "/AccountServer";
                        URL url2 = new URL(siteUrl);
                        isEqualHost = url1.getHost().equals(url2.getHost()) && url1.getPort() == url2.getPort();
                    } catch (MalformedURLException e) {
                        LogHelper.logError("RequestManager", "host utl exception:".concat(e.getClass().getSimpleName()));
                    }
                    LogHelper.logInfoIf("RequestManager", "result:" + isEqualHost, true);
                    LogHelper.logInfoIf("RequestManager", "init hostUrl:" + url, false);
                    LogHelper.logInfoIf("RequestManager", "siteDomain:" + siteDomain, false);
                    if (!isEqualHost) {
                        url = StringFormatUtil.format("https://", siteDomain, "/AccountServer").append(request.getPath()).toString();
                        request.utl = url;
                        request.siteDomain = siteDomain;
                    }
                }
            }
            sendRequestSync(context, request, cookie, startFromTimes, callbackTimes, authRetryCount, isAuthRetry);
        }
        LogHelper.logInfoIf("RequestManager", "getNewSession end", true);
    }

    /**
     * Logs the error, stores the synthetic code in requestCode and passes it to the request's
     * result handler. It neither retries nor throws.
     */
    public static void handleException(ApiRequest request, int callbackTimes, String msg, int code) {
        LogHelper.logError("RequestManager", msg);
        request.requestCode = code;
        request.handleResult(callbackTimes, code, msg);
    }

    /**
     * Handles an HTTP 307 by reporting it to the request and then resending to the Location
     * target. Targets on other hosts are not followed.
     */
    public static void handleRedirect(Response response, ApiRequest request, int callbackTimes, Context context, String cookie, int startFromTimes, int authRetryCount, boolean isAuthRetry) {
        // The 307 is passed to handleResult before the redirect is followed, so the request sees
        // it even when no resend happens.
        request.handleResult(callbackTimes, 307, "SC_TEMPORARY_REDIRECT");
        Headers headers = response.headers();
        String location;
        if (headers == null) {
            location = "";
        } else {
            location = headers.get("location");
        }
        if (!TextUtils.isEmpty(location)) {
            String currentUrl = request.getUrl(context);
            // A Location with a different protocol, host or port ends the request at the 307
            // result.
            if (!isSameHost(currentUrl, location)) {
                LogHelper.logInfoIf("RequestManager", "redirect to another host is not followed.", true);
                return;
            }
            try {
                request.utl = new URL(new URL(currentUrl), location).toString();
            } catch (MalformedURLException e) {
                LogHelper.logError("RequestManager", "redirect url exception:".concat(e.getClass().getSimpleName()));
                return;
            }
            sendRequestSync(context, request, cookie, startFromTimes, callbackTimes, authRetryCount, isAuthRetry);
        }
    }

    /**
     * Returns true only when the Location, resolved against currentUrl, keeps the same protocol,
     * host and port. Any malformed URL gives false.
     */
    private static boolean isSameHost(String currentUrl, String location) {
        try {
            URL current = new URL(currentUrl);
            URL target = new URL(current, location);
            return current.getProtocol().equalsIgnoreCase(target.getProtocol())
                    && current.getHost().equalsIgnoreCase(target.getHost())
                    && current.getPort() == target.getPort();
        } catch (MalformedURLException e) {
            LogHelper.logError("RequestManager", "redirect url exception:".concat(e.getClass().getSimpleName()));
            return false;
        }
    }

    /**
     * Turns the request's collected operations into an OpLog and reports it, then empties the list
     * so the next attempt starts fresh. NetRequest instances and requests ending in 1007 are
     * skipped entirely; 1007 is set in sendRequest when the network is unavailable.
     */
    public static void reportOperationLog(Context context, ApiRequest request) {
        if (!(request instanceof NetRequest) && request.requestCode != 1007) {
            request.rspTime = HexUtils.timestamp();
            ArrayList<String> operations = request.operations;
            String result = "";
            // The operations are joined with commas inside braces; for example ["a","b"] becomes
            // "{a,b}". An empty list produces no bundle and no report.
            if (!operations.isEmpty()) {
                StringBuilder opStr = new StringBuilder("{");
                int size = operations.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        if (i != 0) {
                            opStr.append(",");
                        }
                        opStr.append(operations.get(i));
                    }
                }
                opStr.append("}");
                result = opStr.toString();
            }
            Bundle opBundle = null;
            String errorInfo = "error";
            // The request's timing, URL and siteID are always recorded. The "error" field depends
            // on the outcome.
            if (!TextUtils.isEmpty(result)) {
                opBundle = new Bundle();
                opBundle.putString("opID", "0");
                opBundle.putString("reqTime", request.reqTime);
                opBundle.putString("rspTime", request.rspTime);
                opBundle.putBoolean("uidVerifyPwdFlag", request.uidVerifyPwdFlag);
                opBundle.putString("opDetail", result);
                opBundle.putString("url", request.getUrl(context));
                opBundle.putInt("siteID", request.siteId);
                int responseCode = request.requestCode;
                // For a 200 or 307 response the error is the server errorCode, or subErrorCode
                // when that is -1, or the HTTP code when both are -1. Any other code, including
                // the synthetic exception codes, is recorded as a request exception.
                if (1008 != responseCode && 1005 != responseCode && 3008 != responseCode && (200 == responseCode || 307 == responseCode)) {
                    int errorCode = request.errorCode;
                    if (-1 != errorCode) {
                        opBundle.putString(errorInfo, String.valueOf(errorCode));
                    } else {
                        int subErrorCode = request.subErrorCode;
                        if (-1 != subErrorCode) {
                            opBundle.putString(errorInfo, String.valueOf(subErrorCode));
                        } else {
                            opBundle.putString(errorInfo, String.valueOf(responseCode));
                        }
                    }
                    opBundle.putBoolean("isRequestException", false);
                } else {
                    opBundle.putBoolean("isRequestException", true);
                    opBundle.putString(errorInfo, String.valueOf(responseCode));
                }
            }
            // Holds the BrowserLauncher class lock so the static uidVerifyPwd value written here
            // stays paired with the report that reads it.
            synchronized (BrowserLauncher.class) {
                if (opBundle != null) {
                    BrowserLauncher.uidVerifyPwd = opBundle.getBoolean("uidVerifyPwdFlag", false);
                    OpLog opLog = new OpLog(context, opBundle);
                    BrowserLauncher.report(opLog, context);
                }
            }
            // The list is cleared even when no report was made.
            request.operations.clear();
        }

    }

    /**
     * Stores a Set-Cookie value under the cookieKey of a ServiceTokenRequest. This happens only
     * when that key is non-empty and the server errorCode is 0. Other request types never store
     * cookies. sendRequest later reads the cookie map using the account's userId as the key.
     */
    public static void saveCookie(Context context, ApiRequest request, String cookie) {
        String tag = null;
        if (TextUtils.isEmpty(cookie)) {
            return;
        }
        if (request instanceof ServiceTokenRequest) {
            tag = ((ServiceTokenRequest) request).cookieKey;
        }
        if (!TextUtils.isEmpty(tag) && request.errorCode == 0) {
            AccountManager.getInstance(context).cookies.put(tag, cookie);
        }
    }

    /**
     * Post-processing after a 200 response that has already been parsed. Token requests may
     * trigger one more authentication round and an account update. Other requests go through the
     * session check.
     */
    public static void handleResponseOk(ApiRequest request, int callbackTimes, Context context, String cookie, int startFromTimes, int authRetryCount, boolean isAuthRetry) throws TokenInvalidatedException {
        LogHelper.logInfoIf("RequestManager", "handleResponseOK ==", true);
        boolean isAuthRequest = request instanceof ServiceTokenRequest;
        if (isAuthRequest) {
            LogHelper.logInfoIf("RequestManager", "handleResponseOK instanceof ServiceTokenAuthRequest ", true);
            LogHelper.logInfoIf("RequestManager", "doAnotherSTAuthRequest start.", true);
            ServiceTokenRequest sTRequest = (ServiceTokenRequest) request;
            // A second authentication round is allowed only while authRetryCount is 0. The nested
            // getNewSession passes 1 with isAuthRetry true, so that round cannot start another
            // one.
            if (sTRequest.needAnotherAuth && authRetryCount < 1) {
                reportOperationLog(context, request);
                updateHonorAccount(context, request);
                AccountManager.getInstance(context).clearSession();
                getNewSession(context, cookie, request, startFromTimes, callbackTimes, authRetryCount + 1, true);
            }
            // The account is updated on a first-pass response, or on the response of the single
            // retry round, where authRetryCount is 1.
            if (sTRequest.needUpdateAccount && (!isAuthRetry || authRetryCount == 1)) {
                updateHonorAccount(context, request);
            }
        }
        // Requests other than ServiceTokenRequest are always checked for session or token errors.
        if (!isAuthRequest) {
            LogHelper.logInfoIf("RequestManager", "handleResponseOK not instanceof ServiceTokenAuthRequest ", true);
            autoCheckSession(context, request, cookie, startFromTimes, callbackTimes, authRetryCount, isAuthRetry);
            return;
        }
        // A token request is only checked when getNewSession raised the flag. The flag is reset
        // first so that the next token request is not checked because of it.
        if (!tgcFromSessionExpired) {
            return;
        }
        LogHelper.logInfoIf("RequestManager", "handleResponseOK isTGCFromSessionExpired ", true);
        synchronized (RequestManager.class) {
            tgcFromSessionExpired = false;
        }
        autoCheckSession(context, request, cookie, startFromTimes, callbackTimes, authRetryCount, isAuthRetry);
    }

    /**
     * Performs one HTTP POST and dispatches on the response. It returns true when the caller must
     * stop without the final operation-log report: no network (1007) or an HTML body (1001). It
     * returns false after the response has been handled. Exceptions propagate to sendRequestSync,
     * which maps them to result codes.
     */
    public static boolean sendRequest(Context context, ApiRequest request, String cookie, int startFromTimes, int callbackTimes, int auth_retry_times, boolean isAuthRetry) throws TokenInvalidatedException, IOException, XmlPullParserException {
        String result;
        LogHelper.logInfoIf("RequestManager", "sendRequest", true);
        // Without connectivity nothing is sent and no result callback is made. Only requestCode is
        // set.
        if (!SystemUtil.isNetworkAvailable(context)) {
            LogHelper.logInfoIf("RequestManager", "networkIsAvaiable", true);
            request.requestCode = 1007;
            return true;
        }
        request.getUrl(context);
        if (context == null) {
            throw new IOException("IOException[Invalid request param.]:");
        }
        Response httpResponse;
        if (ApiRequest.RequestType.FileType.equals(request.requestType)) {
            LogHelper.logInfoIf("HttpUtil", "Start get.".concat(request.getClass().getSimpleName()), true);
            httpResponse = null;
        } else {
            LogHelper.logInfoIf("HttpUtil", "Start post.".concat(request.getClass().getSimpleName()), true);
            LogHelper.logInfoIf("HttpUtil", "Start http post.", true);
            String fullUrl = request.getUrl(context);
            URL url = new URL(fullUrl);
            String file = url.getFile();
            String baseUrl = fullUrl.replace(file, "");
            LogHelper.logInfoIf("HttpUtil", StringConcatUtils.concat("Global url: ", fullUrl, " fileUrl:", file, " baseUrl:").append(baseUrl).toString(), false);
            HttpClientHolder clientHolder = ChannelUtils.getHttpClientHolder();
            try {
                // Errors while getting the client are only logged. A null client is caught just
                // below.
                clientHolder.client = OkHttpClientCache.getClient(context, baseUrl);
            } catch (IOException e) {
                LogHelper.logError("ReleaseVersionManager", "IOException".concat(e.getClass().getSimpleName()));
            } catch (Exception e) {
                LogHelper.logError("ReleaseVersionManager", "Exception".concat(e.getClass().getSimpleName()));
            }
            LogHelper.logInfoIf("ReleaseVersionManager", "httpPort: 18080 httpsPort: 18443", true);
            OkHttpClient httpClient = (OkHttpClient) clientHolder.client;
            // UnknownHostException is an IOException, so sendRequestSync treats a missing client
            // like a network failure and retries.
            if (httpClient == null) {
                LogHelper.logError("HttpUtil", "httpClient init Failed");
                throw new UnknownHostException("ERROR");
            }
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Connection", "Keep-Alive");
            ApiRequest.RequestType urlType = ApiRequest.RequestType.URLType;
            // URL-encoded and file requests are sent as form data. Every other type is sent with a
            // text/html content type around its XML body.
            if (!urlType.equals(request.requestType) && !ApiRequest.RequestType.FileType.equals(request.requestType)) {
                headerMap.put("Content-Type", "text/html; charset=UTF-8");
            } else {
                headerMap.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            }
            HonorAccount account = AccountManager.getInstance(context).getAccount();
            String accountCookie;
            if (account != null) {
                AccountManager accountManager = AccountManager.getInstance(context);
                String userId = account.userId;
                HashMap<String, String> cookies = accountManager.cookies;
                if (cookies.get(userId) != null) {
                    accountCookie = cookies.get(userId);
                } else {
                    accountCookie = "";
                }
            } else {
                accountCookie = "";
            }
            // The Cookie header is always present. It is empty when there is no account or no
            // cookie stored under the account's userId.
            headerMap.put("Cookie", accountCookie);
            int authType = request.authType;
            // authType 1 adds a Digest header only when the account has both userId and token.
            // authType 0 sends the current time in milliseconds as Authorization. Any other value
            // sends no Authorization header.
            if (authType != 0) {
                if (authType == 1) {
                    if (account != null) {
                        String token = account.token;
                        String userId = account.userId;
                        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                            // Digest authorization: nonce is "<time>:<random>", signed together with the request name using the token
                            String nonce = System.currentTimeMillis() + ":" + RandomUtil.getRandom().nextInt(1000);
                            StringBuilder digestBuilder = Strings.concat(nonce, ":");
                            String path = request.getPath();
                            // The signed text is nonce + ":" + last path segment. For example,
                            // nonce "T:R" with path "/svc/getInfo" signs "T:R:getInfo" using the
                            // account token.
                            String digestContent = digestBuilder.append(!TextUtils.isEmpty(path) ? path.substring(path.lastIndexOf("/") + 1)
                                    : "").toString();
                            headerMap.put("Authorization",
                                    StringConcatUtils.concat("Digest user=", userId, ",nonce=", nonce, ",response=").append(CommonUtils.sign(digestContent, token))
                                    .toString());
                        }
                    } else {
                        LogHelper.logWarn("HttpUtil", "account is null ");
                    }
                }
            } else {
                headerMap.put("Authorization", String.valueOf(System.currentTimeMillis()));
            }
            LogHelper.logInfoIf("HttpUtil", "post1 start, heads=" + headerMap.toString(), false);
            String content;
            // URL-type requests send their parameters URL-encoded. All other types send the XML
            // built by the request.
            if (request.requestType.equals(urlType)) {
                content = request.urlEncode();
                LogHelper.logInfoIf("HttpUtil", "request.urlencode()  ", true);
            } else {
                content = request.buildXmlContent();
            }
            LogHelper.logInfoIf("HttpUtil", "post1 content = " + content, false);
            // The body is encoded as UTF-8 bytes, and its media type is the Content-Type chosen
            // above. Each entry in the header map is then added to the builder.
            Request.Builder builder = new Request.Builder().url(url)
                    .post(RequestBody.create(MediaType.parse(headerMap.get("Content-Type")), content.getBytes("UTF-8")));
            for (String headerName : headerMap.keySet()) {
                builder.addHeader(headerName, headerMap.get(headerName));
            }
            Request httpRequest = builder.build();
            long startTime = System.currentTimeMillis();
            LogHelper.logInfoIf("HttpUtil", "post1 start time= " + startTime, true);
            httpResponse = httpClient.newCall(httpRequest).execute();
            LogHelper.logInfoIf("HttpUtil", "post1 start time= " + (System.currentTimeMillis() - startTime), true);
        }
        Headers headers = httpResponse.headers();
        int responseCode = httpResponse.code();
        LogHelper.logInfoIf("RequestManager", "HttpUtil.excute1 end = " + responseCode, true);
        // The whole body is read into memory as UTF-8. A missing body is treated as empty.
        if (httpResponse.body() != null) {
            result = new String(httpResponse.body().bytes(), "UTF-8");
        } else {
            result = "";
        }
        if (!TextUtils.isEmpty(result)) {
            // An HTML page in place of the expected payload is reported as 1001. It stops the
            // request without a retry.
            if (result.contains("<html")) {
                request.requestCode = 1001;
                request.handleResult(callbackTimes, request.requestCode, "UNSUPPORTED_ENCODING_EXCEPTION");
                LogHelper.logInfoIf("RequestManager", "sendRequest UNSUPPORTED_ENCODING_EXCEPTION", true);
                return true;
            }
        }
        request.requestCode = responseCode;
        // The body is parsed according to how it was sent, URL-encoded or XML. It is parsed before
        // handleResult, and before the cookie and session handling that may resend the request.
        if (200 == responseCode) {
            LogHelper.logInfoIf("RequestManager", "parse response start", true);
            if (ApiRequest.RequestType.URLType.equals(request.requestType)) {
                request.parseUrlResponse(result);
            } else {
                request.parseXmlResponse(result);
            }
            request.handleResult(callbackTimes, 200, "");
            LogHelper.logInfoIf("RequestManager", "parse response end", true);
            // When the response has no headers an empty cookie is passed, and saveCookie ignores
            // it.
            String cookieData = headers != null ? headers.get("Set-Cookie") : "";
            saveCookie(context, request, cookieData);
            handleResponseOk(request, callbackTimes, context, cookie, startFromTimes, auth_retry_times, isAuthRetry);
        } else if (307 == responseCode) {
            handleRedirect(httpResponse, request, callbackTimes, context, cookie, startFromTimes, auth_retry_times, isAuthRetry);
        } else {
            request.handleResult(callbackTimes, responseCode, "other code");
            sendRequestSync(context, request, cookie, startFromTimes, callbackTimes, auth_retry_times, isAuthRetry);
        }
        return false;
    }

    /**
     * Runs one attempt of the request, retrying through recursion. The attempt index is checked on
     * entry: at 3 or above it returns without sending, and at exactly 2 it may refresh the global
     * configuration first. Exceptions from sendRequest are converted into result codes. The
     * operation log is reported at the end unless sendRequest asked to stop.
     */
    public static void sendRequestSync(Context context, ApiRequest request, String cookie, int startFromTimes, int callbackTimes, int authRetryCount, boolean isAuthRetry) {
        int nextStartFromTimes;
        int currentTimes;
        LogHelper.logInfoIf("RequestManager", "sendRequestSyn: " + request.getClass().getSimpleName() + " -- startFromTimes: " + startFromTimes, false);
        if (startFromTimes == 2) {
            LogHelper.logInfoIf("RequestManager", "Will check and download global file.", true);
            LogHelper.logInfoIf("GlobalDownloadUtil", "check needUpdateProp ", true);
            long accountCheckTime;
            try {
                String accountCheckTimeStr = null;
                String timeKey = null;
                HonorAccount account = AccountManager.getInstance(context).getAccount();
                if (account != null) {
                    timeKey = account.serverCheckTime;
                }
                accountCheckTimeStr = timeKey;
                // A missing or unparsable check time becomes 0, which forces a configuration
                // check.
                if (accountCheckTimeStr == null) {
                    accountCheckTimeStr = "0";
                }
                timeKey = accountCheckTimeStr;
                long serverCheckTime = Long.parseLong(timeKey);
                accountCheckTime = serverCheckTime;
            } catch (Exception e) {
                accountCheckTime = 0;
            }
            Date now = new Date();
            long nowTime = now.getTime();
            long checkTime = accountCheckTime;
            // A check time in the future is treated as never checked. This way a clock change
            // cannot suppress the check indefinitely.
            if (accountCheckTime > nowTime) {
                checkTime = 0;
            }
            long diff = nowTime - checkTime;
            // The global configuration is checked at most once a day
            if (!(checkTime != 0 && diff <= 86400000)) {
                LogHelper.logInfoIf("GlobalDownloadUtil", "need check prop", true);
                // Configuration requests and NetRequest instances are not refreshed first, so a
                // configuration request does not trigger another refresh.
                if (!(request instanceof GlobalPropRequest)) {
                    if (!(request instanceof NetRequest)) {
                        LogHelper.logInfoIf("RequestManager", "should download global.", true);
                        LogHelper.logInfoIf("RequestManager", "Download global from sendRequestSyn.", true);
                        try {
                            // After a successful refresh the siteId is applied again and the
                            // request is sent with a fresh callback count.
                            if (SafeLog.refreshGlobal(context)) {
                                LogHelper.logInfoIf("RequestManager", "Start to request again after refresh global.", true);
                                request.setSiteId(context, request.siteId);
                                sendRequestSync(context, request, cookie, startFromTimes, 0, authRetryCount, isAuthRetry);
                            }
                        } catch (IOException e2) {
                            LogHelper.logError("RequestManager", "IOException when download global.");
                        }
                    }
                }
            } else {
                LogHelper.logInfoIf("GlobalDownloadUtil", "no need check prop", true);
            }
        } else if (startFromTimes >= 3) {
            LogHelper.logInfoIf("RequestManager", "exceed max request try time", true);
            return;
        }
        // The advanced index is what sendRequest and any retries receive. For example, a call at 1
        // sends with 2, and a failure then retries at 2.
        nextStartFromTimes = startFromTimes + 1;
        currentTimes = callbackTimes + 1;
        // From the second callback onward the operations of the previous exchange are reported
        // first, and the count is held at 1.
        if (currentTimes > 1) {
            reportOperationLog(context, request);
            currentTimes = 1;
        }
        LogHelper.logInfoIf("RequestManager", "startFromTimes1::=" + nextStartFromTimes, true);
        // The request time is stamped before each send. reportOperationLog pairs it with rspTime.
        request.reqTime = HexUtils.timestamp();
        try {
            if (sendRequest(context, request, cookie, nextStartFromTimes, currentTimes, authRetryCount, isAuthRetry)) {
                return;
            }
        } catch (SSLPeerUnverifiedException sslException) {
            LogHelper.logInfoIf("RequestManager", "exception::=" + sslException.getMessage(), true);
            handleException(request, currentTimes, sslException.getClass().getSimpleName(), 3008);
        } catch (UnsupportedEncodingException uee) {
            LogHelper.logInfoIf("RequestManager", "exception::=" + uee.getMessage(), true);
            handleException(request, currentTimes, uee.getClass().getSimpleName(), 1001);
        } catch (IllegalArgumentException iae) {
            LogHelper.logInfoIf("RequestManager", "exception::=" + iae.getMessage(), true);
            handleException(request, currentTimes, iae.getClass().getSimpleName(), 1002);
        } catch (IllegalStateException ise) {
            LogHelper.logInfoIf("RequestManager", "exception::=" + ise.getMessage(), true);
            handleException(request, currentTimes, ise.getClass().getSimpleName(), 1003);
        } catch (IOException e3) {
            LogHelper.logInfoIf("RequestManager", "exception::=" + e3.getMessage(), true);
            handleException(request, callbackTimes, e3.getClass().getSimpleName(), 1005);
            sendRequestSync(context, request, cookie, nextStartFromTimes, currentTimes, authRetryCount, isAuthRetry);
        } catch (XmlPullParserException ppe) {
            LogHelper.logInfoIf("RequestManager", "exception::=" + ppe.getMessage(), true);
            handleException(request, currentTimes, ppe.getClass().getSimpleName(), 1006);
        } catch (TokenInvalidatedException tie) {
            LogHelper.logInfoIf("RequestManager", "exception::=" + tie.getMessage(), true);
            String message = tie.getMessage();
            LogHelper.logError("RequestManager", "TokenInvalidatedException");
            request.requestCode = 3000;
            request.handleResult(currentTimes, 3000, message);
        } catch (NullPointerException npe) {
            LogHelper.logInfoIf("RequestManager", "exception::=" + npe.getMessage(), true);
            String simpleName = npe.getClass().getSimpleName();
            String message = npe.getMessage();
            LogHelper.logError("RequestManager", simpleName);
            request.requestCode = 3001;
            request.handleResult(currentTimes, 3001, message);
        } catch (Exception e) {
            LogHelper.logInfoIf("RequestManager", "exception::=" + e.getMessage(), true);
        }
        // The log is reported both after a handled response and after a caught exception. It is
        // skipped only when sendRequest returned true.
        reportOperationLog(context, request);
    }
}
