package com.ralrarix.motorfans.event;

/**
 * Posted after the collect state of a post changed.
 */
public class CollectClockInPostEvent {
    public String detailId;
    public String collectState;

    public CollectClockInPostEvent(String detailId, String collectState) {
        this.detailId = detailId;
        this.collectState = collectState;
    }
}
