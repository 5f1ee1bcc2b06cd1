/*
 * Row model for a hot tire entry. It wraps a mutable CalculatorConfigBean.HotTireDataBean and can
 * attach one reactive view holder to receive change notices. A private BaseObservable forwards any
 * change to the bound holder, but reassigning hotTireDataBean does not notify by itself, so the
 * view picks it up only on the next setData.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.CalculatorConfigBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HotModelContentVO2 : DataSet.Data, ReactiveData<HotModelContentVO2> {
    var hotTireDataBean: CalculatorConfigBean.HotTireDataBean?

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
        viewHolder?.setData(this)
    }

    class Impl(override var hotTireDataBean: CalculatorConfigBean.HotTireDataBean?) : HotModelContentVO2 {
        private val observable = BaseObservable()

        private var reactiveViewHolder: IReactiveViewHolder<HotModelContentVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }

        /**
         * Only one holder is tracked: binding another replaces it, and unbindReactiveVh clears it.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<HotModelContentVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
