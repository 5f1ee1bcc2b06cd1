/*
 * Click callback for a CouponCanUsedVO2 item; the item is passed as non-null.
 */
package com.ralrarix.motorfans.modules.mall.coupon;

import org.jetbrains.annotations.NotNull;

public interface CouponCanUsedItemInteract {
    void itemOnclick(@NotNull CouponCanUsedVO2 itemInfo);
}
