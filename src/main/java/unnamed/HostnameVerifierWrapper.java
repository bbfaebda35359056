package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostnameVerifierWrapper implements HostnameVerifier {
    public String host;

    // Verifies the session against the configured host rather than the requested host name.
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        // The hostname argument is ignored, so host must be set before any handshake.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(this.host, session);
    }
}
