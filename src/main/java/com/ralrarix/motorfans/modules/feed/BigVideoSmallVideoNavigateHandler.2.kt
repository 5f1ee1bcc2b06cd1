package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

/**
 * 小视频点击：只上报 CTR 与点击事件
 */
class BigVideoSmallVideoNavigateHandler(val presenter: HomeNearDvPresenter) : FeedChunkVO.InternalDataVisitor() {

    override fun visit(bean: IndexDTO) {
        // Only reports. Nothing is opened from here.
        presenter.mCtrPresenter?.onCtrClick(bean)
        presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
    }

}
