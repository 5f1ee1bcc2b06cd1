/*
 * Single callback receiving the clicked UsedMotorIndexSearchVO2, annotated as never null.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorIndexSearchItemInteract {

    void onSearchItemClick(@NotNull UsedMotorIndexSearchVO2 entity);
}
