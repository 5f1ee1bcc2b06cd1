package com.ralrarix.motorfans.modules.carbarn.home

import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet

/**
 * The condition listener of the used-motor filter page's own data set: the page reads the
 * conditions only on confirm, so a change or a clear needs nothing here.
 */
class SecondHandMotorFilterChangedListener : ConditionsDataSet.OnConditionChangedListener {

    override fun onConditionChanged() {
    }

    override fun onConditionClear() {
    }
}
