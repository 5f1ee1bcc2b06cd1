/*
 * Declares callbacks for a vehicle-model card: clicking a row, clicking the bottom area with a
 * flag telling whether the price action was chosen, and a row's price action.
 */
package com.ralrarix.motorfans.search.widget;

import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelItemWidgetVO2;

import org.jetbrains.annotations.NotNull;

public interface SearchAllVehicleModelItemInteract {
    void clickItem(@NotNull AllSearchVehicleModelItemWidgetVO2 item);
    void onBottomClick(@NotNull SearchAllVehicleModelVO2 item, boolean isClickGetPrice);
    void clickGetPrice(@NotNull AllSearchVehicleModelItemWidgetVO2 item);
}
