/*
 * Click callbacks for an on-sale motor row: a whole-row click plus separate ask-price and
 * trial-run actions, each given the non-null row object.
 */
package com.ralrarix.motorfans.modules.agency.widget;

import org.jetbrains.annotations.NotNull;

public interface AgencyOnSaleMotorItemInteract {
    void onItemClick(@NotNull AgencyOnSaleMotorVO2 vo);
    /**
     * 询底价
     * @param vo
     */
    void onAskPriceClick(@NotNull AgencyOnSaleMotorVO2 vo);
    /**
     * 预约试驾
     * @param vo
     */
    void onTrialRunClick(@NotNull AgencyOnSaleMotorVO2 vo);
}
