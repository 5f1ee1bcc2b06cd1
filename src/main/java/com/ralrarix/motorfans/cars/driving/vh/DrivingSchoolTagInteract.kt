package com.ralrarix.motorfans.cars.driving.vh

/**
 * The tag row callbacks of a driving school item: a tap on a tag does nothing by default.
 */
interface DrivingSchoolTagInteract : DrivingSchoolTagItemInteract {
    override fun onItemClick() {
    }
}
