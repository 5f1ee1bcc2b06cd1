/*
 * Holds one list item carrying a ready-made filter count string. setToViewHolder passes the item
 * to a view holder. A private BaseObservable's change callback relays each change to the reactive
 * view holder bound through bindReactiveVh, and to none after unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleFilterCountVO2 : DataSet.Data, ReactiveData<SaleFilterCountVO2> {

    val strFilterCnt: String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val strFilterCnt: String) : SaleFilterCountVO2 {

        /**
         * The with block assigns this before it registers the callback, so the callback's fallback
         * reference is always initialised.
         */
        private lateinit var observable: BaseObservable

        init {
            with(BaseObservable()) {
                observable = this
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // A null sender is replaced by the item's own observable, so the bound
                        // holder always receives a non-null source.
                        reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                    }
                })

            }
        }

        private var reactiveVh: IReactiveViewHolder<SaleFilterCountVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SaleFilterCountVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }
}
