/*
 * Connects an info chunk to the presenter: praise taps go straight to the presenter's praise
 * handling, and detail taps hand the item to the relation's shared detail handler.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkVO2

class Info2ChunkInteract(
        val presenter: HomeNearDvPresenter,
        val relation: DiscoveryMomentRelation
) : FeedInfo2ChunkItemInteract {


    override fun onPraiseClicked(vo: FeedInfo2ChunkVO2) {
        presenter.handlePraise(vo)
    }

    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(relation.detailNavigateHandler)
    }
}
