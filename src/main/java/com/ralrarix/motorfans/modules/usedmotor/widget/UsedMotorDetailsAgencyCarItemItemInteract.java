/*
 * Single callback receiving the tapped UsedMotorDetailsAgencyCarItemVO2, annotated as never null.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorDetailsAgencyCarItemItemInteract{

    void onItemClick(@NotNull UsedMotorDetailsAgencyCarItemVO2 entity);
}
