/*
 * Row data for a custom tip, carrying only a name. It takes part in a Pandora DataSet as reactive
 * data. Impl holds at most one bound reactive holder: each bind replaces it and unbind clears it.
 * Placing the item on a holder passes the item itself to that holder's setData, and a null holder
 * is skipped.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CustomTipVO2: DataSet.Data, ReactiveData<CustomTipVO2> {

    val name: String

    class Impl(override val name: String) : CustomTipVO2 {
        private var reactiveVh: IReactiveViewHolder<CustomTipVO2>? = null
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<CustomTipVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            // Impl calls the interface's default body explicitly, which passes this item to the
            // holder.
            super<CustomTipVO2>.setToViewHolder(holder)
        }
    }


    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
