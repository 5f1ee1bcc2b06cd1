/*
 * Callbacks from a time item for location taps, time taps and starting a search, each passing the
 * item.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget;

import org.jetbrains.annotations.NotNull;

public interface RentalMotorTimeItemInteract {
    void onClickLocation(@NotNull RentalMotorTimeVO2 bean);
    void onClickTime(@NotNull RentalMotorTimeVO2 bean);
    void startSearch(@NotNull RentalMotorTimeVO2 bean);
}
