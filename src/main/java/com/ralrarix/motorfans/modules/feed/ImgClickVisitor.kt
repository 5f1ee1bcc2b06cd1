/*
 * Visitor that reports an image tap on a feed bean as a CTR convert click, when a CTR presenter
 * exists, and as an image transfer tracking event.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair

import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class ImgClickVisitor(private val presenter: DiscoveryFeedDvPresenter)
    : FeedChunkVO.InternalDataVisitor(){
    override fun visit(bean: IndexDTO) {
        presenter.mCtrPresenter?.onCtrConvertClick(bean)
        presenter.buryPointContext.track(BuryPointFactory.transfer("transfer_img"),
                Pair.create("id", bean.id.toString()),
                Pair.create("reality_id", bean.id.toString()),
                Pair.create("momentid", bean.id.toString()),
                Pair.create("reality_type", "moment_detail"),
                Pair.create("type", "moment"))
    }
}
