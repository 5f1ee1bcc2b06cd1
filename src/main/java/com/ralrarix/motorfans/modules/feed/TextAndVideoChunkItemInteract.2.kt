package com.ralrarix.motorfans.modules.feed

import android.view.View
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract

class TextAndVideoChunkItemInteract(
    private val presenter: PublishFeedDvPresenter,
    private val parent: PublishDiscoveryMomentInteract
) : FeedTextAndVideoChunkItemInteract {

    var dislikeView: View? = null
        private set
    /**
     * The handler reads dislikeView back from this instance during accept.
     */
    val dislikeHandler: FeedChunkVO.InternalDataVisitor =
        TextAndVideoDislikeHandler(presenter, this)

    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(parent.getDetailNavigateHandler())
    }

    override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {

        if (presenter.isFromMyPublish()) {
            vo.accept(parent.getDetailNavigateHandler())
        } else {
            // The view is exposed only for the length of accept, so the handler can read it.
            dislikeView = clickedView
            vo.accept(dislikeHandler)
            // Cleared so the clicked view is not kept after the click.
            dislikeView = null
        }

    }

}
