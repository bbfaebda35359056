package com.hihonor.cloudclient.xhttp.exception;

import java.io.IOException;

/**
 * Thrown by the response converter when the server answers with a token error code (9005, 9200);
 * an IOException, so the call fails like any other transport error.
 */
public class TokenException extends IOException {
    /**
     * The message is the server's code string, e.g. "9005".
     */
    public TokenException(String code) {
        super(code);
    }
}
