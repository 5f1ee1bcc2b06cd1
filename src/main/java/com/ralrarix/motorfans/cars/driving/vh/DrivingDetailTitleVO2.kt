/*
 * Wraps a title string as a list item. setToViewHolder passes the item to the holder's setData,
 * and Impl holds the reactive holder between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.cars.driving.vh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingDetailTitleVO2:DataSet.Data,ReactiveData<DrivingDetailTitleVO2> {
    val title:String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val title: String) : DrivingDetailTitleVO2 {
        /**
         * Public, unlike the shop-info item's field, so other code can read or replace it;
         * unbindReactiveVh sets it to null.
         */
        var reactiveViewHolder: IReactiveViewHolder<DrivingDetailTitleVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<DrivingDetailTitleVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
