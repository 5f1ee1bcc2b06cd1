/*
 * Declares one item-click callback that receives both the SKU list item and the clicked SKU within
 * it.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MallDetailSkuRvItemInteract {

    void onItemClick(@NotNull MallDetailSkuRvVO2 parent, @NotNull MallDetailSkuItemVO2 data);

}
