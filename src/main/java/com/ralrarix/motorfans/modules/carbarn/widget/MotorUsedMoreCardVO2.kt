/*
 * Holds the name, the price-and-count text and the picture string shown on a used-motor card. Only
 * carPic can change after creation. Impl just remembers the latest reactive holder handed to it,
 * and the default setToViewHolder passes the card to the adapter's holder.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorUsedMoreCardVO2: DataSet.Data, ReactiveData<MotorUsedMoreCardVO2> {
    val motorName: String;
    /**
     * A CharSequence, so styled text can be bound as well as plain strings.
     */
    val motorPriceAndNum: CharSequence;
    var carPic:String;
    class Impl(override val motorName: String,override val motorPriceAndNum: CharSequence, override var carPic: String):MotorUsedMoreCardVO2{
        private var reactiveVh: IReactiveViewHolder<MotorUsedMoreCardVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotorUsedMoreCardVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
