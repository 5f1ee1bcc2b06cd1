/*
 * Adapts an Agency into the strings a coupon shop row shows. The coupon price label, the subsidy
 * text and the first image URL are all computed from the wrapped agency on each read, so they
 * follow any later change to it. A single reactive holder at a time is stored by bindReactiveVh
 * and cleared by unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CouponShopVO2 : DataSet.Data, ReactiveData<CouponShopVO2> {
    val agency: Agency
    val couponPriceStr: String
    val priceStr: String
    val img: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val agency: Agency) :
            CouponShopVO2 {

        override val couponPriceStr: String
            get() {
                // An empty or null couponPrice, or a null result from
                // decimalPointPriceWithOutUnit, both give "0" followed by the fixed suffix.
                return if(TextUtils.isEmpty(agency.couponPrice)){
                    "0" + "元抢名额"
                }else{
                    (Transformation.decimalPointPriceWithOutUnit(agency.couponPrice)?:"0")+"元抢名额"
                }
            }

        override val priceStr: String
            get() {
                // An empty or null subsidy falls back to "0". Any other value is returned
                // unchanged.
                return if(TextUtils.isEmpty(agency.subsidy)){
                    "0"
                }else{
                    agency.subsidy
                }
            }

        override val img: String
            get() {
                // Reads only the first entry and casts it to String, so imgUrls needs at least one
                // element.
                return agency.imgUrls[0] as String
            }

        override fun bindReactiveVh(holder: IReactiveViewHolder<CouponShopVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        private var reactiveViewHolder: IReactiveViewHolder<CouponShopVO2>? = null

        private val observable: BaseObservable = BaseObservable().also {
            it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: it, this@Impl, propertyId)
                }

            })

        }
    }

}
