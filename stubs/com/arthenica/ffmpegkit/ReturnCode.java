/* Stand-in for FFmpegKit's ReturnCode (com.arthenica.ffmpegkit): a command's exit code, 0 for success. */
package com.arthenica.ffmpegkit;

public class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static boolean isSuccess(ReturnCode code) {
        return code != null && code.value == SUCCESS;
    }

    public static boolean isCancel(ReturnCode code) {
        return code != null && code.value == CANCEL;
    }
}
