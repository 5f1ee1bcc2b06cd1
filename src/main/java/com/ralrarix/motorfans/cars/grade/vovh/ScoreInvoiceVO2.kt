/*
 * Describes the invoice image row item and how it is pushed to a holder. Impl keeps the image path
 * and a private BaseObservable. The callback registered on that observable forwards any property
 * change to the reactive holder bound through bindReactiveVh, and does nothing once the holder is
 * unbound.
 */
package com.ralrarix.motorfans.cars.grade.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ScoreInvoiceVO2 : DataSet.Data, ReactiveData<ScoreInvoiceVO2> {
    var imgUrl: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is simply skipped.
        holder?.setData(this)
    }

    class Impl(imgUrl: String) : ScoreInvoiceVO2 {
        override var imgUrl = imgUrl

        private val observable = BaseObservable()

        private val onPropertyChangedCallback: Observable.OnPropertyChangedCallback =
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // With no bound holder, the change is dropped; a null sender is replaced
                        // by the internal observable.
                        reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                    }
                }

        private var reactiveVh: IReactiveViewHolder<ScoreInvoiceVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(onPropertyChangedCallback)

        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<ScoreInvoiceVO2>?) {
            // Only one holder is kept, so binding a second one replaces the first.
            reactiveVh = holder
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            // Explicitly uses the interface's default behavior.
            super<ScoreInvoiceVO2>.setToViewHolder(holder)
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }


    }
}
