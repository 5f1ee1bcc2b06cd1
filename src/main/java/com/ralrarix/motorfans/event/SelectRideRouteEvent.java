package com.ralrarix.motorfans.event;

import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;

/**
 * Posted when a ride record was picked for a route.
 */
public class SelectRideRouteEvent {
    public NetTraceRecord data;
}
