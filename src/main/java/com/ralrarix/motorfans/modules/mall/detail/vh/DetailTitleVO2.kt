/*
 * Holds a title row's data: one title string, passed to its holder through setToViewHolder. Impl
 * also records or clears the reactive holder that is bound to it.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DetailTitleVO2 : DataSet.Data, ReactiveData<DetailTitleVO2> {
    val title: String

    /**
     * A null holder is skipped, so nothing is bound.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * The title is fixed at construction, and only the holder reference changes over the item's
     * life.
     */
    class Impl(override val title: String) : DetailTitleVO2 {
        override fun bindReactiveVh(vh: IReactiveViewHolder<DetailTitleVO2>?) {
            reactiveVh=vh
        }

        override fun unbindReactiveVh() {
            reactiveVh=null
        }

        private var reactiveVh: IReactiveViewHolder<DetailTitleVO2>? = null

    }
}
