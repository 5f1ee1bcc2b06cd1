/*
 * Declares a plain item-click callback and a SKU tip click carrying position and section data.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MallDetailSkuTitleSectionItemInteract {

    void onItemClick();

    void onSkuTipClick(int position, @NotNull MallDetailSkuTitleSectionVO2 data);

}
