/*
 * Declares callbacks for clicking a SKU select item and for showing a dialog without arguments.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MallDetailSkuSelectItemInteract {
    void onSkuItemClick(@NotNull MallDetailSkuSelectVO2 data);
    //展示还价
    void displayPromiseDialog();

}
