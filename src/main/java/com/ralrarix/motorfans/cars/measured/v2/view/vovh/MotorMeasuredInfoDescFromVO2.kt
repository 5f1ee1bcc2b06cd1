/*
 * Data item that carries only a dataSource string, fixed at construction, for display in a list
 * row. It passes itself to a holder's setData. It can store one reactive holder reference, which
 * each bindReactiveVh call replaces and unbindReactiveVh clears.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorMeasuredInfoDescFromVO2 : DataSet.Data, ReactiveData<MotorMeasuredInfoDescFromVO2> {
    val dataSource: String

    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val dataSource: String) : MotorMeasuredInfoDescFromVO2 {

        private var reactiveVh: IReactiveViewHolder<MotorMeasuredInfoDescFromVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MotorMeasuredInfoDescFromVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
