/*
 * Models one row of a sale list showing a city, stock flag, optional shop and a shop-count
 * heading, for the pandora recycler data set. `Impl` builds the styled heading once, when it is
 * constructed, and derives `existShop` from whether a shop entity was given. `YKJImpl` keeps the
 * same data but turns off the bottom and XH sections. Property changes raised on `observable` are
 * passed to the view holder bound through `bindReactiveVh`, until `unbindReactiveVh` clears it.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.SaleShopEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SaleCouponsAddressVO2 : DataSet.Data, ReactiveData<SaleCouponsAddressVO2> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    open class Impl(override val cityInfo: String,
               override val hasStock: Boolean,
               override val saleShopEntity: SaleShopEntity?,
               val shopCount: Int?
    ) : SaleCouponsAddressVO2 {

        /**
         * Built once at construction from the constructor's `shopCount`; the heading is never
         * rebuilt afterwards.
         */
        override val shopNumTip: CharSequence = buildShopNumTip()

        fun buildShopNumTip() : CharSequence{
            val ssb = SpannableStringBuilder("适用门店")
            // The length is taken before any suffix is appended, so the bold span covers only the
            // heading text. For example, with `shopCount` = 3 the text becomes "适用门店 （共3家）" and
            // only the first four characters are bold.
            val end = ssb.length

            // A null count, or a count of 1 or less, leaves the heading without a count suffix.
            if (null != shopCount && shopCount>1) {
                ssb.append(" （共${shopCount}家）")
            }

            ssb.setSpan(StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            return ssb
        }

        override val existShop: Boolean
            get() = null != saleShopEntity

        override val hasBottom: Boolean
            get() = true

        override val hasXH: Boolean
            get() = true

        val observable: BaseObservable = BaseObservable().also {
            it.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(observable: Observable?, i: Int) {
                        // When the callback receives a null source, this instance's own
                        // `BaseObservable` is reported instead, so the holder always gets a
                        // non-null source.
                        reactiveViewHolder?.onPropertyChanged(observable ?: it, this@Impl, i)
                    }
                }
            )
        }

        /**
         * While this is null, property-change callbacks are dropped.
         */
        var reactiveViewHolder: IReactiveViewHolder<SaleCouponsAddressVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<SaleCouponsAddressVO2>?) {
            reactiveViewHolder = holder

        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null

        }
    }

    /**
     * Same data and heading as `Impl`, but both `hasBottom` and `hasXH` report false.
     */
    class YKJImpl(cityInfo: String, hasStock: Boolean, saleShopEntity: SaleShopEntity?, shopCount: Int?) :
            Impl(cityInfo, hasStock, saleShopEntity, shopCount) {

        override val hasBottom: Boolean
            get() = false

        override val hasXH: Boolean
            get() = false
    }

    val cityInfo: String

    val hasStock: Boolean

    val saleShopEntity: SaleShopEntity?

    val existShop: Boolean

    val shopNumTip: CharSequence

    val hasBottom: Boolean

    val hasXH: Boolean
}
