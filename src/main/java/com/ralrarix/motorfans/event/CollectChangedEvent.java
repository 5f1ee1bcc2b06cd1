package com.ralrarix.motorfans.event;

/**
 * Posted after the server confirmed a collect / un-collect.
 */
public class CollectChangedEvent {
    public String type;
    public int detailId;
    public int collectState;

    public CollectChangedEvent(String type, int detailId, int collectState) {
        this.type = type;
        this.detailId = detailId;
        this.collectState = collectState;
    }
}
