package com.ralrarix.motorfans.modules.rentalmotor.list.widget;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface RentalMotorDaysSectionItemInteract {

    void onItemClick();
}
