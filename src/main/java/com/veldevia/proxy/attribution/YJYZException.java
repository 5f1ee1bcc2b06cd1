package com.veldevia.proxy.attribution;

/**
 * A failed one-key login step, with the service's code.
 */
public class YJYZException extends Exception {

    private final int code;

    public YJYZException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
