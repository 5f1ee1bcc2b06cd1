/*
 * Callbacks for a plate-address picker: one reports the chosen city position, its VO and plate
 * string, and the other asks the host for a keyboard container, which may be null.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlateAddressItemInteract {

    void onPlateSelected(int cityPos,@NotNull PlateAddressVO2 selectedCity,@NotNull String selectedPlate);

    @Nullable
    ViewGroup findKeyboardViewGroup();
}
