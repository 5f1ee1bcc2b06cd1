/*
 * Wraps brand activity data as a list item that hands itself to a view holder. It relays property
 * changes to at most one bound reactive holder. Impl owns a private observable whose callbacks go
 * to the holder set by bindReactiveVh, until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.detail.real.BrandActiveData
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface BrandActiveListVO2 : DataSet.Data, ReactiveData<BrandActiveListVO2> {

    var data: BrandActiveData

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored.
        holder?.setData(this)
    }

    class Impl(override var data: BrandActiveData) : BrandActiveListVO2 {

        private val observable: BaseObservable = BaseObservable()

        private var reactiveVh: IReactiveViewHolder<BrandActiveListVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // With no holder bound, the change is dropped. A null sender is replaced by
                    // this item's own observable.
                    reactiveVh?.onPropertyChanged(
                        sender ?: observable, this@Impl, propertyId
                    )
                }
            })
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<BrandActiveListVO2>?) {
            // Binding replaces any earlier holder, so only the latest one receives changes.
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
