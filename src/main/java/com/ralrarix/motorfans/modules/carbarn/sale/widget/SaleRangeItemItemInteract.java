/*
 * Callback raised when the user asks to remove a range item.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

public interface SaleRangeItemItemInteract {

    /**
     * 删除
     */
    void onItemRemoveClick(@NotNull SaleRangeItemVO2 data);
}
