/*
 * Single callback passing a position, its non-null UsedMotorNewSourceVO2 and the new checked
 * state.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorNewSourceItemInteract {
    void onItemCheck(int pos, @NotNull UsedMotorNewSourceVO2 vo, boolean isChecked);
}
