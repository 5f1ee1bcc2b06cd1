/*
 * Maps an IndexDTO to three thumbnail URLs and an optional image-count hint for the grid-image
 * chunk. setToViewHolder passes the item to the holder, and accept hands the raw bean to a
 * visitor.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedGridImageChunkVO2 : DataSet.Data, FeedChunkVO {

    val img1: String?

    val img2: String?

    val img3: String?

    val imgCountHint: CharSequence?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val bean: IndexDTO) : FeedGridImageChunkVO2 {

        /**
         * The hint appears only when there are more than three images: a count of 5 gives "5", and
         * a count of 3 gives null.
         */
        override val imgCountHint: CharSequence? =
            if (bean.intImageCount() > 3) bean.intImageCount().toString() else null

        override val img1: String? = bean.firstImageUrl

        /**
         * The second and third URLs come from list indexes 1 and 2, while the first URL comes from
         * firstImageUrl.
         */
        override val img2: String? = bean.imageInfoList?.get(1)?.imgUrl

        override val img3: String? = bean.imageInfoList?.get(2)?.imgUrl

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

    }

}
