/*
 * Describes one sort option with a display name, a sortBy key and a mutable select flag, and
 * forwards changes on its own observable to a bound reactive view holder. Impl keeps at most one
 * holder, replaced by bindReactiveVh and cleared by unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallMainSortItemVO2 : DataSet.Data, ReactiveData<MallMainSortItemVO2>{
    val name: String

    val sortBy: String

    var select: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        holder?.setData(this)
    }

    /**
     * Constructor order is name, select, sortBy, unlike the interface, so Impl("Price", true,
     * "price") is a selected option with key price.
     */
    class Impl(
        override var name: String,
        override var select: Boolean,
        override var sortBy: String
    ) : MallMainSortItemVO2 {
        private var reactiveVh: IReactiveViewHolder<MallMainSortItemVO2>? = null
        val observable: BaseObservable
        override fun bindReactiveVh(holder: IReactiveViewHolder<MallMainSortItemVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        init {
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender falls back to this item's observable, and with no holder bound
                    // the change is dropped.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }
    }
}
