/*
 * Handles taps on an essay text-and-video card. Detail taps run the binder's detailNavigateHandler
 * over the item. A dislike tap does the same when isFromMyPublish is true; otherwise it runs the
 * local dislike visitor, which needs the tapped view.
 */
package com.ralrarix.motorfans.modules.feed

import android.view.View
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract

class EssayTextAndVideoChunkItemInteract(
    val presenter: PublishFeedDvPresenter,
    val parent: EssayDvRelationBinder
) : FeedTextAndVideoChunkItemInteract{

    // Set only while dislikeHandler visits the clicked item
    internal var clickedView: View? = null
    val dislikeHandler: FeedChunkVO.InternalDataVisitor =
        EssayTextAndVideoDislikeHandler(this.presenter, this)

    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(this.parent.detailNavigateHandler)
    }

    override fun onDislikeClicked(
        author: AuthorEntity,
        vo: FeedChunkVO,
        clickedView: View
    ) {
        if (this.presenter.isFromMyPublish()){
            vo.accept(this.parent.detailNavigateHandler)
        }else{
            // The visitor can see the view only during accept, because it is cleared right after.
            this.clickedView = clickedView
            vo.accept(this.dislikeHandler)
            this.clickedView = null
        }
    }

}
