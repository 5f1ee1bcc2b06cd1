/*
 * Handles detail taps on the big-video chunk. In the my-publish context it defers to the moment
 * relation's detailNavigateHandler. Otherwise its own visitor reports the CTR click and the
 * feed-item event, then always opens DetailActivity2 with the item's id and type.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentItemInteract
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class BigVideoChunkItemInteract(private val presenter: BaseFeedDvPresenter,
                                        private val o: DiscoveryFeedMomentItemInteract) : FeedBigVideoChunkItemInteract {
        val smallVideoNavigateHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor(){
            override fun visit(bean: IndexDTO) {
                presenter.mCtrPresenter?.onCtrClick(bean)
                presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
                // Navigation runs last, so both reports are sent even if the detail screen fails
                // to open.
                DetailActivity2.newInstance(presenter.mContext,
                    bean.id,
                    bean.type)
            }
        }
        override fun navigate2Detail(vo: FeedChunkVO) {
            if(presenter.isFromMyPublish()){
                // A null handler on the relation makes the tap a no-op here.
                o.detailNavigateHandler?.let { vo.accept(it) }
            }else{
                vo.accept(smallVideoNavigateHandler)
            }
        }
    }
