/*
 * Year-range filter condition that rebuilds its key from "car_year" and the current bounds
 * whenever min or max changes. Visitors that accept it are routed to their visit(RangeCondition)
 * overload.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeFormatter
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO

class CarYearRangeCondition(key: String, formatter: RangeFormatter) : RangeCondition(95, key, null, null, formatter) {
    override fun setMax(max: Int?) {
        // An equal value returns early, so the key is rebuilt only on a real change.
        if (super.getMax() == max) return
        super.setMax(max)
        key = rangeKey("car_year", min, max)
    }

    override fun setMin(min: Int?) {
        if (super.getMin() == min) return
        super.setMin(min)
        key = rangeKey("car_year", min, max)
    }

    override fun accept(visitor: PopupFilterRbItemVO.Visitor) {
        visitor.visit(this)
    }
}
