/* Stand-in for FFmpegKit's FFmpegSession (com.arthenica.ffmpegkit): one finished command and its result. */
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final String[] arguments;
    private final ReturnCode returnCode;
    private final String output;

    FFmpegSession(String[] arguments, ReturnCode returnCode, String output) {
        this.arguments = arguments;
        this.returnCode = returnCode;
        this.output = output;
    }

    public String[] getArguments() {
        return arguments;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /**
     * This holds only a short error text, empty on success, not ffmpeg's log as the real session
     * returns.
     */
    public String getOutput() {
        return output;
    }
}
