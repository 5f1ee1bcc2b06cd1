/*
 * Click callback for a sort item, passing its value object and list position.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

public interface SaleMainSortItemItemInteract {
    void onItemClick(@NotNull SaleMainSortItemVO2 bean, int pos);
}
