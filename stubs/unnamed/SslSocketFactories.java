// Stand-in for the HiAnalytics SDK's TLS socket factory (the maker's pinned trust store is not
// here): it hands out the sockets of the platform's default TLS context.
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * getInstance ignores its context and builds the one shared factory lazily, with the second null
 * check inside the class lock so racing first callers create it only once; every socket and
 * cipher-suite call forwards unchanged to that delegate.
 */
public final class SslSocketFactories extends SSLSocketFactory {
    private static volatile SslSocketFactories instance;

    private final SSLSocketFactory delegate;

    private SslSocketFactories(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    public static SslSocketFactories getInstance(Context context) throws GeneralSecurityException, IOException {
        if (instance == null) {
            synchronized (SslSocketFactories.class) {
                if (instance == null) {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, null, null);
                    instance = new SslSocketFactories(sslContext.getSocketFactory());
                }
            }
        }
        return instance;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
