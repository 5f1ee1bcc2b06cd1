/*
 * Click callbacks for a shop entry in rental lists: location, WeChat, phone, see more, the shop
 * itself, and each rentable car under it.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh;

import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.rentalmotor.motor.widget.MRentalAgencyCarItemVO2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description: 租车模块列表中店铺板块处理事件类
 */
public interface MRentalAgencyItemInteract {

    /**
     * Location and WeChat taps receive the Agency record, not the shop view object.
     */
    void onLocationClick(@NotNull Agency mAgency);

    void onWechatClick(@NotNull Agency mAgency);

    /**
     *  对于可租赁车子条目来说，需要指定不同店铺条目下可租赁车子条目的点击处理事件
     */
    void onRentalMotorItemClick(@NotNull String shopId, @NotNull MRentalAgencyCarItemVO2 agencyCarInfo);

    /**
     * Only this callback accepts a null shop view object; every other one requires a non-null
     * argument.
     */
    void onSeeMoreClick(@Nullable MRentalAgencyVO2 mRentalAgencyVO2);

    void onShopItemClick(@NotNull MRentalAgencyVO2 mRentalAgencyVO2);

    /**
     *  点击查电话的事件
     */
    void onPhoneClick(@NotNull MRentalAgencyVO2 agencyVO2);

}
