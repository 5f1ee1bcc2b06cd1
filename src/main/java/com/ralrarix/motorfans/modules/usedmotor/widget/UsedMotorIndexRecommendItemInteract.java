/*
 * Single callback receiving the selected UsedMotorBrandsRecommendItemVO2, never null by
 * annotation.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorIndexRecommendItemInteract {

    void onSelectItem(@NotNull UsedMotorBrandsRecommendItemVO2 entity);
}
