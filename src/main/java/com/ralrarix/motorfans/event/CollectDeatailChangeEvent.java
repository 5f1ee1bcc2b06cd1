package com.ralrarix.motorfans.event;

/**
 * Posted after the collect state of a detail page changed.
 */
public class CollectDeatailChangeEvent {
    public String type;
    public int detailId;
    public int collectState;

    public CollectDeatailChangeEvent(String type, int detailId, int collectState) {
        this.type = type;
        this.detailId = detailId;
        this.collectState = collectState;
    }
}
