package com.ralrarix.motorfans.modules.ride.mine.widget

/**
 * Clicks on the ride card of the mine ride page.
 */
interface MineRideCardItemInteract {
    fun startRide()
}
