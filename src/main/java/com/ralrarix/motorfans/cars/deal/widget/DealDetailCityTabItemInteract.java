/*
 * Callback through which a city tab item reports being selected.
 */
package com.ralrarix.motorfans.cars.deal.widget;

import org.jetbrains.annotations.NotNull;

public interface DealDetailCityTabItemInteract {
    void onItemSelect(@NotNull DealDetailCityTabItemVO2 item);
}
