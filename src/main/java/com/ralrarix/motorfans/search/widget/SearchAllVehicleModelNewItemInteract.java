/*
 * Declares the same three callbacks as the older vehicle-model card, typed for the New item and
 * card classes: row click, bottom click with a price flag, and row price.
 */
package com.ralrarix.motorfans.search.widget;

import com.ralrarix.motorfans.search.tab.all.widget.AllSearchVehicleModelNewItemWidgetVO2;

import org.jetbrains.annotations.NotNull;

public interface SearchAllVehicleModelNewItemInteract {
    void clickItem(@NotNull AllSearchVehicleModelNewItemWidgetVO2 item);
    void onBottomClick(@NotNull SearchAllVehicleModelNewVO2 item, boolean isClickGetPrice);
    void clickGetPrice(@NotNull AllSearchVehicleModelNewItemWidgetVO2 item);
}
