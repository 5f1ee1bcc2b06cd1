/*
 * Holds the data for the expandable explanation row: a subsidy amount and an isOpen flag, which
 * the row's view holder flips on click and reads back on every setData. Impl wires a private
 * BaseObservable whose callbacks go to the reactive view holder that is currently bound.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.SaleShopEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleCarDetailExplainVO2 : DataSet.Data, ReactiveData<SaleCarDetailExplainVO2> {
    var isOpen: Boolean
    var subsidy: Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl @JvmOverloads constructor(saleShopEntity: SaleShopEntity? = null) :
        SaleCarDetailExplainVO2 {

        override var subsidy: Int = saleShopEntity?.intSubsidy() ?: 0
        override var isOpen: Boolean = false

        private var reactiveViewHolder: IReactiveViewHolder<SaleCarDetailExplainVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(
                        sender ?: observable, this@Impl, propertyId
                    )
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<SaleCarDetailExplainVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
