package com.milero.log.entity;

/**
 * The server's answer to an uploaded batch of events.
 */
public class EventHttpResult {
    public String code;
    public String msg;

    public boolean isSuccess() {
        return "0".equals(code);
    }
}
