/*
 * Interaction for a growth tip row: exposes the string from getP_ON_TIP_CLICKED and handles a
 * click on a tip item.
 */
package com.ralrarix.motorfans.modules.zone.growth.widget;

import org.jetbrains.annotations.NotNull;

public interface GrowthTipItemInteract {
    @NotNull
    String getP_ON_TIP_CLICKED();
    void onTipClicked(@NotNull GrowthTipVO2 vo2);
}
