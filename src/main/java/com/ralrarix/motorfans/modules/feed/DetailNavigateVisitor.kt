/*
 * Visitor for detail taps in the publish feed. For each item it uploads a CTR conversion click and
 * tracks index_feed_item_key with the item's id and type, adding a tag when the item has complaint
 * data. It then marks the item read locally and opens the essay detail.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import osp.leobert.android.tracker.BuryPoint

class DetailNavigateVisitor(private val presenter: PublishFeedDvPresenter) : FeedChunkVO.InternalDataVisitor() {
        override fun visit(bean: IndexDTO) {
            presenter.mCtrPresenter?.onCtrConvertClickUpload(bean)
            if (bean.complainData != null) {
                //有违规内容时，埋点带上状态名作为 tag
                val bp = BuryPoint.transfer("index_feed_item_key")
                // The elvis fallback keeps the tag value non-null when complaintData has no
                // statusName.
                val content: String = bean.complainData?.statusName ?: ""
                presenter.buryPointContext
                    .track(bp,
                        Pair.create("tag", content),
                        Pair("reality_id", bean.id.toString() + ""),
                        Pair("reality_type", bean.type))
            } else {
                presenter.buryPointContext
                    .track(BuryPoint.transfer("index_feed_item_key"),
                        Pair("reality_id", bean.id.toString() + ""),
                        Pair("reality_type", bean.type))
            }
            // The local read mark is set before navigation, so it is in place when the list is
            // shown again.
            bean.recordLocalRead()
            presenter.toEssayDetail(bean)
        }
    }
