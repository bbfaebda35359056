/*
 * OkHttp interceptor that gives every outgoing request a fresh set of device and app headers,
 * adding each non-empty value to a rebuilt copy of the request before it continues down the chain.
 * The device identifiers androidId, x-uuid and udid are sent only while the personalisation switch
 * is on. The display id, udid and user agent are worked out on first use and then kept in static
 * fields of helper classes, so later requests reuse them, while traceId is a new random UUID on
 * each call.
 */
package com.hihonor.apprepo.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.hihonor.cloudclient.utils.DeviceUtil;
import com.hihonor.popularapps.agreement.AgreementManager;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.koin.java.KoinJavaComponent;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AreaIdProvider;
import unnamed.PackageUtil2;
import unnamed.PopularAppsUtil;
import unnamed.SystemProperties;
import unnamed.UdidCache;
import unnamed.UdidGenerator;
import unnamed.UserAgentCache;

public final class HeaderInterceptor implements Interceptor {
    private static final String TAG = "HeaderInterceptor";

    public static final Companion Companion = new Companion();

    /**
     * Builds a new LinkedHashMap on each call, so headers are added in insertion order and every
     * request gets its own traceId.
     */
    private final Map<String, String> buildHeaderParams() {
        Map<String, String> headerMap = new LinkedHashMap<String, String>();
        final Context context = KoinJavaComponent.get(Context.class);

        // The switch is read once and used for both gated blocks, so one request never carries
        // only part of the identifiers.
        final boolean isPersonaliseSwitchOn = AgreementManager.isPersonaliseSwitchOn();
        PopularAppsUtil.logInfo(TAG, "buildHeaderParams: is personaliseRecommend, " + isPersonaliseSwitchOn);
        if (isPersonaliseSwitchOn) {
            headerMap.put("androidId", DeviceUtil.INSTANCE.getAndroidId(context));
        }
        headerMap.put("androidVersion", Build.VERSION.RELEASE);
        // apkVer is the version code of the package named by the literal, while thirdApkVer is
        // this app's own version name.
        headerMap.put("apkVer", String.valueOf(PackageUtil2.getLongVersionCode2(context, "com.hihonor.appmarket").longValue()));
        headerMap.put("thirdApkVer", PackageUtil2.getVersionName(context, context.getPackageName()));
        headerMap.put("areaId", AreaIdProvider.getAreaId(context));
        headerMap.put("model", android.os.Build.MODEL);
        headerMap.put("sysVersion", DeviceUtil.INSTANCE.getMagicVersion());
        String magicSysVersion = SystemProperties.displayId;
        // The property is looked up only while the cache is null; a missing property comes back as
        // "" and is cached too, so it is not read again, and intercept later drops that empty
        // header.
        if (magicSysVersion == null) {
            magicSysVersion = SystemProperties.getSystemProperty("ro.build.display.id", "");
            SystemProperties.displayId = magicSysVersion;
        }
        headerMap.put("magicSysVersion", magicSysVersion);

        String traceId = UUID.randomUUID().toString();
        PopularAppsUtil.logInfo(TAG, "buildHeaderParams: traceId = " + traceId);
        headerMap.put("traceId", traceId);

        if (isPersonaliseSwitchOn) {
            headerMap.put("x-uuid", DeviceUtil.INSTANCE.getDeviceUuid(context));
            String udid = UdidCache.udid;
            // Generated at most once per process while the cache holds a value, so every
            // personalised request sends the same udid.
            if (udid == null) {
                udid = UdidGenerator.generate();
                UdidCache.udid = udid;
            }
            headerMap.put("udid", udid);
        }

        String userAgent = UserAgentCache.userAgent;
        // The user agent is assembled only until a transcoded value is cached; after that each
        // request reuses it.
        if (userAgent == null) {
            String systemUserAgent = null;
            try {
                String property = System.getProperty("http.agent");
                // With http.agent "Dalvik/2.1.0 (X)", package "a.b" and version "1.0" the result
                // is "Dalvik/2.1.0 (X)  a.b/1.0"; with no property it is just "a.b/1.0".
                String prefix = property == null ? "" : property.concat("  ");
                systemUserAgent = prefix + context.getPackageName() + "/" + PackageUtil2.getVersionName(context, context.getPackageName());
            } catch (Throwable e) {
                PopularAppsUtil.logWarn("PhoneUtil", "getUserAgent, get system ua error:" + e.getMessage());
            }
            // Filled on the first pass even when the system value succeeded, and used only if
            // building that value threw.
            if (UserAgentCache.defaultUserAgent == null) {
                UserAgentCache.defaultUserAgent = String.format(Locale.ROOT,
                        "(Linux; Android %s; %s Build/%s%s)  %s/%s",
                        Build.VERSION.RELEASE, Build.MODEL, Build.BRAND, Build.MODEL,
                        context.getPackageName(), PackageUtil2.getVersionName(context, context.getPackageName()));
            }
            String defaultUserAgent = UserAgentCache.defaultUserAgent == null ? "" : UserAgentCache.defaultUserAgent;
            String rawUserAgent = systemUserAgent == null ? defaultUserAgent : systemUserAgent;
            try {
                // keep printable ASCII, escape every other char as \\uXXXX
                StringBuffer buffer = new StringBuffer();
                int length = rawUserAgent.length();
                for (int i = 0; i < length; i++) {
                    char charAt = rawUserAgent.charAt(i);
                    if (charAt > 31 && charAt < 127) {
                        buffer.append(charAt);
                    } else {
                        buffer.append(String.format("\\u%04x", (int) charAt));
                    }
                }
                UserAgentCache.userAgent = buffer.toString();
            } catch (Throwable e) {
                PopularAppsUtil.logWarn("PhoneUtil", "getUserAgent, Transcode error:" + e.getMessage());
            }
            // If transcoding failed the cache stays null, so this request sends no User-Agent from
            // here and the next request tries again.
            userAgent = UserAgentCache.userAgent != null ? UserAgentCache.userAgent : "";
        }
        headerMap.put("User-Agent", userAgent);
        return headerMap;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        Map<String, String> headerParams = buildHeaderParams();
        if (!headerParams.isEmpty()) {
            for (String key : headerParams.keySet()) {
                String value = headerParams.get(key);
                // Empty values such as a missing version name are skipped; addHeader appends, so a
                // header of the same name already on the request is kept next to the new one.
                if (value != null && !TextUtils.isEmpty(value)) {
                    requestBuilder.addHeader(key, value);
                }
            }
        }

        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }

    /**
     * Has no members; the static Companion field holds its only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
