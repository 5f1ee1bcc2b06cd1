/*
 * Applies a price range picked in the filter popup to the used-motor search tab. Clearing both
 * bounds removes the condition at group index 2. Otherwise the range is stored and added as a
 * condition. Either way tab 3 shows a down arrow and two tracking events are sent.
 */
package com.ralrarix.motorfans.search.tab.usedmotor

import android.util.Pair
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO

class PriceRangeVisitor(private val fragment: SearchTabUsedMotorFragment) : PopupFilterRbItemVO.Visitor() {
    override fun visit(rangeCondition: RangeCondition) {
        rangeCondition.run {
            if(min==null&&max==null){
                fragment.selectedPriceCondition = null
                fragment.presenter.conditionsDataSet.removeConditionByGroupIndex(2)
            }else{
                // The stored copy keeps the option's own key, but the condition added to the data
                // set always uses the key "price".
                fragment.selectedPriceCondition = RangeCondition.price(key, min, max)
                fragment.presenter.conditionsDataSet.addCondition(RangeCondition.price("price", min, max))
            }
            fragment.filterTabView?.displayTabAsArrowDown(3)
        }
        // The tag is "" when the price was cleared.
        fragment.buryPointContext.track("A_ERSC0307002247",
            Pair("tag",fragment.selectedPriceCondition?.displayText?:""),
            Pair("pageId","P_10038")
        )
        fragment.buryPointContext.track("A_ERSC0307001878")
    }
}
