package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.video.SmallVideoDetailActivity
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class EssayDetailNavigateHandler(
    val presenter: PublishFeedDvPresenter
) : FeedChunkVO.InternalDataVisitor() {

    /**
     * Every detail open first records the click, the feed event and the local read, and only then
     * navigates.
     */
    override fun visit(bean: IndexDTO) {
        bean.apply {
            this@EssayDetailNavigateHandler.presenter.mCtrPresenter?.onCtrClick(this)
            this@EssayDetailNavigateHandler.presenter.updateFeedItemEvent(
                this.id.toString(),
                this.type
            )
            this.recordLocalRead()
            // Only a video_detail item with status 1, reached with fromFlag 15, opens the
            // small-video player with its author. Everything else opens essay detail.
            if ("video_detail"==this.type && 1==this.status && 15==this@EssayDetailNavigateHandler.presenter.fromFlag){
                SmallVideoDetailActivity.openWithAuthor(
                    this@EssayDetailNavigateHandler.presenter.mContext,
                    this.userInfo.autherid.toString(),
                    SmallVideoDetailActivity.toSmallVideo(this)
                )
            }else{
                this@EssayDetailNavigateHandler.presenter.toEssayDetail(
                    this.id.toString(),
                    this.type
                )
            }
        }
    }
}
