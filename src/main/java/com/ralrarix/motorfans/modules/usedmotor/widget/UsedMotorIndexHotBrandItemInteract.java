/*
 * Single callback receiving the clicked UsedMotorIndexHotBrandVO2, annotated as never null.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorIndexHotBrandItemInteract {
    void onBrandItemClick(@NotNull UsedMotorIndexHotBrandVO2 entity);
}
