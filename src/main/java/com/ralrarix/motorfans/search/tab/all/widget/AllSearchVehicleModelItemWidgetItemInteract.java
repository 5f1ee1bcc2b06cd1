/*
 * Declares two callbacks, clickItem and clickGetPrice, and each is given the non-null
 * AllSearchVehicleModelItemWidgetVO2 concerned.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface AllSearchVehicleModelItemWidgetItemInteract {

    void clickItem(@NotNull AllSearchVehicleModelItemWidgetVO2 self);

    void clickGetPrice(@NotNull AllSearchVehicleModelItemWidgetVO2 self);

}
