package com.ralrarix.motorfans.modules.ride.route

/**
 * A sample outline for a ride route post: its title and its section lines, of which the card shows the first [maxShowCount].
 */
class RideRoutePublishDemoData {
    var title: String? = null
    var content: List<String>? = null
    var maxShowCount: Int = 3
}
