package unnamed;

import com.hihonor.cloudclient.xhttp.exception.TokenException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

/**
 * Result codes for replies that never came from the server, kept apart from the server's codes
 * and HTTP statuses by being negative.
 */
public final class HttpCode {
    /** The body could not be read as the expected reply. */
    public static final int EMPTY_BODY = -1;
    /** No connection: the host is unknown or refused it. */
    public static final int CONNECT_FAILED = -2;
    /** The request or the reply timed out. */
    public static final int TIMEOUT = -3;
    /** The server rejected the token (codes 9005, 9200). */
    public static final int TOKEN_INVALID = -4;
    /** Any other transport error. */
    public static final int IO_ERROR = -5;
    /** Any other failure while sending or reading. */
    public static final int UNKNOWN = -6;

    /**
     * Checks run from the narrowest type down. UnknownHostException and ConnectException are
     * IOExceptions, so they must come first.
     */
    public static int codeFromException(Throwable th) {
        if (th instanceof TokenException) {
            return TOKEN_INVALID;
        }
        if (th instanceof UnknownHostException || th instanceof ConnectException) {
            return CONNECT_FAILED;
        }
        // SocketTimeoutException is an InterruptedIOException, so socket timeouts land here.
        if (th instanceof InterruptedIOException) {
            return TIMEOUT;
        }
        if (th instanceof IOException) {
            return IO_ERROR;
        }
        // Anything that is not an IOException, such as a runtime error in conversion, gives
        // UNKNOWN.
        return UNKNOWN;
    }
}
