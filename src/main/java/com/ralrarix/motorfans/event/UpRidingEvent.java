package com.ralrarix.motorfans.event;

/**
 * Posted after a local ride was uploaded (and removed locally).
 */
public class UpRidingEvent {
    public int resultId;
    public long rideId;

    public UpRidingEvent(int resultId, long rideId) {
        this.resultId = resultId;
        this.rideId = rideId;
    }
}
