package com.ralrarix.motorfans.search.tab.usedmotor

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition

/**
 * Returns the condition's displayText unchanged, as a function usable where a text mapper is
 * expected.
 */
internal object ScreeningTrackDisplayText3 : (BaseCondition) -> CharSequence{
    override fun invoke(it: BaseCondition): CharSequence {
        return it.displayText
    }

}
