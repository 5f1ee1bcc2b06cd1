/*
 * Applies a price range picked in the filter popup: it records a tracking event, then either
 * clears the price condition or stores it on the fragment and adds it to the presenter's condition
 * set, and finally redraws filter tab 3 with its arrow down.
 */
package com.ralrarix.motorfans.modules.carbarn.home

import android.util.Pair
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO

class HireMotorPriceSelectVisitor(private val fragment: HireMotorFragment) : PopupFilterRbItemVO.Visitor() {
    override fun visit(rangeCondition: RangeCondition) {
        fragment.tracker.track("A_40635003566", Pair.create("tag", "价格"), Pair.create("tab", rangeCondition.displayText))
        if (rangeCondition.min == null && rangeCondition.max == null) {
            //全部，移除筛选条件
            fragment.rangeCondition = null
            fragment.presenter?.getConditionsDataSet()?.removeConditionByGroupIndex(30)
        } else {
            fragment.rangeCondition = RangeCondition.priceYuan(rangeCondition.key, rangeCondition.min, rangeCondition.max)
            // The fragment keeps the popup's own key, while the condition set always gets the
            // fixed key "price".
            fragment.presenter?.getConditionsDataSet()?.addCondition(RangeCondition.priceYuan("price", rangeCondition.min, rangeCondition.max))
        }
        fragment.filterView?.displayTabAsArrowDown(3)
    }
}
