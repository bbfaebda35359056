/*
 * Builds one Retrofit instance whose OkHttp client rewrites request hosts at send time. The
 * caller's interceptors go in first, then BaseUrlInterceptor. For requests aimed at the host of
 * the configured "baseUrl", that interceptor swaps the base for either the "amsUrl" config value
 * or an address resolved through GrsClient. The flag chosen at construction picks either a custom
 * Gson converter paired with an ApiCallAdapterFactory that holds a reference back to this client,
 * or the stock Gson converter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.framework.network.grs.GrsBaseInfo;
import com.hihonor.framework.network.grs.GrsClient;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.text.StringsKt;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@NBSInstrumented
public final class RetrofitClient {

    public final Retrofit retrofit;
    public final boolean useCustomConverter;

    /**
     * interceptors is a raw list and every element is cast to Interceptor, so any other element
     * type throws ClassCastException during construction.
     */
    public RetrofitClient(Context context, String appName, ArrayList interceptors, boolean useCustomConverter) {
        this.useCustomConverter = useCustomConverter;
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        AppRequestInfo requestInfo = new AppRequestInfo(context, appName);
        if (interceptors != null && !interceptors.isEmpty()) {
            Iterator it = interceptors.iterator();
            while (it.hasNext()) {
                okBuilder.addInterceptor((Interceptor) it.next());
            }
        }
        // It is added after the caller's interceptors, so it runs after them in the chain and sees
        // any changes they made to the request.
        okBuilder.addInterceptor(new BaseUrlInterceptor(requestInfo));
        OkHttpClient okHttpClient = NBSOkHttp3Instrumentation.builderInit(okBuilder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // BaseUrlInterceptor reads the same config value again on every request and compares hosts
        // against it.
        retrofitBuilder.baseUrl(ConfigReader.readConfig(context, "baseUrl")).client(okHttpClient);
        if (this.useCustomConverter) {
            Gson jsonMapper = new Gson();
            Retrofit.Builder converterBuilder = retrofitBuilder.addConverterFactory(new CustomConverterFactory(jsonMapper));
            ApiCallAdapterFactory callAdapterFactory = new ApiCallAdapterFactory();
            // The factory receives this client before build() runs, so retrofit is still
            // unassigned at that moment.
            callAdapterFactory.retrofitClient = this;
            converterBuilder.addCallAdapterFactory(callAdapterFactory);
        } else {
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        }
        retrofit = retrofitBuilder.build();
    }

    public final class BaseUrlInterceptor implements Interceptor {
        public final AppRequestInfo config;

        public BaseUrlInterceptor(AppRequestInfo requestInfo) {
            config = requestInfo;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request originRequest = chain.request();
            if (originRequest.url() == null) {
                PopularAppsUtil.logInfo("XHttp", "interface originRequest url is null");
                return chain.proceed(originRequest);
            }
            String urlStr = originRequest.url().toString();
            AppRequestInfo appRequestInfo = (AppRequestInfo) this.config;
            String appName = appRequestInfo.packageName;
            String newUrl = null;
            // Without a package name or URL text, newUrl stays null and the original request is
            // sent untouched.
            if (!TextUtils.isEmpty(appName) && !TextUtils.isEmpty(urlStr)) {
                String originHost = originRequest.url().host();
                Context context = appRequestInfo.context;
                String baseHost = HttpUrl.get(ConfigReader.readConfig(context, "baseUrl")).host();
                // Requests to any other host also leave newUrl null and pass through unchanged.
                if (Objects.equals(originHost, baseHost)) {
                    String flavor = ConfigReader.readConfig(context, "flavor");
                    PopularAppsUtil.logInfo("mq0", "flavor " + flavor);
                    String requestPath;
                    try {
                        // A blank or unparseable URL gives a path that cannot equal the version
                        // path, so such requests take the GRS branch.
                        requestPath = urlStr != null && !StringsKt.isBlank(urlStr) ? new URL(urlStr).getPath() : urlStr;
                    } catch (Throwable th) {
                        requestPath = null;
                    }
                    if ("/agrs/ptms_war/common/user/getVersion".equals(requestPath)) {
                        // This is plain substring replacement: a request URL of base + "x/y"
                        // becomes amsUrl + "x/y". If the URL does not literally contain the
                        // configured base string, it stays the same.
                        urlStr = urlStr.replace(ConfigReader.readConfig(context, "baseUrl"), ConfigReader.readConfig(context, "amsUrl"));
                    } else {
                        String sourceCountry = AreaIdProvider.getAreaId(context);
                        GrsBaseInfo grsBaseInfo = new GrsBaseInfo(context);
                        grsBaseInfo.setAppName(appName);
                        grsBaseInfo.setSerCountry(sourceCountry);
                        PopularAppsUtil.logInfo("mq0", "grsCountry:" + AreaIdProvider.normalizeCountry(grsBaseInfo.getIssueCountry()) + ",countryCode = " + AreaIdProvider.normalizeCountry(sourceCountry));
                        // The GRS lookup is synchronous, runs on the thread executing the call for
                        // every request in this branch, and uses the device's area id as the
                        // service country.
                        GrsClient grsClient = new GrsClient(context, grsBaseInfo);
                        String grsUrl = grsClient.synGetGrsUrl("com.hihonor.appmarket.server.v2", "ROOT");
                        // On a failed lookup urlStr is left as is, so newUrl equals the original
                        // URL and the request is rebuilt without any change.
                        if (TextUtils.isEmpty(grsUrl)) {
                            PopularAppsUtil.logError("mq0", "synGetGrsUrl:fail");
                        } else {
                            PopularAppsUtil.logDebug("mq0", "synGetGrsUrl:success url=" + grsUrl);
                            urlStr = urlStr.replace(ConfigReader.readConfig(context, "baseUrl"), grsUrl);
                        }
                    }
                    newUrl = urlStr;
                }
            }
            if (TextUtils.isEmpty(newUrl)) {
                PopularAppsUtil.logInfo("XHttp", "interface originRequest newUrl is empty");
                return chain.proceed(originRequest);
            }
            return chain.proceed(originRequest.newBuilder().url(newUrl).build());
        }
    }

    public static final class ClientOptions {
        public boolean enabled;
        public ArrayList interceptors;
        public Context context;
        public String appName;
    }
}
