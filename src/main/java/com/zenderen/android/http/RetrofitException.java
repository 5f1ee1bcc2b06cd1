/*
 * An unchecked exception that carries a result code and a message, readable as public fields or
 * through getters; the one-argument constructor fills in the message from defaultMsg.
 */
package com.zenderen.android.http;

/**
 * A failed request: the server's code (or a local one: 999 network, 1001 parse) and its message.
 */
public class RetrofitException extends RuntimeException {

    public int code;
    public String msg;

    public RetrofitException(int code) {
        this(code, defaultMsg(code));
    }

    public RetrofitException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Codes 1001 and 999 map to fixed texts; any other code, e.g. 500, gets a generic text that
     * ends in that number.
     */
    private static String defaultMsg(int code) {
        switch (code) {
            case 1001:
                return "数据解析异常";
            case 999:
                return "网络异常，请稍后重试";
            default:
                return "请求失败，code : " + code;
        }
    }
}
