/*
 * Row data for a bottom title item: it carries a title, pushes itself into a view holder, and Impl
 * keeps whichever reactive holder is currently bound.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface EssayCarBottomTitleVO2 : DataSet.Data,
    ReactiveData<EssayCarBottomTitleVO2> {

    val title: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val title: String) :
        EssayCarBottomTitleVO2 {
        /**
         * Set by bindReactiveVh and cleared to null by unbindReactiveVh.
         */
        var reactiveVh: IReactiveViewHolder<EssayCarBottomTitleVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<EssayCarBottomTitleVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }


}
