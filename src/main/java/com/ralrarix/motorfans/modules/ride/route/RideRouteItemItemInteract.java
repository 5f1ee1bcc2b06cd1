/*
 * Receives clicks on one route item; only the collect click also passes its position.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface RideRouteItemItemInteract {
    void onCollectClick(@NotNull RideRouteItemVO2 dto, int position);

    void onItemClick(@NotNull RideRouteItemVO2 dto);
}
