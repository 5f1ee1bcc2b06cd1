/*
 * Visitor that handles a tap on a feed video bean. It reports the click when a CTR presenter
 * exists, updates the click event, caches the context on the presenter, and then opens
 * DetailActivity2 for the bean's id and type.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class BigVideoSmallVideoNavigateHandler(private val presenter: DiscoveryFeedDvPresenter)
    : FeedChunkVO.InternalDataVisitor(){
    override fun visit(bean: IndexDTO) {
        //上报ctr
        presenter.mCtrPresenter?.onCtrClick(bean)
        //处理点击
        presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
        presenter.cacheContext(bean.context)

        DetailActivity2.newInstance(presenter.mContext,bean.id,bean.type)
    }
}
