/*
 * Callback that reports a click on a sort item with its UsedMotorSortVO2 and position.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorSortItemInteract {
     void onItemClick(@NotNull UsedMotorSortVO2 vo, int position);
}
