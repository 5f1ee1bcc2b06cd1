package com.ralrarix.motorfans.cars.driving.vh

/**
 * The price type row callbacks of a driving school item: a tap does nothing by default.
 */
interface DrivingSchoolTypeInteract {
    fun onItemClick() {
    }
}
