/*
 * Callbacks for an address picker item: a condition chosen by position, or a city chosen by name.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

public interface SaleDetailPickAddressItemInteract {
    void onConditionItemClick(int pos);

    void onCityItemClick(@NotNull String cityName);
}
