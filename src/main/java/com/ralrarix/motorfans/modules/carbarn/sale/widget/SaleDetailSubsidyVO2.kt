/*
 * Holds one list item showing a shop subsidy, an original price and the price after the subsidy,
 * all taken from a SaleDetailEntity and fixed at construction. setToViewHolder hands the item to a
 * view holder. Impl keeps a private BaseObservable whose change callback forwards each change to
 * whichever reactive view holder is currently bound, so binding and unbinding only swap the
 * target.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.SaleDetailEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleDetailSubsidyVO2 : DataSet.Data, ReactiveData<SaleDetailSubsidyVO2> {

    val subsidy: String  // 优惠金额

    val goodPrice: String  // 原价

    val nowPrice: String  //现价

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(saleDetailEntity: SaleDetailEntity) : SaleDetailSubsidyVO2 {
        private val observable: BaseObservable

        override val subsidy: String
        override val goodPrice: String
        override val nowPrice: String

        init {
            subsidy = if (saleDetailEntity.firstShopSubsidy().isEmpty()) {
                "0"
            } else {
                saleDetailEntity.firstShopSubsidy()
            }
            goodPrice = saleDetailEntity.goodPrice
            // The difference is truncated toward zero, not rounded. For example, "12999" minus
            // "500.5" gives 12498.5, which becomes "12498". A goodPrice that does not parse as a
            // number throws here.
            nowPrice = (goodPrice.toDouble() - subsidy.toDouble()).toInt().toString()
            val baseObservable = BaseObservable()
            baseObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // If the sender is null, the item's own observable is reported instead.
                    reactiveVh?.onPropertyChanged(sender ?: baseObservable, this@Impl, propertyId)
                }
            })
            observable = baseObservable
        }

        private var reactiveVh: IReactiveViewHolder<SaleDetailSubsidyVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<SaleDetailSubsidyVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null

        }

    }

}
