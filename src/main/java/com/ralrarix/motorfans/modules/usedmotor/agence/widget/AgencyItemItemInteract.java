/*
 * Click callbacks from an agency list item: location and WeChat taps pass the Agency, phone and
 * shop taps pass the item model, and see-more passes a shop id that may be null.
 */
package com.ralrarix.motorfans.modules.usedmotor.agence.widget;

import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorGoodAgencyVO2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AgencyItemItemInteract {
    void onLocationClick(@NotNull Agency agency);

    void onWechatClick(@NotNull Agency agency);

    void onPhoneClick(@NotNull AgencyItemVO2 vo);

    void onShopItemClick(@NotNull AgencyItemVO2 vo);

    void onUsedMotorItemClick(@NotNull UsedMotorGoodAgencyVO2 vo);

    void onSeeMoreClick(@Nullable String shopId);
}
