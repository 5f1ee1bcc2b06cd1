/*
 * Declares two callbacks, clickItem and clickGetPrice, and each is given the non-null
 * AllSearchVehicleModelNewItemWidgetVO2 concerned.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface AllSearchVehicleModelNewItemWidgetItemInteract {

    void clickItem(@NotNull AllSearchVehicleModelNewItemWidgetVO2 self);

    void clickGetPrice(@NotNull AllSearchVehicleModelNewItemWidgetVO2 self);

}
