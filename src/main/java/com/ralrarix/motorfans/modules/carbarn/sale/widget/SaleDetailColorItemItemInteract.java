/*
 * Callback for choosing a color item, passing its list position and the CarColor it shows.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import com.ralrarix.motorfans.modules.global.api.CarColor;

import org.jetbrains.annotations.NotNull;

public interface SaleDetailColorItemItemInteract {
    void onColorItemClick(int pos, @NotNull CarColor carColor);
}
