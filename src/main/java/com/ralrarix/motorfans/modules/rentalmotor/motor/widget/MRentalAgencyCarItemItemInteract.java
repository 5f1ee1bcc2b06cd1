/*
 * Callback for a tap on one rental car entry, receiving that entry's view object.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 租车模块租车店item点击action封装类
 */
public interface MRentalAgencyCarItemItemInteract {
    void onItemClick(@NotNull MRentalAgencyCarItemVO2 mRentalAgencyCarItemVO2);
}
