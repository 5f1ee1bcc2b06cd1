/*
 * Callback for clicking a date item, passing its position and the item.
 */
package com.ralrarix.motorfans.modules.rentalmotor.main;

import org.jetbrains.annotations.NotNull;

public interface RentalDateItemInteract {

    void onItemClick(int position, @NotNull RentalDateVO2 vo);
}
