/*
 * Callbacks for an order cell: opening it, copying its order number and applying for after-sale
 * service.
 */
package com.ralrarix.motorfans.modules.mall.order.widget;

import org.jetbrains.annotations.NotNull;

public interface MallOrderItemInteract {
    void onCellClicked(@NotNull MallOrderVO2 vo);

    void onCopyOrderNumClicked(@NotNull MallOrderVO2 vo);

    void onAfterSaleApply(@NotNull MallOrderVO2 vo);
}
