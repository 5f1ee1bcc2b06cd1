/*
 * Handles callbacks from the drawer's price item. A chosen price range becomes a condition on the
 * presenter's filter data set, and grid scrolling is switched off while the price control is being
 * touched. onDown and onUp must arrive in pairs, or the grid stays unscrollable.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterGridLayoutManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceItemInteract

/**
 * 筛选器内，价格相关操作
 */
class FilterPriceInteractImpl(
    private val manager: FilterGridLayoutManager,
    private val presenter: SecondHandMotorFilterPresenter
) : UsedMotorIndexFilterPriceItemInteract {

    override fun onSelect(isSelected: Boolean, selectRange: RangeCondition) {
        // A range with both min and max null is the "all" choice and is handled like a
        // deselection.
        if (isSelected && (selectRange.min != null || selectRange.max != null)) {//有选择，同时不是全部
            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {
                    it.addCondition(selectRange)
                }
        } else {
            // Clears condition group 2 instead of adding anything. Nothing happens when the
            // presenter has no filter data set.
            presenter.filterDataSet
                ?.conditionDataSet
                ?.let {
                    it.removeConditionByGroupIndex(2)
                }
        }
    }

    override fun onDown() {
        manager.setEnableScroll(false)
    }

    override fun onUp() {
        manager.setEnableScroll(true)
    }
}
