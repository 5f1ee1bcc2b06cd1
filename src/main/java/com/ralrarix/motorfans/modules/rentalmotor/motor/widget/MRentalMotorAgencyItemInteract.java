/*
 * Two click callbacks for a shop's sales entry on a vehicle detail page, each receiving that
 * shop's view object.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 租车模块车辆详情页面，底部店铺销售板块相关事件点击
 */
public interface MRentalMotorAgencyItemInteract {
    void clickPriceDetail(@NotNull MRentalMotorAgencyVO2 mRentalMotorAgencyVO2);
    void clickServiceInfo(@NotNull MRentalMotorAgencyVO2 mRentalMotorAgencyVO2);
}
