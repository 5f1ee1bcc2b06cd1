/*
 * Wraps a single brand entity as a list row that the Pandora data set can route to a view holder.
 * The view holder itself receives it through setToViewHolder. Impl keeps the reactive view holder
 * only for as long as it is bound.
 */
package com.ralrarix.motorfans.modules.mall.vh

import com.ralrarix.motorfans.entity.mall.MallBrandEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallBrandLineVO2 : DataSet.Data, ReactiveData<MallBrandLineVO2> {

    val item: MallBrandEntity

    /**
     * Passes this row to the holder's setData. A null holder makes the call do nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl(
            override val item: MallBrandEntity
    ) : MallBrandLineVO2 {
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh, so it is non-null only while a
         * holder is bound.
         */
        private var reactiveVh: IReactiveViewHolder<MallBrandLineVO2>? = null

        override fun bindReactiveVh(b: IReactiveViewHolder<MallBrandLineVO2>?) {
            this.reactiveVh = b
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

}
