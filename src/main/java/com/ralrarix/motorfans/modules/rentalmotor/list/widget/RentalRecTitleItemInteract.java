package com.ralrarix.motorfans.modules.rentalmotor.list.widget;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface RentalRecTitleItemInteract {
}
