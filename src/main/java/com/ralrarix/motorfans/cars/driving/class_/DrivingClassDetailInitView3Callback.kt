package com.ralrarix.motorfans.cars.driving.class_

import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolTagItemInteract

/**
 * The class detail's tag row: the tags are plain labels, so a tap leads nowhere.
 */
class DrivingClassDetailInitView3Callback : DrivingSchoolTagItemInteract {
    override fun onItemClick() {
    }
}
