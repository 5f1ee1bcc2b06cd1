/*
 * Callback reporting a click on a bottom shop entry with its position and value object.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

public interface SaleDetailBottomShopItemInteract {
    void onShopItemClickListener(int pos, @NotNull SaleDetailBottomShopVO2 bean);
}
