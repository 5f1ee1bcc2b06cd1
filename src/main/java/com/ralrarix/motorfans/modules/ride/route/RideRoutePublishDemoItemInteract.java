/*
 * Receives a click on one publish-demo item, passed as non-null.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface RideRoutePublishDemoItemInteract {
    void onClickListener(@NotNull RideRoutePublishDemoVO2 dto);
}
