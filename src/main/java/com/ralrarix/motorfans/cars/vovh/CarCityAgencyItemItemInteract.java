/*
 * Phone and map click callbacks for an agency item, given the item and its list position.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface CarCityAgencyItemItemInteract {
    void onPhoneClick(@NotNull CarCityAgencyItemVO2 vo,int pos);

    void onMapClick(@NotNull CarCityAgencyItemVO2 vo,int pos);
}
