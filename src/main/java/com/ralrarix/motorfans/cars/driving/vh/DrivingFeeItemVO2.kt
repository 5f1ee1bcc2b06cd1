/*
 * Wraps a DrivingFeeEntity as a list item. setToViewHolder forwards the item to the holder's
 * setData and ignores a null holder. Impl keeps the reactive holder from bindReactiveVh until
 * unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.cars.driving.data.DrivingFeeEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingFeeItemVO2 : DataSet.Data, ReactiveData<DrivingFeeItemVO2> {
    val item: DrivingFeeEntity
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val item: DrivingFeeEntity) : DrivingFeeItemVO2 {
        /**
         * Null until bindReactiveVh is called, and null again after unbindReactiveVh.
         */
        var reactiveViewHolder: IReactiveViewHolder<DrivingFeeItemVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<DrivingFeeItemVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
