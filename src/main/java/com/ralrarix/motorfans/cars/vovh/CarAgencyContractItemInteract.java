/*
 * Callbacks for a contact item's WeChat and phone clicks, given the item and its position.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

/**
 * 4S客服介绍
 */
public interface CarAgencyContractItemInteract {
    void onWechatClick(@NotNull CarAgencyContractVO2 vo,int pos);

    void onPhoneClick(@NotNull CarAgencyContractVO2 vo,int pos);

}
