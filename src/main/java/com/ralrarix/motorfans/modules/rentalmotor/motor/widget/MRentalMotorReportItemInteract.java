package com.ralrarix.motorfans.modules.rentalmotor.motor.widget;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface MRentalMotorReportItemInteract {

    void onReportClick();
}
