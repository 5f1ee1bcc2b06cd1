package com.ralrarix.motorfans.edit.po;

/**
 * Posted on the EventBus when a publish ends, whether it succeeded or not.
 */
public class PublishResultEvent {
    public final boolean success;
    /** The published content's type, e.g. moment_detail. */
    public final String type;
    /** The id of the published content. */
    public final String id;
    public final String message;
    public String hoopId;
    public String taskId;

    public PublishResultEvent(boolean success, String type, String id, String message) {
        this.success = success;
        this.type = type;
        this.id = id;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getType() {
        return type;
    }
}
