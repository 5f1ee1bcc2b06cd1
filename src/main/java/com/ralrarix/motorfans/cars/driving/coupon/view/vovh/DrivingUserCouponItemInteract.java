/*
 * Callback for a tap on a user coupon item, with the item and its list position.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view.vovh;

import com.ralrarix.motorfans.cars.driving.coupon.DrivingUserCouponItem;

import org.jetbrains.annotations.NotNull;

public interface DrivingUserCouponItemInteract {
     void onItemClick(@NotNull DrivingUserCouponItem item, int pos);    // 领取券
}
