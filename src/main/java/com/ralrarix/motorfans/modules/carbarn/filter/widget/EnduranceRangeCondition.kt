/*
 * Endurance-specific RangeCondition for the filter popup: it hands visitors to their
 * RangeCondition overload, and each bound setter rebuilds the key from both current bounds.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeFormatter
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO

/**
 * 筛选弹窗·续航区间条件。
 * 复用 RangeCondition 的 min/max/key 结构，
 * 维度 key 固定为 "endurance"。
 */
class EnduranceRangeCondition(
    displayText: String,
    format: RangeFormatter
) : RangeCondition(17, displayText, null, null, format) {

    override fun accept(visitor: PopupFilterRbItemVO.Visitor) {
        visitor.visit(this)
    }

    override fun setMin(min: Int?) {
        // Unchanged values return early without touching the key; a real change to either bound
        // regenerates it, so the key always reflects both min and max.
        if (this.min == min) return
        super.setMin(min)
        setKey(RangeCondition.rangeKey("endurance", min, max))
    }

    override fun setMax(max: Int?) {
        if (this.max == max) return
        super.setMax(max)
        setKey(RangeCondition.rangeKey("endurance", min, max))
    }
}
