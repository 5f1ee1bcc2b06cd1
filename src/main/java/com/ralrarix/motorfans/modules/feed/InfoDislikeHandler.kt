/*
 * Visitor that reports a dislike on an info chunk to the presenter's item callback, or opens the
 * essay detail when presenter.isFromMyPublish() is true.
 */
package com.ralrarix.motorfans.modules.feed

import android.view.View
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.PublishDiscoveryMomentInteract.InfoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class InfoDislikeHandler(
    private val presenter: PublishFeedDvPresenter,
    private val interact: InfoChunkItemInteract
) : FeedChunkVO.InternalDataVisitor() {
    override fun visit(bean: IndexDTO) {
        if (presenter.isFromMyPublish()) {
            presenter.toEssayDetail(bean)
            return
        }
        // dislikeView is set only while InfoChunkItemInteract.onDislikeClicked runs accept; if it
        // or the callback is null, the tap is dropped.
        interact.dislikeView?.let {
            presenter.onIndexMainItemActionCallBack?.onDislikeClicked(
                bean, it
            )
        }
    }
}
