/*
 * Defines the list item for one AutoCarFeedMotorEntity. The item binds itself into a view holder
 * and can keep a reference to a reactive holder.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback

import com.ralrarix.motorfans.modules.carbarn.bean.AutoCarFeedMotorEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FeedBackAutoSearchVO2:DataSet.Data,ReactiveData<FeedBackAutoSearchVO2>{
    val itemInfo: AutoCarFeedMotorEntity

    /**
     * Hands this item to the holder's setData; a null holder is skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (null != holder) {
            holder.setData(this)
        }
    }

    class Impl(override val itemInfo: AutoCarFeedMotorEntity): FeedBackAutoSearchVO2{
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; nothing in this interface reads
         * it.
         */
        var reactiveViewHolder:IReactiveViewHolder<FeedBackAutoSearchVO2>? =null
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<FeedBackAutoSearchVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
