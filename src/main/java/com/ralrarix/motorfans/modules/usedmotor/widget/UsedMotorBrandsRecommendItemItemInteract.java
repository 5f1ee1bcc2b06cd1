/*
 * Single callback receiving the selected UsedMotorBrandsRecommendItemVO2, which the annotation
 * marks as never null.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorBrandsRecommendItemItemInteract {

    void onSelectItem(@NotNull UsedMotorBrandsRecommendItemVO2 entity);
}
