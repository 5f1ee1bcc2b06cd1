package com.ralrarix.motorfans.event;

/**
 * Posted after a post was deleted; type names the kind of post or the page that deleted it.
 */
public class DeletePostEvent {
    public String id;
    public String type;

    public DeletePostEvent(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
