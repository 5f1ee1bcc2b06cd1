/*
 * Models one selectable car name in the style popup: a selection flag, a label and the name. It
 * also holds the hooks the list library uses to hand data to a holder. In Impl the label always
 * equals carName, and Impl keeps the reactive holder reference between bindReactiveVh and
 * unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.carbarn.config.dialog

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarStyleSelectItemVO2 : DataSet.Data, ReactiveData<CarStyleSelectItemVO2> {
    /**
     * This is mutable so the popup can flip every item's flag in place and then notify once.
     */
    var isSelect: Boolean
    val displayText: String
    val carName: String

    class Impl(
        select: Boolean = false,
        override val carName: String
    ) : CarStyleSelectItemVO2 {
        private var reactiveVh: IReactiveViewHolder<CarStyleSelectItemVO2>? = null
        override var isSelect: Boolean = select
        override val displayText: String
            get() = carName

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<CarStyleSelectItemVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }

    /**
     * The default for every implementation passes the item itself to the holder's setData. A null
     * holder is skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
