package com.selmerix.http;

/**
 * A server answer whose Code is not success; the message is the server's.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
