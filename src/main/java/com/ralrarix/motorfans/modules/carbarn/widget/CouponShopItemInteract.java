/*
 * Callback for a tap on a coupon shop item, given its non-null view object.
 */
package com.ralrarix.motorfans.modules.carbarn.widget;

import org.jetbrains.annotations.NotNull;

public interface CouponShopItemInteract {
    void onClickCoupon(@NotNull CouponShopVO2 vo);
}
