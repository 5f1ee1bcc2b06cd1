package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

/**
 * 小视频点击：上报 CTR 与点击事件后跳转到详情页
 */
class BigVideo1SmallVideoNavigateHandler(val presenter: HomeNearDvPresenter) : FeedChunkVO.InternalDataVisitor() {

    /**
     * Reports like BigVideoSmallVideoNavigateHandler, using onCtrClick rather than
     * onCtrConvertClick. Then it opens DetailActivity2.
     */
    override fun visit(bean: IndexDTO) {
        presenter.mCtrPresenter?.onCtrClick(bean)
        presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
        // 跳转到详情页
        DetailActivity2.newInstance(presenter.mContext, bean.id, bean.type)
    }

}
