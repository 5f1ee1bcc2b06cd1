/*
 * Defines a list row that wraps one RentalDetailEntity and passes itself to the given view holder.
 * Impl only records and clears a reactive view holder. It has no observable of its own, so the
 * shown code never pushes a change to that holder.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MRentalPriceContainerVO2 : DataSet.Data, ReactiveData<MRentalPriceContainerVO2> {

    val info: RentalDetailEntity

    /**
     * The safe call makes a null holder a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val info: RentalDetailEntity) : MRentalPriceContainerVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<MRentalPriceContainerVO2>? = null

        /**
         * Each call replaces any earlier holder, so only the latest holder binding is kept.
         */
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<MRentalPriceContainerVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
