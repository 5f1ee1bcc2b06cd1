/*
 * Visitor that runs the full click path for a feed bean, covering CTR upload, ad tracking, the
 * click event and context caching, before opening its detail through the presenter.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class DetailNavigateHandler(private val presenter: DiscoveryFeedDvPresenter)
    : FeedChunkVO.InternalDataVisitor() {
    override fun visit(bean: IndexDTO) {
        presenter.mCtrPresenter?.onCtrConvertClickUpload(bean)
        // Ad click tracking runs only for beans carrying ad info, so ordinary content skips it.
        bean.adInfoBean?.also {
            AdTrack.trackAdInfoClick(it)
        }
        presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
        presenter.cacheContext(bean.context)
        presenter.toEssayDetail(bean)
    }
}
