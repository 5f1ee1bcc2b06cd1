/*
 * Callbacks for a coupon bottom item: asking the price, calling, and clicking a shop entry.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

public interface SaleCouponBottomItemItemInteract {
    void onAskPriceClicked(@NotNull SaleCouponBottomItemVO2 saleCouponBottomItemVO2);

    void onCallClicked(@NotNull SaleCouponBottomItemVO2 bean);

    /**
     * The shop click also carries the shop's position, unlike the other two callbacks.
     */
    void onShopItemClickListener(int pos, @NotNull SaleCouponBottomItemVO2 bean);

}
