package com.ralrarix.motorfans.search.tab.usedmotor

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition

/**
 * Returns a BaseCondition's displayText, supplied as a function for screening tracking.
 */
internal object ScreeningTrackDisplayText5 : (BaseCondition) -> CharSequence{
    override fun invoke(it: BaseCondition): CharSequence {
        return it.displayText
    }

}
