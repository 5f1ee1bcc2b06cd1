/*
 * Wraps an ExamEnrollDTO as the list item for the shop-info row. setToViewHolder hands the item to
 * a holder's setData, and Impl keeps a reference to the reactive holder from bindReactiveVh until
 * unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.cars.driving.vh

import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingDetailShopInfoVO2 : DataSet.Data, ReactiveData<DrivingDetailShopInfoVO2> {
    val itemInfo: ExamEnrollDTO
    /**
     * A null holder is ignored through the safe call.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val itemInfo: ExamEnrollDTO) : DrivingDetailShopInfoVO2 {
        /**
         * Private, so only the bind and unbind methods change it; unbind resets it to null.
         */
        private var reactiveViewHolder: IReactiveViewHolder<DrivingDetailShopInfoVO2>? = null
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<DrivingDetailShopInfoVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }


        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
