/*
 * Declares one item-click callback that receives a mall detail SKU data item.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MallDetailSkuItemItemInteract {

    void onItemClick(@NotNull MallDetailSkuItemVO2 data);

}
