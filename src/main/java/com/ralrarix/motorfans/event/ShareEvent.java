package com.ralrarix.motorfans.event;

/**
 * Posted when a share finished; infoType names the channel.
 */
public class ShareEvent {
    public boolean isSuccess;
    public String infoType;
}
