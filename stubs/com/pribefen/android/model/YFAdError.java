/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. An ad error: a code and a message. */
package com.pribefen.android.model;

public class YFAdError {
    public final String code;
    public final String msg;

    public YFAdError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "YFAdError{" + code + ", " + msg + "}";
    }
}
