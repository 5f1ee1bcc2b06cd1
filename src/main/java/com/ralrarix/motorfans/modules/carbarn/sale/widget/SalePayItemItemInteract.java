/*
 * Callback for a tap on a pay item, reporting its position and its data.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

public interface SalePayItemItemInteract {

    /**
     * 票据项点击
     */
    void onPayItemClickListener(int index, @NotNull SalePayItemVO2 data);
}
