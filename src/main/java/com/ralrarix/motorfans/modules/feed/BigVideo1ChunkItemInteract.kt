/*
 * Handles detail taps on the big-video-1 chunk. In the my-publish context it passes the chunk to
 * the moment relation's detailNavigateHandler. Otherwise it uses its own visitor, which reports
 * the CTR click and the feed-item event, and opens the essay detail only when the context is
 * my-publish.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentItemInteract
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class BigVideo1ChunkItemInteract(private val presenter: BaseFeedDvPresenter,
                                        private val o: DiscoveryFeedMomentItemInteract) : FeedBigVideo1ChunkItemInteract {
        val smallVideoNavigateHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor(){
            override fun visit(bean: IndexDTO) {
                // A null mCtrPresenter skips only the CTR report; the feed-item event update still
                // runs.
                presenter.mCtrPresenter?.onCtrClick(bean)
                presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
                if(presenter.isFromMyPublish()){
                    presenter.toEssayDetail(bean)
                }
            }
        }
        override fun navigate2Detail(vo: FeedChunkVO) {
            if(presenter.isFromMyPublish()){
                // If the relation has no handler yet, the tap is dropped without fallback to the
                // local visitor.
                o.detailNavigateHandler?.let { vo.accept(it) }
            }else{
                vo.accept(smallVideoNavigateHandler)
            }
        }
    }
