/*
 * Opens the related essay of a reprinted item by passing its momentId and type to IntentUtil with
 * the presenter's context.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentItemInteract
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2
import com.ralrarix.motorfans.util.IntentUtil

class DiscoveryMomentReprintInteract(private val presenter: BaseFeedDvPresenter) : ReprintContentItemInteract {

    override fun navigate2RelatedEssay(vo: ReprintContentVO2) {
        IntentUtil.toIntent(presenter.mContext, vo.momentId, vo.type)
    }
}
