/*
 * Callback for clicks on a rental list item, passing that item.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget;

import org.jetbrains.annotations.NotNull;

public interface RentalMotorListItemItemInteract {
    void onItemClickListener(@NotNull RentalMotorListItemVO2 bean);
}
