/*
 * Holds the title and content of one QR explanation row for the pandora data set. `Impl` stores
 * both values as read-only properties. Changes raised on `observable` are forwarded to the view
 * holder bound through `bindReactiveVh`, and forwarding stops after `unbindReactiveVh` clears it.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleCouponsDetailExplainQrItemVO2 : DataSet.Data, ReactiveData<SaleCouponsDetailExplainQrItemVO2> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val title: String, override val content: String) : SaleCouponsDetailExplainQrItemVO2 {

        val observable: BaseObservable = BaseObservable().also {
            it.addOnPropertyChangedCallback(
                    object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(observable: Observable?, i: Int) {
                            // A null source falls back to this instance's own `BaseObservable`.
                            reactiveViewHolder?.onPropertyChanged(observable
                                    ?: it, this@Impl, i)
                        }
                    }
            )
        }

        /**
         * Nothing is forwarded while no holder is bound.
         */
        var reactiveViewHolder: IReactiveViewHolder<SaleCouponsDetailExplainQrItemVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleCouponsDetailExplainQrItemVO2>?) {
            reactiveViewHolder = holder

        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null

        }
    }

    val title: String

    val content: String
}
