package com.hihonor.cloudclient.xhttp;

/**
 * The market server's reply envelope: {@code {"code":0,"message":"...","data":...}}. Code 0 is
 * success; any other code (a server result code, an HTTP status or a client-side failure code
 * from {@code unnamed.HttpCode}) marks the reply as failed.
 */
public class HttpRsp<T> {
    /**
     * If the deserializer leaves code unset it stays 0, and isFailed reads that as success.
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isFailed() {
        return code != 0;
    }

    @Override
    public String toString() {
        // data is left out so logs stay short whatever the payload.
        return "HttpRsp(code=" + code + ", message=" + message + ")";
    }
}
