/*
 * Declares one item-click callback that receives a mall detail SKU shop data item.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MallDetailSkuShopItemInteract {

    void onItemClick(@NotNull MallDetailSkuShopVO2 data);

}
