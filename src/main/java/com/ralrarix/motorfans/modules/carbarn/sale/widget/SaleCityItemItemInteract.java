/*
 * Callback reporting a click on a city item by the city's name.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

public interface SaleCityItemItemInteract {
    void onCityItemClick(@NotNull String cityName);
}
