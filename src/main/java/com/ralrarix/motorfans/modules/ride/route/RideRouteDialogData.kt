package com.ralrarix.motorfans.modules.ride.route

/**
 * One choice of the ride route publish dialog: its name, its line below, and what picking it does.
 */
class RideRouteDialogData {
    var name: String? = null
    var subjectName: String? = null
    var listener: (() -> Unit)? = null
}
