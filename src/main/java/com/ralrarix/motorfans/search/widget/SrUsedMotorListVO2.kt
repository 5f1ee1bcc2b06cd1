/*
 * Adapts a brand search result into a list item that the Pandora recycler adapter can bind. The
 * interface exposes display values and a default setToViewHolder that hands the item itself to the
 * holder. Impl computes every value from the wrapped brand on each call, so replacing brand
 * changes later results. Impl also keeps an optional reactive view holder, set by bindReactiveVh
 * and cleared by unbindReactiveVh, and forwards property-change events from its private observable
 * to that holder while one is bound.
 */
package com.ralrarix.motorfans.search.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SrUsedMotorListVO2 : DataSet.Data, ReactiveData<SrUsedMotorListVO2> {

    fun brandLogo(): String

    fun brandId(): String

    fun brandName(): String

    fun carNum(): String

    /**
     * 车辆数目
     */
    fun formatedGoodsNums(): String

    fun priceDesc(): CharSequence

    /**
     * The holder receives this object rather than the DTO. A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(brand: SrBrandDto) : SrUsedMotorListVO2 {

        var brand: SrBrandDto

        init {
            this.brand = brand
        }

        /**
         * Each property change goes to the bound holder, with the observable itself used when the
         * event carries no sender. With no holder bound, the event is dropped.
         */
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(op: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(op
                            ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        /**
         * Both prices are converted to Int before the span is built, and the discount is always 0,
         * so no discount part is rendered from this item.
         */
        override fun priceDesc(): CharSequence {
            return MotorPriceRangeSpan.newBuilder().minPrice(brand.minPrice.toInt())
                    .maxPrice(brand.maxPrice.toInt())
                    .discount(0).build().createCharSequence()
        }

        override fun brandId(): String {
            return brand.brandId.toString()
        }

        override fun brandName(): String {
            return brand.brandName.toString()
        }

        override fun brandLogo(): String {
            return brand.brandLogo.toString()
        }

        override fun carNum(): String {
            return brand.count.toString()
        }

        /**
         * Uses the same count as carNum, but inside a sentence: a count of 12 gives "共包含12辆车".
         */
        override fun formatedGoodsNums(): String {
            return "共包含${brand.count}辆车"
        }

        /**
         * Null while no holder is bound. The callback reads it when each event fires, so a bind or
         * unbind takes effect for the next event.
         */
        private var reactiveViewHolder: IReactiveViewHolder<SrUsedMotorListVO2>? = null

        override fun bindReactiveVh(b: IReactiveViewHolder<SrUsedMotorListVO2>?) {
            reactiveViewHolder = b
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }
}
