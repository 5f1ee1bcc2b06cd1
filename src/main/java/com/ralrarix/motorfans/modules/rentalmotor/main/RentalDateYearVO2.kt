/*
 * Carries the label of one year-month header in the rental calendar list and hands itself to the
 * header's holder through setToViewHolder. Impl stores the holder passed to bindReactiveVh and
 * clears it on unbind.
 */
package com.ralrarix.motorfans.modules.rentalmotor.main

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 租摩托车 租赁周期 年月 VO
 */
interface RentalDateYearVO2 : DataSet.Data, ReactiveData<RentalDateYearVO2> {


    /**
     * Preformatted label shown as is by the header layout.
     */
    val yearMonth:String;

    @Suppress("UNCHECKED_CAST")
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this);
    }

    /**
     * Holds only the label; the reactive holder reference is its one piece of mutable state.
     */
    class Impl(override val yearMonth:String): RentalDateYearVO2 {

        override fun bindReactiveVh(holder: IReactiveViewHolder<RentalDateYearVO2>?) {
            reactiveViewHolder=holder
        }

        private var reactiveViewHolder: IReactiveViewHolder<RentalDateYearVO2>? = null
        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

}
