/*
 * Callbacks for a shop's rental car section: tapping a car entry, tapping see more, and opening a
 * shop by its ID.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 租车模块店铺详情-----中的租赁车辆item点击相关
 */
public interface MRentalAgencySectionItemInteract {
    void onRentalMotorItemClick(@NotNull MRentalAgencyCarItemVO2 mRentalAgencyCarItemVO2);

    void onSeeMoreClick();

    /**
     * 进入租车店铺详情
     * @param shopId 租车店铺ID
     */
    void navigate2Shop(@NotNull String shopId);
}
