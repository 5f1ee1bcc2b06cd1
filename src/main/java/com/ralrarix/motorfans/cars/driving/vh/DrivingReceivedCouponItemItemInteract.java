package com.ralrarix.motorfans.cars.driving.vh;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface DrivingReceivedCouponItemItemInteract {
}
