/*
 * Single callback passing a list position with its non-null RecommendUsedMotorVO2 entity.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface RecommendUsedMotorItemInteract {
    void navigate2Detail(int pos, @NotNull RecommendUsedMotorVO2 entity);
}
