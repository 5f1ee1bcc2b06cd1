package com.ralrarix.motorfans.event.mall;

/**
 * Posted after a withdrawal from the mall account; takeValue is the amount taken.
 */
public class MallAccountTakeSuccessEvent {
    public double takeValue;

    public MallAccountTakeSuccessEvent(double takeValue) {
        this.takeValue = takeValue;
    }
}
