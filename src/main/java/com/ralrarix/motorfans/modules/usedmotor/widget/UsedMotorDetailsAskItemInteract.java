/*
 * Single callback receiving the tapped UsedMotorDetailsAskVO2, never null by annotation.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorDetailsAskItemInteract {

    void onItemClick(@NotNull UsedMotorDetailsAskVO2 entity);
}
