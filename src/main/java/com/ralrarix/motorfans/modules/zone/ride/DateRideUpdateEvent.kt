package com.ralrarix.motorfans.modules.zone.ride

/**
 * Posted when a date ride was published or changed, so its detail and list pages reload.
 */
class DateRideUpdateEvent
