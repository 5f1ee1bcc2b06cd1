/*
 * Describes one line chart row: the horsepower text and the car id the chart holder loads its page
 * for. setToViewHolder hands the item to the holder's setData.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotoMeasuredInfoLineChartVO: DataSet.Data,
    ReactiveData<MotoMeasuredInfoLineChartVO> {
    val horsepowerExcel: String
    val carId: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val horsepowerExcel: String, override val carId: String) :
        MotoMeasuredInfoLineChartVO {
        /**
         * Stored and cleared only; Impl has no mutable field, so it never calls the holder back.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MotoMeasuredInfoLineChartVO>? = null
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<MotoMeasuredInfoLineChartVO>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }


}
