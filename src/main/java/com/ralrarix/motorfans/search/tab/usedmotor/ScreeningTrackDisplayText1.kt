package com.ralrarix.motorfans.search.tab.usedmotor

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition

/**
 * Returns a screening condition's display text as a function value, for tracking.
 */
internal object ScreeningTrackDisplayText1 : (BaseCondition) -> CharSequence{
    override fun invoke(it: BaseCondition): CharSequence {
        return  it.displayText
    }

}
