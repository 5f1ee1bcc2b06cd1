package com.ralrarix.motorfans.cars.measured;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface CarportMeasuredRidingItemItemInteract {
}
