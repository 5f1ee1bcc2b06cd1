/*
 * Defines a list item that carries only a car name and can push property changes to a bound
 * reactive view holder.
 */
package com.ralrarix.motorfans.cars.view

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface NeoDisplayModelItemVO2 : DataSet.Data, ReactiveData<NeoDisplayModelItemVO2> {
    fun getCarName(): String

    /**
     * Hands the item to its view holder; the unchecked cast assumes the holder was built for this
     * type.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        (holder as IViewHolder<NeoDisplayModelItemVO2>?)?.setData(this)
    }

    class Impl(private val carName: String) : NeoDisplayModelItemVO2 {
        private val observable: BaseObservable

        /**
         * Changes raised on the private observable are forwarded to the bound holder, and they are
         * dropped when none is bound. The holder field is read only when a change fires, so its
         * later declaration does no harm.
         */
        init {
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val holder = reactiveViewHolder
                    holder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun getCarName(): String {
            return carName
        }

        private var reactiveViewHolder: IReactiveViewHolder<NeoDisplayModelItemVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<NeoDisplayModelItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
