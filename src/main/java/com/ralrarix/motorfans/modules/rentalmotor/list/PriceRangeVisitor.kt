/*
 * Handles a price range picked in the filter popup on the rental list. It tracks the pick, stores
 * the range on the activity, syncs the condition chips and restores tab 3's arrow.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import android.util.Pair

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO

class PriceRangeVisitor(private val activity: RentalMotorListActivity) : PopupFilterRbItemVO.Visitor() {

    override fun visit(rangeCondition: RangeCondition) {
        activity.tracker.track("A_ZC0560003023", Pair.create("tag", "价格"), Pair.create("tab", rangeCondition.getDisplayText()))
        // Both bounds null clears priceCondition and removes chip group 30. Otherwise, the
        // activity keeps the popup's key, while the chip is always added under "price".
        if (rangeCondition.min == null && rangeCondition.max == null) {
            activity.priceCondition = null
            activity.conditionsWidget().conditionsDataSet.removeConditionByGroupIndex(30)
        } else {
            activity.priceCondition = RangeCondition.priceYuan(rangeCondition.key, rangeCondition.min, rangeCondition.max)
            activity.conditionsWidget().conditionsDataSet
                    .addCondition(RangeCondition.priceYuan("price",rangeCondition.min, rangeCondition.max))
        }
        activity.filterView?.displayTabAsArrowDown(3)
    }

}
