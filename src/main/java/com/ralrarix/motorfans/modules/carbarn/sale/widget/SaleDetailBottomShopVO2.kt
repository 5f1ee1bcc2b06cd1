/*
 * Represents one selectable shop in the sale detail bottom area as list data for the pandora
 * RecyclerView data set. The interface hands itself to whatever view holder it is set to. Impl
 * works out a display price once, at construction, and keeps its selection state in the shared
 * SaleShopEntity. A reactive view holder can be bound and unbound, and property-change callbacks
 * from the internal BaseObservable reach it only while one is bound.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.SaleShopEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleDetailBottomShopVO2 : DataSet.Data, ReactiveData<SaleDetailBottomShopVO2> {
    val saleShopEntity: SaleShopEntity
    val goodPrice: String?
    val displayPrice: String?
    val selected: Boolean

    fun reSetSelected(isSelect: Boolean)

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val saleShopEntity: SaleShopEntity, override val goodPrice: String?) : SaleDetailBottomShopVO2 {
        override val displayPrice: String?

        private var reactiveViewHolder: IReactiveViewHolder<SaleDetailBottomShopVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleDetailBottomShopVO2>?) {
            this.reactiveViewHolder = holder
        }

        /**
         * Selection is not stored in this object: reads and writes go straight to
         * saleShopEntity.isSelect, so any other holder of the same entity sees the change.
         */
        override val selected: Boolean
            get() = saleShopEntity.isSelect

        override fun reSetSelected(isSelect: Boolean) {
            saleShopEntity.isSelect = isSelect
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        private val observable: BaseObservable

        init {
            // price after subsidy, formatted from a float value
            displayPrice = if (goodPrice.isNullOrEmpty()) "" else "一口价" + Transformation.decimalPointPrice("" + (goodPrice.toDouble() - saleShopEntity.intSubsidy()).toFloat(), "")

            val base = BaseObservable()
            base.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(operation: Observable?, id: Int) {
                    // When the callback gets no sender, the internal observable is passed instead,
                    // so the holder always receives a non-null sender.
                    reactiveViewHolder?.onPropertyChanged(operation ?: base, this@Impl, id)
                }

            })
            observable = base
        }

    }
}
