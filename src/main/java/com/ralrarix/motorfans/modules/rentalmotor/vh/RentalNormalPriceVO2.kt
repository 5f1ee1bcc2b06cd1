/*
 * Holds one normal price group: a label and its list of price items, which the group's view holder
 * shows as a nested grid. Property changes raised on the group's observable are forwarded to
 * whichever reactive view holder is bound at that moment.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RentalNormalPriceVO2 : DataSet.Data, ReactiveData<RentalNormalPriceVO2> {
    val itemList: Pair<String, ArrayList<RentalPriceItemVO2.Impl>>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }

    class Impl(override val itemList: Pair<String, ArrayList<RentalPriceItemVO2.Impl>>) : RentalNormalPriceVO2 {

        var reactiveVh: IReactiveViewHolder<RentalNormalPriceVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<RentalNormalPriceVO2>?) {
            reactiveVh = vh
        }

        /**
         * Sends this group as the data and falls back to the observable itself when no sender is
         * given; while no holder is bound, the change is dropped.
         */
        val observable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
