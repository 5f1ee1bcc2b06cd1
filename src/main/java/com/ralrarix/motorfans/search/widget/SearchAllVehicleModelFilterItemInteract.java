/*
 * Declares one callback that receives the filter item, an index and the VehicleModelFilterView
 * that was clicked.
 */
package com.ralrarix.motorfans.search.widget;

import com.ralrarix.motorfans.search.view.VehicleModelFilterView;

import org.jetbrains.annotations.NotNull;

public interface SearchAllVehicleModelFilterItemInteract {
    void onFilterViewClick(@NotNull SearchAllVehicleModelFilterVO2 item,int index,@NotNull VehicleModelFilterView filterView);
}
