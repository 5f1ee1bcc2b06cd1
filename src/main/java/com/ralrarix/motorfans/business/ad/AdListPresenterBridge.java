/*
 * Callback from an ad list to its presenter when an agency price tag is clicked. The item may be
 * null.
 */
package com.ralrarix.motorfans.business.ad;

import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;

import org.jetbrains.annotations.Nullable;

public interface AdListPresenterBridge {
    /**
     * 点击厂商标签
     */
    void onClickAdAgencyPrice(@Nullable MotorAgencyVO2 item);
}
