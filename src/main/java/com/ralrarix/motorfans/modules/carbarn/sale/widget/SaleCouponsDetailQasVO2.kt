/*
 * Holds the data for the question-and-answer row: the item list and a mutable isOpen flag. It also
 * forwards property-change notifications from a private BaseObservable to whichever reactive view
 * holder is currently bound. setToViewHolder hands the data to the holder through setData.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleCouponsDetailQasVO2:DataSet.Data,ReactiveData<SaleCouponsDetailQasVO2>{
    val list:List<SaleCouponsDetailExplainQrItemVO2.Impl>
    var isOpen:Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val list:List<SaleCouponsDetailExplainQrItemVO2.Impl>): SaleCouponsDetailQasVO2 {
        /**
         * Only one holder is kept; binding another replaces it, and unbinding leaves notifications
         * with nowhere to go.
         */
        private var reactiveVh: IReactiveViewHolder<SaleCouponsDetailQasVO2>?=null
        private val observable: BaseObservable = BaseObservable()
        /**
         * A plain field: changing it notifies nothing, so the view holder both toggles it and
         * redraws itself.
         */
        override var isOpen:Boolean = false

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Falls back to this object's own observable when the callback receives null,
                    // because the holder's parameter order puts the observable first.
                    reactiveVh?.onPropertyChanged(observable?:this@Impl.observable,this@Impl,i)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleCouponsDetailQasVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh =null
        }
    }

}
