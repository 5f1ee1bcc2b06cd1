package com.ralrarix.motorfans.search.tab.usedmotor

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition

/**
 * Maps a BaseCondition to its displayText, for callers that need a (BaseCondition) ->
 * CharSequence.
 */
internal object ScreeningTrackDisplayText2 : (BaseCondition) -> CharSequence{
    override fun invoke(it: BaseCondition): CharSequence {
        return it.displayText

    }

}
