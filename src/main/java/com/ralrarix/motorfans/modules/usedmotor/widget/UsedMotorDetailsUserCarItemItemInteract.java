/*
 * Single callback receiving the tapped UsedMotorDetailsUserCarItemVO2, annotated as never null.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorDetailsUserCarItemItemInteract {

    void onItemClick(@NotNull UsedMotorDetailsUserCarItemVO2 entity);
}
