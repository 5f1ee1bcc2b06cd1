package com.ralrarix.motorfans.cars.vovh;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface MotorVideobookTitleItemInteract {
}
