/*
 * Models one price cell: its text and a title flag. The flag is mutable so the enclosing group's
 * holder can set it for each group. The Impl forwards changes raised on its observable to the
 * reactive holder bound at that moment.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RentalPriceItemVO2 : DataSet.Data, ReactiveData<RentalPriceItemVO2> {
    val strInfo: String
    var isTitle: Boolean
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored.
        holder?.setData(this)
    }

    class Impl(override val strInfo: String, override var isTitle: Boolean = false) : RentalPriceItemVO2 {
        var reactiveVh: IReactiveViewHolder<RentalPriceItemVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<RentalPriceItemVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        val observable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Passes the observable itself when sender is null, with this cell as the
                    // data; nothing is sent while no holder is bound.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }
    }
}
