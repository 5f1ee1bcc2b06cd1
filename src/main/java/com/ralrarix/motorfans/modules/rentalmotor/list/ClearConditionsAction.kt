/*
 * Clears the range condition, refreshes the list with defaults, then updates the hot-filter
 * display.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

class ClearConditionsAction(private val activity: RentalMotorListActivity) : () -> Unit {
    override fun invoke() {
        activity.setRangeCondition(null)
        activity.requestListRefreshDefault()
        activity.getPresenter().notifyHotFilterDisplay()
    }
}
