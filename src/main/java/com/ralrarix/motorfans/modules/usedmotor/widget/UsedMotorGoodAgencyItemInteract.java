/*
 * Single callback receiving the tapped UsedMotorGoodAgencyVO2, never null by annotation.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorGoodAgencyItemInteract {

    void onItemClick(@NotNull UsedMotorGoodAgencyVO2 entity);
}
