package com.ralrarix.motorfans.search.tab.usedmotor

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition

/**
 * Function object that gives back a screening condition's displayText, used for tracking text.
 */
internal object ScreeningTrackDisplayText4 : (BaseCondition) -> CharSequence{
    override fun invoke(it: BaseCondition): CharSequence {
        return it.displayText
    }

}
