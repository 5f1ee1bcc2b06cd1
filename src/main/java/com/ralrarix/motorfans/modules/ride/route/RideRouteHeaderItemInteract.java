package com.ralrarix.motorfans.modules.ride.route;

/**
 * Actions of the ride route detail's header row.
 */
public interface RideRouteHeaderItemInteract {
    /** Share the route to WeChat. */
    void onWeChatClick();
}
