/*
 * Handles clicks on text-and-video chunks. A tap goes to the detail page through the relation's
 * shared visitor, and a dislike sends the chunk's bean together with the tapped view to the
 * presenter's item callback.
 */
package com.ralrarix.motorfans.modules.feed

import android.view.View

import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract

internal class TextAndVideoChunkItemInteract(private val presenter: DiscoveryFeedDvPresenter,
                                             private val relation: EssayDVRelationInteract) : FeedTextAndVideoChunkItemInteract {

    /**
     * 暂存
     */
    private var dislikeClickedView: View? = null

    val dislikeHandler = object : FeedChunkVO.InternalDataVisitor() {

        override fun visit(bean: IndexDTO) {
            this@TextAndVideoChunkItemInteract.dislikeClickedView?.let { dislikeClickedView ->
                presenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, dislikeClickedView)
            }
        }
    }

    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(relation.detailNavigateHandler)
    }

    override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
        // The field carries the view into the visitor, whose visit only receives the bean. It is
        // reset to null once accept returns, so the view is never kept past this call.
        this@TextAndVideoChunkItemInteract.dislikeClickedView = clickedView
        vo.accept(dislikeHandler)
        this@TextAndVideoChunkItemInteract.dislikeClickedView = null
    }
}
