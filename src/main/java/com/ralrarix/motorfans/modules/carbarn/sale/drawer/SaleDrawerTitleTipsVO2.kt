/*
 * Holds the text for a tips title row and hands itself to a holder through setToViewHolder. Impl
 * forwards property-change callbacks from its private BaseObservable to whichever reactive holder
 * is currently bound.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.drawer

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleDrawerTitleTipsVO2 : DataSet.Data,
        ReactiveData<SaleDrawerTitleTipsVO2> {

    val titleName: String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.run { setData(this@SaleDrawerTitleTipsVO2) }
    }

    class Impl(name: String) : SaleDrawerTitleTipsVO2 {
        override val titleName: String? = name

        /**
         * Only one holder is bound at a time: binding replaces the previous one, and unbinding
         * clears it so later changes are dropped.
         */
        private var reactiveViewHolder: IReactiveViewHolder<SaleDrawerTitleTipsVO2>? = null

        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.run {
                        // Falls back to the Impl's own observable when the sender is null.
                        onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                    }
                }

            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleDrawerTitleTipsVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }
}
