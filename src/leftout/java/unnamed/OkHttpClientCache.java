/*
 * Builds OkHttp clients and caches one per host key in a static map. Each client has one timeout
 * for connect, read and write, a hostname verifier bound to the key, a custom TLS socket factory
 * and trust manager, HTTP/2 with HTTP/1.1, and instrumentation. getClient is synchronized: it
 * builds a client on first use for a key, rebuilds the cached client when connectionTime differs
 * from 5, and then resets connectionTime to 5.
 */
package unnamed;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

@NBSInstrumented
public final class OkHttpClientCache {
    /**
     * Maps a host key to its OkHttpClient. getClient reads and writes the map while holding the
     * class lock.
     */
    public static final HashMap clientCache;
    /**
     * Acts as a rebuild trigger: any value other than 5 causes the next getClient to rebuild that
     * key's client.
     */
    public static int connectionTime;

    static {
        new HashMap<>();
        clientCache = new HashMap<>();
        connectionTime = 5;
    }

    public static OkHttpClient buildClient(final Context context, final String s, final int n) {
        try {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Keeps up to 8 idle connections, each alive for up to 10 minutes.
            builder.connectionPool(new ConnectionPool(8, 10L, TimeUnit.MINUTES));
            builder.readTimeout((long)n, TimeUnit.SECONDS);
            builder.followRedirects(true);
            builder.followSslRedirects(true);
            builder.connectTimeout((long)n, TimeUnit.SECONDS);
            builder.writeTimeout((long)n, TimeUnit.SECONDS);
            SecureSocketConfig.getInstance();
            LogHelper.logInfoIf("NetworkClient", "oversea getSafeIPHostnameVerifier SafeIPHostnameVerifier", true);
            final SafeHostnameVerifier hostnameVerifier = new SafeHostnameVerifier();

            // The verifier is bound to the same key that the cache uses.
            hostnameVerifier.host = s;
            NBSOkHttp3Instrumentation.builderInit(builder.hostnameVerifier(hostnameVerifier));
            builder.protocols(Collections.unmodifiableList(Arrays.asList(new Protocol[] { Protocol.HTTP_2, Protocol.HTTP_1_1 })));
            SecureSocketConfig.getInstance();
            final SecureSocketFactory socketFactory = SecureSocketConfig.createSocketFactory(context);
            SecureSocketConfig.getInstance();
            builder.sslSocketFactory(socketFactory, SecureSocketConfig.createTrustManager(context));
            builder.dispatcher(NBSOkHttp3Instrumentation.builderInit(builder).dispatcher());
            return NBSOkHttp3Instrumentation.builderInit(builder);
        }
        catch (Exception ex) {
            // Checked build failures reach callers of getClient as an unchecked RuntimeException,
            // and no entry is cached for that key.
            throw new RuntimeException((Throwable)ex);
        }
    }

    public static synchronized OkHttpClient getClient(final Context context, final String key) {
        if (OkHttpClientCache.clientCache.get(key) == null) {
            LogHelper.logInfoIf("HnIdRestHttpClient", "getOkHttpClient == null  buildOkHttpClient", true);
            OkHttpClientCache.clientCache.put(key, buildClient(context, key, 5));
        }
        else if (OkHttpClientCache.connectionTime != 5) {
            OkHttpClientCache.clientCache.remove(key);
            OkHttpClientCache.clientCache.put(key, buildClient(context, key, 5));
            LogHelper.logInfoIf("HnIdRestHttpClient", "remove add", true);
        }
        OkHttpClientCache.connectionTime = 5;
        LogHelper.logInfoIf("HnIdRestHttpClient", "getOkHttpClient host:" + key + "-connectionTime=" + OkHttpClientCache.connectionTime + "--size = " + OkHttpClientCache.clientCache.size(), false);
        return (OkHttpClient) OkHttpClientCache.clientCache.get(key);
    }
}
