/*
 * A list item that holds one editable plate-location string and can be pushed into any holder
 * through `setToViewHolder`. `Impl` keeps a private `BaseObservable` whose property-change
 * callbacks go to the reactive holder bound at that moment. `bindReactiveVh` and
 * `unbindReactiveVh` set and clear that link.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PlateAddressVO2 : DataSet.Data, ReactiveData<PlateAddressVO2> {
    var plateName: String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl : PlateAddressVO2 {
        override var plateName: String = ""
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the item's own observable, and nothing happens
                    // while no holder is bound.
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }

        private var reactiveViewHolder: IReactiveViewHolder<PlateAddressVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<PlateAddressVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }


    }
}
