package com.ralrarix.motorfans.modules.ride.route

/**
 * Posted on the EventBus when a ride route or clock-in point changed, so that lists reload.
 */
class RideRouteListEvent
