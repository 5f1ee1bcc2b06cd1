/*
 * Defines the value object for a carport title row: a mutable title plus a nested implementation.
 * The implementation holds at most one reactive view holder and passes change events from its own
 * observable to that holder. setToViewHolder hands the object straight to whatever holder it is
 * given.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitCarportTitleVO2 : DataSet.Data,
    ReactiveData<RefitCarportTitleVO2> {

    var title: String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override var title: String) : RefitCarportTitleVO2 {

        private var reactiveVh: IReactiveViewHolder<RefitCarportTitleVO2>? = null

        val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When the sender is null, the observable itself is passed instead. Nothing
                    // happens while no holder is bound.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }


        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCarportTitleVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

}
