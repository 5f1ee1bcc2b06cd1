package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

/**
 * 默认的导航处理程序：
 * 上报 CTR 与点击事件后跳转到内容详情
 *
 * @see FeedChunkVO.InternalDataVisitor
 */
class DetailNavigateHandler(val presenter: HomeNearDvPresenter) : FeedChunkVO.InternalDataVisitor() {

    override fun visit(bean: IndexDTO) {
        // Uses onCtrConvertClick, unlike the small-video handlers, which call onCtrClick.
        presenter.mCtrPresenter?.onCtrConvertClick(bean)
        presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
        presenter.toEssayDetail(bean)
    }

}
