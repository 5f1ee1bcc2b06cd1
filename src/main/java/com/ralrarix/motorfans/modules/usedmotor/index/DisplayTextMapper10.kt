/*
 * Stateless singleton function that returns the given BaseCondition's displayText as a
 * CharSequence, with no other change.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition

internal object DisplayTextMapper10 : (BaseCondition) -> CharSequence {
    override fun invoke(condition: BaseCondition): CharSequence {
        return condition.displayText
    }
}
