package com.ralrarix.motorfans.map.riding.presenter

/**
 * What starting a ride led to: a new ride begins, a running ride goes on, the checks passed (end), or they stopped it (interrupt).
 */
interface RidingStarterCallback {
    fun newRiding()

    /** A ride is already running; by default nothing more happens. */
    fun onContinueRiding() {}

    fun end()

    fun interrupt()
}
