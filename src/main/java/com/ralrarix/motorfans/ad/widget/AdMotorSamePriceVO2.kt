/*
 * Models the same-price car ad row as an interface whose Impl takes each displayed field from the
 * ad's goodsVO. An empty CarDetailEntity stands in when goodsVO is absent. Impl also relays
 * property changes from its own BaseObservable to whichever reactive view holder is bound; with
 * none bound, those changes are dropped.
 */
package com.ralrarix.motorfans.ad.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.carbarn.vh.SaleMainItemVO2.FlexStr
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 同价位车型VO
 */
interface AdMotorSamePriceVO2 : DataSet.Data, ReactiveData<AdMotorSamePriceVO2> {

    val adInfoBean: AdInfoBean

    val adId: String

    val carGoodPic: String?
    val carBrandAppendCarName: String?
    val priceStr: CharSequence?
    val attrList: List<FlexStr>
    val carGoodId: String

    /**
     * Hands the item to the holder; a null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val adInfoBean: AdInfoBean) : AdMotorSamePriceVO2 {
        var reactiveVh: IReactiveViewHolder<AdMotorSamePriceVO2>? = null
        /**
         * Read once, on first access, so later changes to adInfoBean.goodsVO are not seen.
         */
        private val goodsVO by lazy { adInfoBean.goodsVO ?: CarDetailEntity() }
        val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's observable, and the change is
                    // forwarded only while a holder is bound.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override val attrList: List<FlexStr>
            get() = arrayListOf<FlexStr>().apply {
                goodsVO.listAttrInfo().forEach {
                    add(FlexStr(it))
                }
            }

        override val priceStr: CharSequence?
            get() {
                // Both prices at 0 show the placeholder text; a min of 0 with a max of 15000
                // builds the range span.
                if (goodsVO.intMinPrice() == 0 && goodsVO.intMaxPrice() == 0) {
                    return "暂无报价"
                } else {
                    return MotorPriceRangeSpan.newBuilder()
                        .minPrice(goodsVO.intMinPrice())
                        .maxPrice(goodsVO.intMaxPrice())
                        .discount(goodsVO.intDiscount())
                        .build().createCharSequence()
                }
            }

        /**
         * Paired with unbindReactiveVh; after unbinding, property notifications stop reaching any
         * holder.
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<AdMotorSamePriceVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override val adId: String
            get() = adInfoBean.id
        override val carGoodPic: String?
            get() = goodsVO.goodPic
        override val carBrandAppendCarName: String?
            get() = goodsVO.motorName
        override val carGoodId: String
            get() = goodsVO.goodId.toString()

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
