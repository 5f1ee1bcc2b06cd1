/*
 * View object for product-title rows. `setToViewHolder` hands the object itself to the holder.
 * `Impl` owns one `BaseObservable`, and its property changes are forwarded to whichever reactive
 * holder is bound at that moment.
 */
package com.zennerel.emotofine.refit.parts

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PartsProductTitleVO2 : DataSet.Data, ReactiveData<PartsProductTitleVO2> {

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl : PartsProductTitleVO2 {
        private var viewHolder: IReactiveViewHolder<PartsProductTitleVO2>? = null
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the internal observable; with no holder bound,
                    // the change is dropped.
                    viewHolder?.onPropertyChanged(sender?:observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Only one holder is tracked, and binding a new one replaces the previous one.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsProductTitleVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.viewHolder = null
        }

    }
}
