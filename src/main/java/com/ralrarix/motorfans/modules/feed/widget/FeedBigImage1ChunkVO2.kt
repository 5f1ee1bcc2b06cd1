/*
 * Describes an item for the single large-image row: setToViewHolder passes the item to the
 * holder's setData, and Impl adapts an IndexDTO, taking img from its first image URL and giving
 * visitors the bean.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedBigImage1ChunkVO2 : DataSet.Data , FeedChunkVO {
    val img: String?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(val bean: IndexDTO) : FeedBigImage1ChunkVO2 {
        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

        override val img: String?
            get() = bean.firstImageUrl

    }
}
