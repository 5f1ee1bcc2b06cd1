/*
 * Applies a price range picked in the search tab's price popup to the presenter and fragment, logs
 * it, closes the popup, refetches the motor list and relabels the filter tab.
 */
package com.ralrarix.motorfans.search.tab.all

import android.util.Pair

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.view.VehicleModelFilterView

class PriceFilterVisitor(val fragment: AllSearchTabFragmentV2, val filterView: VehicleModelFilterView) : PopupFilterRbItemVO.Visitor() {

    override fun visit(rangeCondition: RangeCondition) {
        // The range counts as unlimited only when both bounds are null. A range with min null and
        // max 5000 still takes the else branch and becomes a price condition.
        if (rangeCondition.min == null && rangeCondition.max == null) {
            fragment.presenter?.price = fragment.presenter?.PRICE_NORMAL.toString()
            fragment.rangeCondition = null
            MotorLogManager.track("A_SS0038004498", Pair("key", "价格"), Pair("value", "不限"))
        } else {
            fragment.presenter?.price = rangeCondition.displayText
            fragment.rangeCondition = RangeCondition.price(rangeCondition.key, rangeCondition.min, rangeCondition.max)
            MotorLogManager.track("A_SS0038004498", Pair("key", "价格"), Pair("value", fragment.rangeCondition?.displayText))
        }
        fragment.pricePopWin?.dismiss()
        fragment.pricePopWin?.setShadowViewVisible(false)
        fragment.fetchMotorList()
        // Tab index 1 is relabelled with the new price text, and this is skipped when the
        // presenter is null.
        fragment.presenter?.price?.let {
            filterView.displayTabAsArrowDown(1, it)
        }
    }


}
