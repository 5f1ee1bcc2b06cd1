package com.ralrarix.motorfans.cars

/**
 * Posted on the EventBus when the used-motor city changes; refresh asks listeners to reload.
 */
class UsedMotorCityChangeEvent(val refresh: Boolean)
