package com.ralrarix.motorfans.event;

/**
 * Posted when a car style was picked.
 */
public class MStyleSelectEvent {
    public String carId;

    public MStyleSelectEvent(String carId) {
        this.carId = carId;
    }
}
