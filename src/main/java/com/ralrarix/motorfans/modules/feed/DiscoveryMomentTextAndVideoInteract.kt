/*
 * Handles the text-and-video chunk of a discovery moment the same way the info chunk handler does:
 * detail clicks go to the relation's shared visitor, and dislike clicks reach the presenter's item
 * callback along with the clicked view.
 */
package com.ralrarix.motorfans.modules.feed

import android.view.View
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract

class DiscoveryMomentTextAndVideoInteract(private val presenter: DiscoveryFeedDvPresenter, private val relation: DiscoveryMomentDvRelation) : FeedTextAndVideoChunkItemInteract {
    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(relation.detailNavigateHandler)
    }

    override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
        // The view is set before accept and cleared after it so that visit can reach it. If the
        // callback is null, or the chunk never reaches visit(IndexDTO), nothing happens.
        this.clickedView = clickedView
        vo.accept(dislikeHandler)
        this.clickedView = null
    }

    // Only set while the dislike visitor is dispatched
    private var clickedView: View? = null
    val dislikeHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {

        override fun visit(bean: IndexDTO) {
            clickedView?.let { view ->
                presenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, view)
            }
        }

    }
}
