package com.ralrarix.motorfans.modules.mall.self.order;

import org.jetbrains.annotations.NotNull;

/**
 * Coupon list item callbacks: one for selecting the coupon, one for tapping the item.
 */
public interface CouponSelectItemInteract {
    /**
     * 选中操作
     *
     * @param coupon 优惠券
     */
    void onSingleSelect(@NotNull CouponSelectVO2 coupon);

    /**
     * item点击事件
     *
     * @param coupon
     */
    void itemOnclick(@NotNull CouponSelectVO2 coupon);
}
