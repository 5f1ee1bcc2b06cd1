/*
 * Receives three kinds of click on one published route item.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface MyPublishRideRouteItemItemInteract {
    void onItemClick(@NotNull MyPublishRideRouteItemVO2 item);

    void onEditClick(@NotNull MyPublishRideRouteItemVO2 item);

    /**
     * Only this callback, of the three, also carries the item's position.
     */
    void onCollectClick(@NotNull MyPublishRideRouteItemVO2 item, int position);
}
