/*
 * Scrolls the route detail page to its comments after 300 ms; nothing happens if the binding is
 * null.
 */
package com.ralrarix.motorfans.modules.ride.route

class RideRouteScrollCommentAction(
        private val activity: RideRouteDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.binding?.essayNestedWeb?.postDelayed({
            activity.scrollCommentRightNow()
        }, 300)
    }
}
