/*
 * Data contract for the big-image feed row: the item exposes an image URL and passes itself to the
 * view holder, while Impl wraps an IndexDTO, reading its first image URL and handing the bean to
 * visitors.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedBigImageChunkVO2 : DataSet.Data , FeedChunkVO {
    val img: String?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(val bean: IndexDTO) : FeedBigImageChunkVO2 {
        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

        override val img: String?
            get() = bean.firstImageUrl

    }
}
