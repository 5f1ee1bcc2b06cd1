package com.ralrarix.motorfans.modules.usedmotor.search

import android.util.Pair
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * The range picked in the price popup of UsedMotorSearchActivity becomes the selected price and
 * the price condition (group 2) of the conditions bar, as a price chip picked in the list does.
 */
internal class PricePopupSelectAction(private val activity: UsedMotorSearchActivity) : PopupFilterRbItemVO.Visitor() {
    override fun visit(rangeCondition: RangeCondition) {
        val price = RangeCondition.price("price", rangeCondition.min, rangeCondition.max)
        activity.selectedPriceCondition = price
        activity.presenter.getConditionsDataSet().addCondition(price)
        MotorLogManager.track("A_ERSC0315002250", Pair.create("tag", rangeCondition.displayText))
    }
}
