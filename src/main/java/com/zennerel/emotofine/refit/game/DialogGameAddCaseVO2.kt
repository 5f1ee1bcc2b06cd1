/*
 * Defines the item type for a dialog's add-case list; an item passes itself to any holder it is
 * given. Impl owns a private BaseObservable and forwards its property-change callbacks to the
 * reactive holder bound at the time. Binding replaces the previous holder, and unbinding drops it
 * so later changes reach no holder.
 */
package com.zennerel.emotofine.refit.game

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DialogGameAddCaseVO2 : DataSet.Data, ReactiveData<DialogGameAddCaseVO2> {

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl : DialogGameAddCaseVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<DialogGameAddCaseVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender falls back to the internal observable, and this item is passed
                    // as the data.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<DialogGameAddCaseVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

}
