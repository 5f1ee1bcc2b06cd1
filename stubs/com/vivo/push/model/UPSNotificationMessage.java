/* Stand-in for vivo push (com.vivo.push): no push service is reached, so no id is handed out. A notification that was shown. */
package com.vivo.push.model;

public class UPSNotificationMessage {
    private String title;
    private String content;
    private String skipContent;

    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getSkipContent() { return skipContent; }
}
