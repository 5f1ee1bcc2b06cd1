package com.ralrarix.motorfans.wxutil;

/**
 * Result of a payment, posted on the event bus: which channel ("wx", "ali"), whether it went
 * through, the channel's result code and its message.
 */
public class PayEvent {
    public boolean isSuccess;
    public String infoType;
    public int payResult;
    public String payInfo;
}
