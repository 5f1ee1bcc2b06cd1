/*
 * Row model for the custom-pick entry, holding only a mutable selection flag; Impl keeps at most
 * one reactive view holder, replaced on each bind and cleared on unbind.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarportCustomPickVO2 : DataSet.Data, ReactiveData<CarportCustomPickVO2> {

    var isSelect:Boolean

    /**
     * Pushes this item into the given holder; a null holder is skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            isSelect:Boolean = false
    ) : CarportCustomPickVO2 {

        override var isSelect: Boolean = isSelect

        /**
         * Overwritten by every bindReactiveVh call, so only the latest holder is kept.
         */
        private var reactiveVh: IReactiveViewHolder<CarportCustomPickVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<CarportCustomPickVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
