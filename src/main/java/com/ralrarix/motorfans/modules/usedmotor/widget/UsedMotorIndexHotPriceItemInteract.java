/*
 * Single callback receiving the clicked UsedMotorIndexHotPriceVO2, never null by annotation.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorIndexHotPriceItemInteract {
    void onPriceItemClick(@NotNull UsedMotorIndexHotPriceVO2 entity);
}
