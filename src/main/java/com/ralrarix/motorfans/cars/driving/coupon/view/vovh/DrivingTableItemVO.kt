/*
 * Describes one driving-table row: a title, the strings shown as its cells, and an action icon
 * type. The item passes itself to a holder's setData, and Impl only records which reactive holder
 * it is bound to.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingTableItemVO : DataSet.Data, ReactiveData<DrivingTableItemVO> {
    val title: String
    val contentList: List<String>
    val actionType: Int// 图标类型，-1：无图标

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val title: String,
        override val contentList: List<String>,
        override val actionType: Int = -1
    ): DrivingTableItemVO {
        /**
         * Set by bindReactiveVh and cleared to null by unbindReactiveVh.
         */
        var reactiveHolder : IReactiveViewHolder<DrivingTableItemVO>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<DrivingTableItemVO>?) {
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

    }
}
