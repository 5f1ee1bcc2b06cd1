/*
 * Visitor that reports a dislike on a text-and-video chunk to the presenter's item callback, or
 * opens the essay detail when presenter.isFromMyPublish() is true.
 */
package com.ralrarix.motorfans.modules.feed

import android.view.View
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.PublishDiscoveryMomentInteract.TextAndVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class TextAndVideoDislikeHandler(
    private val presenter: PublishFeedDvPresenter,
    private val interact: TextAndVideoChunkItemInteract
) : FeedChunkVO.InternalDataVisitor() {
    override fun visit(bean: IndexDTO) {
        if (presenter.isFromMyPublish()) {
            presenter.toEssayDetail(bean)
            return
        }
        // dislikeView is set only while TextAndVideoChunkItemInteract.onDislikeClicked runs
        // accept; if it or the callback is null, nothing is reported.
        interact.dislikeView?.let {
            presenter.onIndexMainItemActionCallBack?.onDislikeClicked(
                bean, it
            )
        }

    }
}
