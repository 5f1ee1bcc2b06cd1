/*
 * Visitor run when a single feed image is tapped: for an IndexDTO item it reports a CTR conversion
 * when a CTR presenter exists, then records the image-transfer event and the content-click event.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair

import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

/**
 * 单图片点击事件 CTR 访问者
 */
class ImageClickVisitor(val presenter: HomeNearDvPresenter) : FeedChunkVO.InternalDataVisitor() {

    override fun visit(bean: IndexDTO) {
        presenter.mCtrPresenter?.onCtrConvertClick(bean)

        // 点击图片访问统计；
        presenter.buryPointContext.track(BuryPointFactory.transfer("transfer_img"),
                Pair.create("id", bean.id.toString()),
                Pair.create("momentid", bean.id.toString()),
                Pair.create("type", "moment"))

        // 内容点击埋点
        presenter.onEssayClickedTrack(bean.id.toString(), "moment")

    }

}
