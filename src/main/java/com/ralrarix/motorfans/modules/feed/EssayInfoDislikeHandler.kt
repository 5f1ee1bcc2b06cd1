/*
 * Visitor run on an essay info item after a dislike tap. When isFromMyPublish is true, it opens
 * the essay detail by id and type; otherwise it reports the dislike to the presenter's callback.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class EssayInfoDislikeHandler(
    val presenter: PublishFeedDvPresenter,
    val parent: EssayInfoChunkItemInteract
) : FeedChunkVO.InternalDataVisitor() {

    override fun visit(bean: IndexDTO) {
        if (this.presenter.isFromMyPublish()){
            bean.apply {
                this@EssayInfoDislikeHandler.presenter.toEssayDetail(
                    this.id.toString(),
                    this.type
                )
            }
        }else{
            // Does nothing when no view is held or no callback is set.
            this.parent.clickedView?.apply {
                this@EssayInfoDislikeHandler.presenter.onIndexMainItemActionCallBack
                    ?.onDislikeClicked(bean, this)
            }
        }
    }

}
