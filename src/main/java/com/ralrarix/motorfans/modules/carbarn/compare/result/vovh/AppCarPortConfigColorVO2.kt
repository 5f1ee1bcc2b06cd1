/*
 * Wraps a CarColor as a list item that hands itself to a view holder and relays data-binding
 * property changes to a bound reactive holder. Impl owns a private BaseObservable, and its single
 * callback forwards every notified property id to whichever holder was last bound. Unbinding
 * clears that holder, so later notifications are dropped.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.global.api.CarColor
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AppCarPortConfigColorVO2 : DataSet.Data, ReactiveData<AppCarPortConfigColorVO2> {

    val carColor:CarColor


    /**
     * A null holder is skipped; otherwise the item passes itself as the holder's data.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val carColor: CarColor):AppCarPortConfigColorVO2{
        private var reactiveVh: IReactiveViewHolder<AppCarPortConfigColorVO2>? = null
        private val propertyNotifier: BaseObservable

        init {
            propertyNotifier = BaseObservable()
            propertyNotifier.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // A null sender is replaced by the item's own notifier, so the holder always
                    // receives a non-null observable together with this item.
                    reactiveVh?.onPropertyChanged(observable ?: propertyNotifier, this@Impl, i)
                }
            })
        }
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<AppCarPortConfigColorVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }


}
