/*
 * Visitor that reports a feed bean's click to the CTR presenter if one is present, marks the item
 * clicked by id and type, and caches its context; it opens no screen.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class BigVideo1SmallVideoNavigateHandler(private val presenter: DiscoveryFeedDvPresenter)
    : FeedChunkVO.InternalDataVisitor(){
    override fun visit(bean: IndexDTO) {
        //上报ctr
        presenter.mCtrPresenter?.onCtrClick(bean)
        //处理点击
        presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
        presenter.cacheContext(bean.context)
    }
}
