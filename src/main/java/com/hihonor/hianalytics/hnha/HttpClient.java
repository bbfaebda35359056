/*
 * Sends a POST request with a byte body and turns the outcome into an HttpResult. postRequest
 * calls createConnection to open and configure the connection, writes the body, then calls
 * readResponseContent for the response text. The output streams are closed in every path, and the
 * connection is disconnected in every path once it exists. Failures are returned as negative
 * result codes instead of thrown, and the type of exception picks the code. For HTTPS URLs the
 * connection must get a socket factory from SslSocketFactories, or setup stops with
 * SslSetupException, which postRequest reports as -105.
 */
package com.hihonor.hianalytics.hnha;

import android.text.TextUtils;

import com.hihonor.hianalytics.util.StreamUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import unnamed.AppContext;
import unnamed.HttpResult;
import unnamed.Logger2;
import unnamed.SslSocketFactories;

@NBSInstrumented
public abstract class HttpClient {
    /**
     * Returns null for an empty URL. Otherwise it returns a connection that is not yet connected,
     * with its method, timeouts and headers set, ready for the caller to write contentLength
     * bytes.
     */
    public static HttpURLConnection createConnection(int contentLength,
                                                     String urlPath, Map headerMap)
            throws SslSetupException, IOException {
        if (TextUtils.isEmpty(urlPath)) {
            Logger2.error("HttpClient", "CreateConnection: invalid urlPath.");
            return null;
        }
        URL url = new URL(urlPath);
        HttpURLConnection con = (HttpURLConnection) NBSInstrumentation.openConnection(
                url.openConnection());
        // Only HTTPS connections get the custom socket factory, and plain HTTP skips this block.
        if (con instanceof HttpsURLConnection) {
            // This is the message logged when the factory lookup fails with an IOException; the
            // other catch blocks replace it before logging.
            String logLabelStr = "getSocketFactory(): IO Exception!";
            SslSocketFactories sslSocketFactory = null;
            try {
                sslSocketFactory = SslSocketFactories.getInstance(AppContext.getContext());
            } catch (NoSuchAlgorithmException ignored) {
                logLabelStr = "getSocketFactory(): Algorithm Exception!";
                Logger2.warn("HttpClient", logLabelStr);
            } catch (KeyStoreException ex) {
                logLabelStr = "getSocketFactory(): Key Store exception";
                Logger2.warn("HttpClient", logLabelStr);
            } catch (GeneralSecurityException ex) {
                logLabelStr = "getSocketFactory(): General Security Exception";
                Logger2.warn("HttpClient", logLabelStr);
            } catch (IOException ignored) {
                Logger2.warn("HttpClient", logLabelStr);
            }
            // Every lookup failure above leaves the factory null, so it ends in SslSetupException
            // rather than falling back to the platform's default factory.
            if (sslSocketFactory != null) {
                ((HttpsURLConnection) con).setSSLSocketFactory(sslSocketFactory);
            } else {
                throw new SslSetupException("No ssl socket factory set");
            }
        }
        con.setRequestMethod("POST");
        // Connecting and reading may each take at most 30000 ms, that is 30 seconds.
        con.setConnectTimeout(30000);
        con.setReadTimeout(30000);
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        // The caller must pass the exact body length, and postRequest passes content.length.
        con.setRequestProperty("Content-Length", String.valueOf(contentLength));
        con.setRequestProperty("App-Ver", "1.0.5.300");

        con.setRequestProperty("Connection", "close");
        // Caller headers are applied after the defaults, so a key such as Content-Type in
        // headerMap replaces the value set above; entries whose key is null or empty are skipped.
        if (headerMap != null && headerMap.size() >= 1) {
            for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                String key = (String) entry.getKey();
                if (key != null && !TextUtils.isEmpty(key)) {
                    con.setRequestProperty(key, (String) entry.getValue());
                }
            }
        }

        return con;
    }

    // Negative result codes describe failures that happened before a server response was read.
    public static HttpResult postRequest(final String urlPath, final byte[] content,
                                         final Map<String, String> headerMap) {
        // An empty URL gets -100, the same code returned when createConnection yields null.
        if (TextUtils.isEmpty(urlPath)) {
            return new HttpResult("", -100, null);
        }

        HttpURLConnection con = null;
        BufferedOutputStream wr = null;
        OutputStream outStm = null;
        // This is the default for IOExceptions not matched below, unless getResponseCode already
        // replaced it with the server's status.
        int responseCode = -103;
        Map respHeaders = null;
        String errMsg;
        try {
            // content must not be null, since its length becomes the Content-Length header.
            con = createConnection(content.length, urlPath, headerMap);
            if (con == null) {
                return new HttpResult("", -100, null);
            }
            outStm = con.getOutputStream();
            wr = new BufferedOutputStream(outStm);
            wr.write(content);
            wr.flush();
            responseCode = con.getResponseCode();
            respHeaders = con.getHeaderFields();
            // readResponseContent returns "" when the body can't be read, so an error status still
            // produces a result with its code and headers.
            return new HttpResult(readResponseContent(con), responseCode, respHeaders);
        } catch (SslSetupException e1) {
            errMsg = "PostRequest(byte[]): No ssl socket factory set!";
            Logger2.warn("HttpClient", errMsg);
            return new HttpResult("", -105, null);
        } catch (IOException e) {
            // Codes chosen here are -106 for certificate or handshake failures, -103 for refused
            // or unreachable connections, -104 for unknown hosts, -102 for timeouts and -108 for a
            // bad URL; any other IOException keeps the current responseCode.
            if (e instanceof SSLPeerUnverifiedException) {
                responseCode = -106;
                errMsg = "Certificate has not been verified,Request is restricted!";
                Logger2.warn("HttpClient", errMsg);
            } else if (e instanceof SSLHandshakeException) {
                responseCode = -106;
                errMsg = "Chain validation failed,Certificate expired";
                Logger2.warn("HttpClient", errMsg);
            } else if (e instanceof ConnectException) {
                responseCode = -103;
                Logger2.warn("HttpClient", "Network is unreachable or Connection refused");
            } else if (e instanceof UnknownHostException) {
                errMsg = "No address associated with hostname";
                Logger2.warn("HttpClient", errMsg);
                responseCode = -104;
            } else if (e instanceof SocketTimeoutException) {
                errMsg = "failed to connect to this address,pls check url: time out";
                Logger2.warn("HttpClient", errMsg);
                responseCode = -102;
            } else if (e instanceof MalformedURLException) {
                errMsg = "Unknown protocol,pls check url";
                responseCode = -108;
                Logger2.warn("HttpClient", errMsg);
            } else {
                errMsg = "events PostRequest(byte[]): Exception=" + AppContext.toLogString(e);
                Logger2.warn("HttpClient", errMsg);
            }
            return new HttpResult("", responseCode, respHeaders);
        } catch (SecurityException e) {
            errMsg = "SecurityException with HttpClient. Please check INTERNET permission.";
            Logger2.warn("HttpClient", errMsg);
            responseCode = -101;
            return new HttpResult("", responseCode, respHeaders);
        } finally {
            // wr is closed before outStm so its buffered bytes pass through the underlying stream
            // first.
            StreamUtils.closeQuietly(wr);
            StreamUtils.closeQuietly(outStm);
            // con is null only when createConnection threw or returned null, and in that case
            // there is nothing to disconnect.
            if (con != null) {
                con.disconnect();
            }
        }

    }

    /**
     * Returns "" when reading the body fails, for example when getInputStream throws on an error
     * status. The call to getResponseCode inside the catch can itself throw, which is why the
     * method still declares IOException.
     */
    public static String readResponseContent(final HttpURLConnection con) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = con.getInputStream();
            return StreamUtils.readToString(inputStream);
        } catch (IOException ignored) {
            int responseCode = con.getResponseCode();
            // 5 is the warning log level
            if (Logger2.config.isLoggable(5)) {
                Logger2.warn("HttpClient",
                        String.format("When Response Content From Connection inputStream operation exception!",
                                responseCode));
            }
            return "";
        } finally {
            StreamUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Signals that no SSL socket factory could be obtained for an HTTPS connection; postRequest
     * maps it to result code -105.
     */
    public static class SslSetupException extends Exception {
        public SslSetupException(String message) {
            super(message);
        }
    }
}
