package com.ralrarix.motorfans.edit.po;

/**
 * Posted on the EventBus while a publish uploads, with its progress in percent (0-100).
 */
public class PublishProgressEvent {
    public final int progress;

    public PublishProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
