/*
 * Carries a single title string as a row model for the Pandora recycler data set. setToViewHolder
 * hands the row to whatever holder the adapter supplies and does nothing when that holder is null,
 * while bindReactiveVh and unbindReactiveVh keep or clear the reactive holder bound to it.
 */
package com.ralrarix.motorfans.modules.mall.vh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallServiceTitleVO2 : DataSet.Data, ReactiveData<MallServiceTitleVO2> {
    val title: String
    override fun setToViewHolder(h: IViewHolder<DataSet.Data>?) {
        h?.setData(this)
    }

    class Impl(override val title: String) : MallServiceTitleVO2 {
        override fun setToViewHolder(h: IViewHolder<DataSet.Data>?) {
            h?.setData(this)
        }

        override fun bindReactiveVh(c: IReactiveViewHolder<MallServiceTitleVO2>?) {
            this.reactiveViewHolder = c
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        private var reactiveViewHolder: IReactiveViewHolder<MallServiceTitleVO2>? = null
    }
}
