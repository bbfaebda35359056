/*
 * Builds TLS networking pieces from a Context: a socket factory wrapped in TlsCipherSocketFactory
 * and a SecureX509TrustManager. It also keeps one lazily created shared NetworkClient. Both
 * factory methods log setup failures and raise them as IOException.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class NetworkClient {
    public static NetworkClient instance;

    public static TlsCipherSocketFactory createSocketFactory(Context context) throws IOException {
        TrustManager[] trustManagerArr;
        LogHelper.logInfoIf("NetworkClient", "getSSLSocketFactory", true);
        try {
            // If the trust manager cannot be built, the error is logged and the array becomes
            // null, so socket factory creation goes on instead of failing.
            trustManagerArr = new TrustManager[]{new SecureX509TrustManager(context)};
        } catch (Exception unused) {
            LogHelper.logError("NetworkClient", "SSLSocketFactory getSSLSocketFactory Exception");
            trustManagerArr = null;
        }
        String defaultType = KeyStore.getDefaultType();
        try {
            KeyStore instance2 = KeyStore.getInstance(defaultType);
            instance2.load(null, null);
            SSLContext instance3 = SSLContext.getInstance("TLS");
            // With a null trust manager array, SSLContext.init falls back to the default trust
            // managers. Null key managers mean no client certificate is offered.
            instance3.init(null, trustManagerArr, null);
            SSLSocketFactory socketFactory = instance3.getSocketFactory();
            return new TlsCipherSocketFactory(socketFactory);
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException
                 | KeyManagementException unused2) {
            LogHelper.logError("NetworkClient", "exception in getSSLSocketFactory");
            throw new IOException("getSSLSocketFactory");
        }
    }

    public static SecureX509TrustManager createTrustManager(Context context) throws IOException {
        LogHelper.logInfoIf("NetworkClient", "oversea getX509TrustManager SecureX509TrustManager",
                true);
        try {
            return new SecureX509TrustManager(context);
        } catch (Exception e) {
            LogHelper.logError("NetworkClient",
                    "Failed to new SecureX509TrustManager instance :" + e.getMessage());
            // Here the failure is not swallowed, and the original exception is kept as the cause.
            throw new IOException("Failed to get SecureX509TrustManager instance", e);
        }
    }

    public static final NetworkClient getInstance() {
        NetworkClient networkClient;
        // Locking on the class ensures only one instance is created, even when several threads
        // call at once.
        synchronized (NetworkClient.class) {
            if (instance == null) {
                instance = new NetworkClient();
            }
            networkClient = instance;
        }
        return networkClient;
    }
}
