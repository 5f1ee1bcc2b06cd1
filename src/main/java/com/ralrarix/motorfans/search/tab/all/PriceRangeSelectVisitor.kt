/*
 * Handles a price choice in the price popup of the all-search tab. A range with neither bound
 * clears the price filter and stores the presenter's PRICE_NORMAL text. Any other range stores its
 * display text and a fresh price RangeCondition built from its key and bounds. In both cases the
 * choice is logged, the popup closes with its shadow hidden, the motor list is refetched, and tab
 * 1 of the filter view shows the new price text.
 */
package com.ralrarix.motorfans.search.tab.all

import android.util.Pair
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.view.VehicleModelFilterView

/**
 * Applies the price range picked in the price popup and reloads the motor list.
 */
internal class PriceRangeSelectVisitor(private val fragment: AllSearchTabFragmentV2, private val filterView: VehicleModelFilterView) :
    PopupFilterRbItemVO.Visitor() {
    override fun visit(rangeCondition: RangeCondition) {
        when {
            // Only when both bounds are null does the choice count as unrestricted, so a min of 10
            // with a null max goes to the else branch.
            rangeCondition.min == null && rangeCondition.max == null -> {
                fragment.presenter?.price = fragment.presenter?.PRICE_NORMAL.toString()
                fragment.priceRange = null
                MotorLogManager.track("A_SS0038004498",
                    Pair.create("key", "价格"),
                    Pair.create("value", "不限"))
            }
            else -> {
                fragment.presenter?.price = rangeCondition.displayText
                fragment.priceRange = RangeCondition.price(rangeCondition.key, rangeCondition.min, rangeCondition.max)
                MotorLogManager.track("A_SS0038004498",
                    Pair.create("key", "价格"),
                    Pair.create("value", fragment.priceRange?.displayText))
            }
        }
        fragment.pricePopWindow?.dismiss()
        fragment.pricePopWindow?.setShadowViewVisible(false)
        fragment.fetchMotorList()

        // The tab label is updated only when the presenter exists and holds a price.
        fragment.presenter?.price?.let {
            filterView.displayTabAsArrowDown(1, it)
        }
    }
}
