/*
 * Declares one callback for a click on a SKU image, identified only by position.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

public interface MallDetailSkuSelectImageItemItemInteract {

    void onSkuImageItemClick(int position);
}
