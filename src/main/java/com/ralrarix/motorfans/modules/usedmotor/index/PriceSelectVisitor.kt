/*
 * Applies a price range picked in the filter popup to the used-motor list, then logs it. If both
 * bounds are null, the list opens with no conditions, and the stored range and group 2's condition
 * are cleared. Otherwise a "price" RangeCondition is built from the given bounds.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import android.util.Pair
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class PriceSelectVisitor(private val presenter: UsedMotorPresenter) : PopupFilterRbItemVO.Visitor() {
    override fun visit(rangeCondition: RangeCondition) {
        if (rangeCondition.min == null && rangeCondition.max == null) {
            presenter.openUsedList(ArrayList())
            presenter.rangeCondition = null
            presenter.conditionsDataSet.removeConditionByGroupIndex(2)
        } else {
            val priceCondition: RangeCondition = RangeCondition.price("price", rangeCondition.min, rangeCondition.max)
            presenter.openUsedList(mutableListOf(priceCondition))

        }

        // Runs on both branches: tab 3 is shown with its arrow down.
        presenter.view?.filterView?.displayTabAsArrowDown(3)
        // The tag falls back to an empty string when the presenter's rangeCondition is null, as
        // after a cleared range.
        val pairs = arrayOf<Pair<String, String>>(Pair.create("tag", presenter.rangeCondition?.displayText ?: ""))
        MotorLogManager.track("A_ERSC0307002247", *pairs)
        MotorLogManager.track("A_ERSC0307001878")
    }

}
