/*
 * Callback through which a price item reports a delete press.
 */
package com.ralrarix.motorfans.cars.deal.widget;

import org.jetbrains.annotations.NotNull;

public interface DealDetailPriceItemInteract {
    void onDeleteClick(@NotNull DealDetailPriceItemVO2 item);
}
