package com.ralrarix.motorfans.event.medal;

/**
 * Posted when a user got a medal.
 */
public class AcquireMedalEvent {
    public int userId;
    public int id;

    public AcquireMedalEvent(int userId, int id) {
        this.userId = userId;
        this.id = id;
    }
}
