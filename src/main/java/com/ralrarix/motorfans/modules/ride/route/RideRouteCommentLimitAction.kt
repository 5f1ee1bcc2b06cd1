/*
 * Adapts a Runnable to a no-argument Kotlin function by running it.
 */
package com.ralrarix.motorfans.modules.ride.route

class RideRouteCommentLimitAction(
        private val runnable: Runnable
) : Function0<Unit> {
    override fun invoke() {
        runnable.run()
    }
}
