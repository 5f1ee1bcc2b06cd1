/*
 * Describes the subsidy row's data. Impl takes a SaleDetailEntity and a subsidy string, and at
 * construction it fixes the shop flag, the good price and the price after subsidy, so later
 * changes to the entity are not reflected. It connects to a reactive view holder in the same way
 * as the label item, forwarding its private observable's callbacks to the bound holder until that
 * holder is unbound.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.bean.SaleDetailEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleCouponSubsidyVO2 : DataSet.Data, ReactiveData<SaleCouponSubsidyVO2> {
    val subsidy: String

    val hasShopInfo: Boolean

    val goodPrice: String

    val nowPrice: String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(saleDetailEntity: SaleDetailEntity, override val subsidy: String) : SaleCouponSubsidyVO2 {
        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveViewHolder?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i)
                }
            })
        }

        private var reactiveViewHolder: IReactiveViewHolder<SaleCouponSubsidyVO2>? = null
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<SaleCouponSubsidyVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override val hasShopInfo: Boolean
        override val goodPrice: String = saleDetailEntity.goodPrice
        /**
         * Both strings are parsed as Double, so a non-numeric value throws from the constructor.
         * toInt truncates toward zero. For example, goodPrice "12999.9" and subsidy "500" give
         * 12499.9 and then "12499". A subsidy above the price yields a negative string.
         */
        override val nowPrice: String = (goodPrice.toDouble() - subsidy.toDouble()).toInt().toString()

        init {
            // This runs after the property initializers above. A null or empty shopList gives
            // false.
            hasShopInfo = !saleDetailEntity.shopList.isNullOrEmpty()
        }

    }
}
