/*
 * Exception carrying a numeric code along with a required message. The message is passed to
 * Exception and also kept in its own field, which getMessage and toString both return.
 */
package com.hihonor.popularapps.core.base.exception;

import kotlin.jvm.internal.Intrinsics;

public final class ServerException extends Exception {
    private final int code;
    private final String message;

    public ServerException(int code, String message) {
        super(message);
        // The check has to follow super(message), so a null message is rejected here, after the
        // superclass has already been built.
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "ServerException(code=" + this.code + ", message='" + getMessage() + "')";
    }
}
