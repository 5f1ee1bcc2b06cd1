/*
 * Callback that reports the new selected state of a vehicle model brand row, together with that
 * row.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface VehicleModelBrandItemItemInteract {
    void onSelectChanged(boolean selected, @NotNull VehicleModelBrandItemVO2 item);
}
