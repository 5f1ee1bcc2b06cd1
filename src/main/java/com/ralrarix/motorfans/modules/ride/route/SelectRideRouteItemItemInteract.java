/*
 * Receives a click on one selectable route item, passed as non-null.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface SelectRideRouteItemItemInteract {
    void onItemClick(@NotNull SelectRideRouteItemVO2 dto);
}
