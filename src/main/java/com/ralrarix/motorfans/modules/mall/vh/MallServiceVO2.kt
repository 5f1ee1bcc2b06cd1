/*
 * Describes one service entry as display text plus a drawable resource id, used as a row model in
 * the Pandora recycler data set. The adapter hands it to a holder via setToViewHolder, and the
 * reactive bind and unbind calls store or clear the holder that is displaying it.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.annotation.DrawableRes
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallServiceVO2 : DataSet.Data, ReactiveData<MallServiceVO2> {
    val text: String
    val icon: Int
    override fun setToViewHolder(h: IViewHolder<DataSet.Data>?) {
        h?.setData(this)
    }

    class Impl(override val text: String,
               @DrawableRes override val icon: Int)
        : MallServiceVO2 {
        override fun setToViewHolder(h: IViewHolder<DataSet.Data>?) {
            h?.setData(this)
        }

        override fun bindReactiveVh(c: IReactiveViewHolder<MallServiceVO2>?) {
            this.reactiveViewHolder = c
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        private var reactiveViewHolder: IReactiveViewHolder<MallServiceVO2>? = null
    }
}
