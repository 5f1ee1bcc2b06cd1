package com.ralrarix.motorfans.modules.rentalmotor.main;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface RentalDateYearItemInteract {
}
