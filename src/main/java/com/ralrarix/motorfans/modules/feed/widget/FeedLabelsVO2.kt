/*
 * Carries the label list of a feed item. It hands itself to the view holder, and a visitor
 * receives its source IndexDTO through accept.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedLabelsVO2 :DataSet.Data,FeedChunkVO{
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * 标签集合
     */
    val labels:List<AnyLabelVO2>?

    class Impl(val dto:IndexDTO,override val labels: List<AnyLabelVO2>?) : FeedLabelsVO2{
        override fun accept(v: FeedChunkVO.InternalDataVisitor) {
            v.visit(dto)
        }
    }
}
