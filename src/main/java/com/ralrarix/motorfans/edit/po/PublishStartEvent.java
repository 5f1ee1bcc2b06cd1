package com.ralrarix.motorfans.edit.po;

/**
 * Posted on the EventBus when a publish starts, with the type of the content being published.
 */
public class PublishStartEvent {
    public final String type;

    public PublishStartEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
