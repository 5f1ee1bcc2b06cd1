/*
 * Handles clicks on text-and-image chunks. A tap opens the detail page through the relation's
 * shared visitor, and a dislike forwards the chunk's bean and the tapped view to the presenter's
 * item callback.
 */
package com.ralrarix.motorfans.modules.feed

import android.view.View

import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndImageChunkItemInteract

internal class TextAndImageChunkItemInteract(private val presenter: DiscoveryFeedDvPresenter,
                                             private val relation: EssayDVRelationInteract) : FeedTextAndImageChunkItemInteract {

    /**
     * 暂存
     */
    private var dislikeClickedView: View? = null

    val dislikeHandler = object : FeedChunkVO.InternalDataVisitor() {

        override fun visit(bean: IndexDTO) {
            this@TextAndImageChunkItemInteract.dislikeClickedView?.let { dislikeClickedView ->
                presenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, dislikeClickedView)
            }
        }
    }

    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(relation.detailNavigateHandler)
    }

    override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
        // The view is stored only while accept runs, because visit(IndexDTO) cannot take it as an
        // argument. Clearing it afterwards keeps an old view from reaching a later visit.
        this@TextAndImageChunkItemInteract.dislikeClickedView = clickedView
        vo.accept(dislikeHandler)
        this@TextAndImageChunkItemInteract.dislikeClickedView = null
    }
}
