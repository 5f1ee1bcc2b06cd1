/*
 * Click callback for a car entry; the value object may be null, so listeners must check it.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.Nullable;

public interface SaleDetailCarItemInteract {
    void onItemClick(@Nullable SaleDetailCarVO2 carEntranceVO2);
}
