package com.ralrarix.motorfans.group.widget

/**
 * Clicks on a motor circle row.
 */
interface CircleMotorItemInteract {
    fun onItemClick(vo: CircleMotorVO2?)
}
