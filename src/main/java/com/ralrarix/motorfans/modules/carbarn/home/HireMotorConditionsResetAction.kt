/*
 * Clears the fragment's range condition, then refreshes the list and the hot-filter display, in
 * that order.
 */
package com.ralrarix.motorfans.modules.carbarn.home

class HireMotorConditionsResetAction(private val fragment: HireMotorFragment) : () -> Unit {
    override fun invoke() {
        fragment.rangeCondition = null
        fragment.notifyRefresh()
        fragment.presenter?.notifyHotFilterDisplay()
    }
}
