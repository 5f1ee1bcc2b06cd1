package com.ralrarix.motorfans.event;

/**
 * Posted after the collect state of a post changed.
 */
public class CollectRideRoutePostEvent {
    public String detailId;
    public String collectState;

    public CollectRideRoutePostEvent(String detailId, String collectState) {
        this.detailId = detailId;
        this.collectState = collectState;
    }
}
