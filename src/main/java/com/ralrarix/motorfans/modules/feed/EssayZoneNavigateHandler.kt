/*
 * Visitor that opens an item's zone page. When isFromMyPublish is true, it opens the essay detail
 * instead; otherwise it launches ZoneDetailActivity with the item's hoopId.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity

class EssayZoneNavigateHandler(
    val presenter: PublishFeedDvPresenter
) : FeedChunkVO.InternalDataVisitor() {

    override fun visit(bean: IndexDTO) {
        if (this.presenter.isFromMyPublish()){
            bean.apply {
                this@EssayZoneNavigateHandler.presenter.toEssayDetail(
                    this.id.toString(),
                    this.type
                )
            }
        }else{
            // A null or empty hoopId means nothing is launched.
            bean.hoopId?.takeIf { it.isNotEmpty() }?.apply {
                ZoneDetailActivity.launch(
                    this@EssayZoneNavigateHandler.presenter.mContext,
                    this
                )
            }
        }
    }
}
