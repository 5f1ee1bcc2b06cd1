/*
 * Defines the view object for a feed location chunk, which hands itself to a view holder through
 * setToViewHolder and exposes the location of an IndexDTO.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet.Data
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedLocationChunkVO2 : Data, FeedChunkVO {

    val location: String?

    override fun setToViewHolder(holder: IViewHolder<Data>?) {
        holder?.setData(this)
    }


    class Impl(val bean: IndexDTO) : FeedLocationChunkVO2 {

        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

        override val location: String?
            get() {
                // A null and an empty location both give null, so callers only need a null check.
                return if (null != bean.location && bean.location.isNotEmpty()) {
                    bean.location
                } else {
                    null
                }
            }


    }
}
