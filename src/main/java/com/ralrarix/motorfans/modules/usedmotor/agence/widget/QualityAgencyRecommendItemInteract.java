/*
 * Single click callback for a recommended quality agency, together with its list position.
 */
package com.ralrarix.motorfans.modules.usedmotor.agence.widget;

import org.jetbrains.annotations.NotNull;

public interface QualityAgencyRecommendItemInteract {
    void onShopItemClick(@NotNull QualityAgencyRecommendVO2 vo, int position);
}
