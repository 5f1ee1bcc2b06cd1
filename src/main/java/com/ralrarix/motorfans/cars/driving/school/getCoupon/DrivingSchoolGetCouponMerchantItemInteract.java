/*
 * Click callback for a merchant item, identified only by its position.
 */
package com.ralrarix.motorfans.cars.driving.school.getCoupon;

public interface DrivingSchoolGetCouponMerchantItemInteract {
    void onItemClick(int pos);
}
