/*
 * Wraps another SSLSocketFactory so that every socket it hands out uses a reduced set of cipher
 * suites and only TLSv1.2. Each createSocket overload lets the delegate build the socket. For SSL
 * sockets it then enables the delegate's default suites minus those filtered out, and finally
 * restricts the protocols. The filter rejects a suite when its name contains any of a list of
 * substrings. getDefaultCipherSuites and getSupportedCipherSuites report lists filtered the same
 * way.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsCipherSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    /**
     * Set to true by the only constructor, so applyProtocols always applies.
     */
    public final boolean forceTls12;

    public TlsCipherSocketFactory(SSLSocketFactory sSLSocketFactory) {
        this.delegate = sSLSocketFactory;
        this.forceTls12 = true;
    }

    public final void applyProtocols(Socket socket) {
        if (socket != null && (socket instanceof SSLSocket)) {
            // Replaces the enabled protocol list outright, so TLSv1.3 and older versions are
            // turned off even where the delegate enabled them.
            if (this.forceTls12) {
                ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
            }
        }
    }

    @Override
    public final Socket createSocket(String str, int i) throws IOException {
        SSLSocketFactory sSLSocketFactory = this.delegate;
        Socket createSocket = sSLSocketFactory.createSocket(str, i);
        // The filtered list is recomputed from the delegate's defaults for each socket; if every
        // default matches a rejected substring, the list is empty.
        String[] filterCipherSuites = filterCipherSuites(sSLSocketFactory);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledCipherSuites(filterCipherSuites);
        }
        // Runs after the cipher suites are set; a socket that is not an SSLSocket is returned
        // unchanged by both steps.
        applyProtocols(createSocket);
        return createSocket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return filterCipherSuites(this.delegate);
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        // Starts from the delegate's supported suites, not its defaults, then applies the same
        // substring tests as filterCipherSuites.
        String[] supportedCipherSuites = this.delegate.getSupportedCipherSuites();
        ArrayList arrayList = new ArrayList();
        for (String str : supportedCipherSuites) {
            if (!str.contains("RC4") && !str.contains("DES") && !str.contains("3DES") && !str.contains("aNULL") && !str.contains("eNULL") && !str.contains("MD5") && !str.contains("TLS_DH_anon_WITH_AES_256_CBC_SHA") && !isWeakCipher(str)) {
                arrayList.add(str);
            }
        }
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        SSLSocketFactory sSLSocketFactory = this.delegate;
        Socket createSocket = sSLSocketFactory.createSocket(inetAddress, i);
        String[] filterCipherSuites = filterCipherSuites(sSLSocketFactory);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledCipherSuites(filterCipherSuites);
        }
        applyProtocols(createSocket);
        return createSocket;
    }

    /**
     * Layers TLS over an already connected socket; z is the standard autoClose flag, passed to the
     * delegate unchanged.
     */
    @Override
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        SSLSocketFactory sSLSocketFactory = this.delegate;
        Socket createSocket = sSLSocketFactory.createSocket(socket, str, i, z);
        String[] filterCipherSuites = filterCipherSuites(sSLSocketFactory);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledCipherSuites(filterCipherSuites);
        }
        applyProtocols(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        SSLSocketFactory sSLSocketFactory = this.delegate;
        Socket createSocket = sSLSocketFactory.createSocket(str, i, inetAddress, i2);
        String[] filterCipherSuites = filterCipherSuites(sSLSocketFactory);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledCipherSuites(filterCipherSuites);
        }
        applyProtocols(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        SSLSocketFactory sSLSocketFactory = this.delegate;
        Socket createSocket = sSLSocketFactory.createSocket(inetAddress, i, inetAddress2, i2);
        String[] filterCipherSuites = filterCipherSuites(sSLSocketFactory);
        if (createSocket instanceof SSLSocket) {
            ((SSLSocket) createSocket).setEnabledCipherSuites(filterCipherSuites);
        }
        applyProtocols(createSocket);
        return createSocket;
    }

    /**
     * Matching is a case-sensitive substring search, so broad entries remove whole families. CBC
     * drops every CBC-mode suite and TLS_RSA drops suites with plain RSA key exchange.
     * TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 passes because it contains none of the listed
     * substrings.
     */
    public static boolean isWeakCipher(String str) {
        return str.contains("TEA") || str.contains("SHA0") || str.contains("MD2") || str.contains("MD4") || str.contains("RIPEMD") || str.contains("DESX") || str.contains("DES40") || str.contains("RC2") || str.contains("ANON") || str.contains("NULL") || str.contains("TLS_EMPTY_RENEGOTIATION_INFO_SCSV") || str.contains("TLS_RSA") || str.contains("CBC");
    }

    public static String[] filterCipherSuites(SSLSocketFactory sSLSocketFactory) {
        // Uses the delegate's default suites, so nothing the delegate leaves disabled by default
        // is added here.
        String[] defaultCipherSuites = sSLSocketFactory.getDefaultCipherSuites();
        ArrayList arrayList = new ArrayList();
        for (String str : defaultCipherSuites) {
            if (!str.contains("RC4") && !str.contains("DES") && !str.contains("3DES") && !str.contains("aNULL") && !str.contains("eNULL") && !str.contains("MD5") && !isWeakCipher(str) && !str.contains("TLS_DH_anon_WITH_AES_256_CBC_SHA")) {
                arrayList.add(str);
            }
        }
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }
}
