/*
 * Routes taps on an essay info card to navigation, dislike or edit actions backed by the
 * presenter. Detail taps run the binder's detailNavigateHandler over the item. Dislike taps do the
 * same when the presenter's isFromMyPublish is true; otherwise they run a local dislike visitor
 * that needs the tapped view. Opening a data detail also records a tracking event with the item's
 * id and type.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract
import com.ralrarix.motorfans.modules.log.MotorLogManager

class EssayInfoChunkItemInteract(
    val presenter: PublishFeedDvPresenter,
    val parent: EssayDvRelationBinder
) : FeedInfoChunkItemInteract {

    // Set only while dislikeHandler visits the clicked item
    internal var clickedView: View? = null
    /**
     * Given this object so that its visit can read clickedView.
     */
    val dislikeHandler: FeedChunkVO.InternalDataVisitor = EssayInfoDislikeHandler(this.presenter, this)

    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(this.parent.detailNavigateHandler)
    }

    override fun onDataDetail(bean: IndexDTO) {
        WebActivityStarter.startCreatorCenterDetail(
            this.presenter.mContext,
            bean.id.toString()
        )
        MotorLogManager.track(
            "A_50153004257",
            Pair.create("reality_id", bean.id.toString()),
            Pair.create("reality_type", bean.type)
        )
    }

    override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
        if (this.presenter.isFromMyPublish()){
            vo.accept(this.parent.detailNavigateHandler)
        }else{
            // Kept here for the visitor to read, then cleared once accept returns.
            this.clickedView = clickedView
            vo.accept(this.dislikeHandler)
            this.clickedView = null
        }
    }

    override fun canEdit(): Boolean {
        return this.presenter.fromFlag == 14
    }

    override fun onEditClick(bean: IndexDTO) {
        this.presenter.jumpToEditor(bean)
    }

}
