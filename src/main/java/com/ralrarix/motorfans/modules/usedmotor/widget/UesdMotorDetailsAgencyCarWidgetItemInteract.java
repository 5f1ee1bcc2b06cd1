/*
 * Callbacks for an agency-car widget: a tapped item VO, a see-more action with no arguments, and a
 * non-null shop id.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import org.jetbrains.annotations.NotNull;

public interface UesdMotorDetailsAgencyCarWidgetItemInteract {
    void onUsedMotorItemClick(@NotNull UsedMotorDetailsAgencyCarItemVO2 entity);

    void onSeeMoreClick();

    void navigate2Shop(@NotNull String shopId);
}
