/*
 * Item model for the top empty-state row that can push property changes to a bound reactive view
 * holder. The default setToViewHolder passes the item to the holder. Impl keeps at most one bound
 * holder and forwards each change from its private observable to it, with itself as the data.
 */
package com.zennerel.emotofine.refit

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitIndexTopEmptyVO2 : DataSet.Data, ReactiveData<RefitIndexTopEmptyVO2> {
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl : RefitIndexTopEmptyVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<RefitIndexTopEmptyVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to the observable when the sender is null, and nothing is
                    // forwarded while no holder is bound.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }


        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitIndexTopEmptyVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
