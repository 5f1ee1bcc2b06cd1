package com.ralrarix.motorfans.event.travel;

/**
 * Posted after the follow state of a short topic changed.
 */
public class FollowShortTopicEvent {
    public String id;
    public int followType;

    public FollowShortTopicEvent(String id, int followType) {
        this.id = id;
        this.followType = followType;
    }
}
