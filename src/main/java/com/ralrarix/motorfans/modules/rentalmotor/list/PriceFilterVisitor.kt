/*
 * Applies a price range chosen in the filter popup. It logs the choice, then either clears the
 * activity's range condition and removes group index 30 from the displayed conditions, or stores
 * the range and adds a displayed condition. Finally it redraws tab 3 with its arrow down.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import android.util.Pair

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO

internal class PriceFilterVisitor(private val activity: RentalMotorListActivity) : PopupFilterRbItemVO.Visitor() {
    override fun visit(rangeCondition: RangeCondition) {
        activity.getTracker().track("A_ZC0560003023", Pair.create("tag", "价格"), Pair.create("tab", rangeCondition.getDisplayText()))
        // no bounds means the price filter was cleared
        if (rangeCondition.getMin() == null && rangeCondition.getMax() == null) {
            activity.setRangeCondition(null)
            activity.getPresenter().getConditionsDataSet().removeConditionByGroupIndex(30)
        } else {
            // The activity copy keeps the item's own key, while the displayed condition is always
            // keyed "price".
            activity.setRangeCondition(RangeCondition.priceYuan(rangeCondition.getKey(), rangeCondition.getMin(), rangeCondition.getMax()))
            activity.getPresenter().getConditionsDataSet().addCondition(RangeCondition.priceYuan("price", rangeCondition.getMin(), rangeCondition.getMax()))
        }
        activity.getFilterView()?.displayTabAsArrowDown(3)
    }
}
