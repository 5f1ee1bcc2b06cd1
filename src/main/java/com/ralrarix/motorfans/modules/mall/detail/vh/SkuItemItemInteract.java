/*
 * Declares one item-click callback that receives a SKU item data object.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface SkuItemItemInteract {

    void onItemClick(@NotNull SkuItemVO2 data);

}
