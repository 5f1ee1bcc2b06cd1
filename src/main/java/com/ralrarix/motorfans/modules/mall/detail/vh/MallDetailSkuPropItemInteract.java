/*
 * Declares callbacks for a SKU property row: shop, coupon and item clicks on its data, plus energy
 * navigation, SKU selection and a freight tip.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MallDetailSkuPropItemInteract {
    void shopClick(@NotNull MallDetailSkuPropVO2 data);

    void couponClick(@NotNull MallDetailSkuPropVO2 data);

    void onItemClick(@NotNull MallDetailSkuPropVO2 data);

    void navigate2Energy();

    void selectSku();

    /**
     * 运费提示
     */
    void showFreightTip();
}
