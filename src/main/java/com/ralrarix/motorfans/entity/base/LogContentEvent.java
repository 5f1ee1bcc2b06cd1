package com.ralrarix.motorfans.entity.base;

/**
 * The login-trace event of the running login, sent with the login trace logs.
 */
public class LogContentEvent {
    private String contentEvent;

    public String getContentEvent() {
        return contentEvent;
    }

    public void setContentEvent(String contentEvent) {
        this.contentEvent = contentEvent;
    }
}
