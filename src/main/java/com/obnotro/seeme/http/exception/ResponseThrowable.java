package com.obnotro.seeme.http.exception;

/**
 * An error as the screens see it: a code and a message.
 */
public class ResponseThrowable extends Exception {
    public int code;

    public ResponseThrowable(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
