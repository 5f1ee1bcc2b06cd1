/*
 * Two callbacks: one for a tapped user-car item VO, one for see-more carrying the parent
 * UsedMotorDetailsUserCarVO2.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotorDetailsUserCarItemInteract{
    void onUsedMotorItemClick(@NotNull UsedMotorDetailsUserCarItemVO2 entity);

    void onSeeMoreClick(@NotNull UsedMotorDetailsUserCarVO2 entity);
}
