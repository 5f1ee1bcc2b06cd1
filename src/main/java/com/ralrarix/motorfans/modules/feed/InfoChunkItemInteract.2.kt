package com.ralrarix.motorfans.modules.feed

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract
import com.ralrarix.motorfans.modules.log.MotorLogManager

class InfoChunkItemInteract(
    private val presenter: PublishFeedDvPresenter,
    private val parent: PublishDiscoveryMomentInteract
) : FeedInfoChunkItemInteract {

    /**
     * The handler reads dislikeView back from this instance during accept.
     */
    val dislikeHandler: FeedChunkVO.InternalDataVisitor = InfoDislikeHandler(presenter, this)
    var dislikeView: View? = null
        private set

    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(parent.getDetailNavigateHandler())
    }

    override fun onDataDetail(bean: IndexDTO) {
        WebActivityStarter.startCreatorCenterDetail(presenter.mContext, bean.id.toString())
        MotorLogManager.track(
            "A_50153004257", Pair("reality_id", "${bean.id}"),
            Pair("reality_type", bean.type)
        )
    }

    override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
        if (presenter.isFromMyPublish()) {
            vo.accept(parent.getDetailNavigateHandler())
        } else {
            // The clicked view is exposed only for the length of accept so the handler can anchor
            // the dislike UI.
            dislikeView = clickedView
            vo.accept(dislikeHandler)

            // Cleared right after, so the view is not held past the click.
            dislikeView = null
        }

    }

    override fun canEdit(): Boolean {
        // Editing is offered only when fromFlag is 14.
        return presenter.fromFlag == 14
    }

    override fun onEditClick(bean: IndexDTO) {
        presenter.jumpToEditor(bean)
    }

}
