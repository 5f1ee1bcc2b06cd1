package com.ralrarix.motorfans.modules.carbarn.filter.presenter

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO

/**
 * The tracking hooks of a filter page; each page overrides the events it reports, the rest stay
 * silent.
 */
abstract class MCarFilterTrackerImpl {

    open fun trackPEvent() {
    }

    open fun trackEnterButtonClick() {
    }

    open fun trackResetEvent() {
    }

    open fun trackEnterSelectCallBackEvent(conditionList: ArrayList<BaseCondition>) {
    }

    open fun trackTopConditionClick(vo: ConditionVO) {
    }

    open fun trackItemSelectClick(condition: BaseCondition) {
    }
}
