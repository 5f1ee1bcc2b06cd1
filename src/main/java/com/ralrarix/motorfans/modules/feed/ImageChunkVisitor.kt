/*
 * Visitor for image taps on a moment: it only tracks transfer_img, sending the item id as both id
 * and momentid with type moment, and opens no screen.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO

class ImageChunkVisitor(private val presenter: PublishFeedDvPresenter): FeedChunkVO.InternalDataVisitor(){
    override fun visit(bean: IndexDTO) {
        presenter.buryPointContext.track(BuryPointFactory.transfer("transfer_img"),
                Pair.create("id", bean.id.toString()),
                Pair.create("momentid", bean.id.toString()),
                Pair.create("type", "moment"))
    }
}
