/*
 * Defines the row data for a history card: Impl wraps one MotorHistoryPO and derives goodId and
 * motorName from it, and setToViewHolder hands the object itself to the holder it is given.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo

import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HistoryCardVO2: DataSet.Data, ReactiveData<HistoryCardVO2>{
    val goodId: String
    val motorName: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl(
            val motorHistory: MotorHistoryPO
    ): HistoryCardVO2{
        var reactiveVh: IReactiveViewHolder<HistoryCardVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<HistoryCardVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override val goodId: String
            get() = "${motorHistory.carId}"
        /**
         * A null motorName becomes an empty string, so this property is never null.
         */
        override val motorName: String
            get() = motorHistory.motorName?:""
    }


}
