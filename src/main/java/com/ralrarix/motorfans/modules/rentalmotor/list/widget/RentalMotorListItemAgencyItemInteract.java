/*
 * Callback for clicks on an agency item, passing the clicked item.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget;

import org.jetbrains.annotations.NotNull;

public interface RentalMotorListItemAgencyItemInteract {
    void onItemClickListener(@NotNull RentalMotorListAgencyItemVO2 bean);
}
