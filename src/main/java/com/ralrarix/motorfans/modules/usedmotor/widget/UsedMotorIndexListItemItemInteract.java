/*
 * Single callback receiving the selected UsedMotorIndexListItemVO2, annotated as never null.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorIndexListItemItemInteract{

    void onSelectItem(@NotNull UsedMotorIndexListItemVO2 entity);
}
