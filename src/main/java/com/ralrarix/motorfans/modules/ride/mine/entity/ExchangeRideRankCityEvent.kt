package com.ralrarix.motorfans.modules.ride.mine.entity

/**
 * Posted on the EventBus when the city of the ride rank has been changed.
 */
class ExchangeRideRankCityEvent
