/*
 * Holds the display values of the detail page's sec-kill block, all worked out once in Impl's
 * constructor from a GoodDetailBean and an optional SKU list: energy label, sales text, current
 * and original price, coupon text and countdown parts. updateCountDown recomputes only the
 * countdown fields and notifies the bound reactive holder, which rewrites the time text.
 * EnergyImpl and AllEnergyImpl keep that logic but change type, which the holder creator uses to
 * pick background and visible sections; AllEnergyImpl also hides the pay count and builds its own
 * coupon text.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan

import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.common.utils.relativeSpan
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.util.Transformation

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallDetailSecKillVO2 : DataSet.Data, ReactiveData<MallDetailSecKillVO2> {

    val goodDetails: GoodDetailBean

    val payNumStr: String

    var energyCnt: String
    // 是否有支付后多少人支付
    val showPayStr: Boolean

    var hourStr: String
    var minuteStr: String
    var secondStr: String
    var time_str: String
    var type: String // 1:秒杀 2：能量 3：全能量

    var skuList: List<SkuInfoEntity>?

    // 现在
    val showPrice: CharSequence
    // 原价
    val originPrice: CharSequence
    // 最新
    var couponStr: CharSequence
    // 是否显示市场价
    val showShiChang: Boolean

    fun updateCountDown()

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data?>?) {
        vh?.setData(this)
    }


    open class Impl(private val goodDetail: GoodDetailBean, override var skuList: List<SkuInfoEntity>?) : MallDetailSecKillVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<MallDetailSecKillVO2>? = null

        override val goodDetails: GoodDetailBean = goodDetail

        /**
         * A null or non-integer energyDiscountCnt counts as 0; for "12" energyCnt becomes "+12能量",
         * for "0" or "-3" it is empty.
         */
        private val energyDiscountValue = goodDetail.energyDiscountCnt?.toIntOrNull() ?: 0

        override var energyCnt: String = if (energyDiscountValue > 0) {
            "+${goodDetail.energyDiscountCnt ?: "0"}能量"
        } else {
            ""
        }

        override val showPayStr: Boolean = goodDetail.booleanSellCnt()

        /**
         * A blank sellCount gives an empty string; a non-blank value that is not an integer is
         * passed on as 0.
         */
        override val payNumStr: String = if (goodDetail.sellCount.isNullOrBlank()) {
            ""
        } else {
            val integer = goodDetail.sellCount?.toIntOrNull()
            "${Transformation.useKunitIfOverThousand(integer ?: 0, 1)}人付款"
        }

        //region 现在
        override val showPrice: CharSequence = SpannableStringBuilder().apply {
            // Reads goodDetails, which must stay declared above this initializer because property
            // initializers run in declaration order.
            if (goodDetails.isShowCouponPrice()) {
                append("日常价")
            }
            append(goodDetail.getMinSecKillPriceDouble().decimalPointAccuracy(2).floatValueScaleAfterPoint("¥", 1F))
            val skus = if (skuList.isNullOrEmpty()) null else skuList
            var size = 0
            if (skus != null) {
                // Counts distinct minSecKillPrice values: SKUs priced 10, 10 and 12 give 2, so "起"
                // is appended; a single price, an empty list or null adds no suffix.
                size = skus.distinctBy { it.minSecKillPrice }.size
            }
            if (size > 1) {
                append("起".relativeSpan(1F))
            }
        }
        //endregion

        //region 原价
        override val originPrice: CharSequence = goodDetail.hintKillRealBPrice()
        //endregion

        //region 是否需要显示市场价
        override val showShiChang: Boolean = !goodDetail.isVirtualUI() && goodDetail.doubleGoodsPrice() > 0
        //endregion

        private val timeArray = TimeUtils.secondToTimeStringArray(goodDetail.countDown?.toLong() ?: 0)
        /**
         * A null countDown is treated as 0 seconds; entries 0, 1 and 2 of the returned array are
         * used as hour, minute and second.
         */
        override var hourStr: String = timeArray[0]
        override var minuteStr: String = timeArray[1]
        override var secondStr: String = timeArray[2]

        override var time_str: String = timeArray[0] + ":" + timeArray[1] + ":" + timeArray[2]


        // 最新
        override var couponStr: CharSequence = goodDetail.couponPriceStr()

        override var type: String = "1"

        override fun updateCountDown() {
            // Reads countDown from the bean again without changing it, so the strings only move if
            // countDown was updated elsewhere before this call.
            val timeArray = TimeUtils.secondToTimeStringArray(goodDetail.countDown?.toLong() ?: 0)
            hourStr = timeArray[0]
            minuteStr = timeArray[1]
            secondStr = timeArray[2]
            time_str = timeArray[0] + ":" + timeArray[1] + ":" + timeArray[2]
            // Sends a null observable and property id 0; with no holder bound only the fields
            // change.
            reactiveViewHolder?.onPropertyChanged(null, this, 0)
        }


        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<MallDetailSecKillVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }

    class EnergyImpl(goodDetails: GoodDetailBean, skuList: List<SkuInfoEntity>?) : Impl(goodDetails, skuList) {
        override var type: String = "2"
    }

    class AllEnergyImpl(goodDetails: GoodDetailBean, skuList: List<SkuInfoEntity>?) : Impl(goodDetails, skuList) {
        override var type: String = "3"

        override val showPayStr: Boolean = false

        /**
         * The base Impl couponStr initializer still runs first; this override replaces what the
         * getter returns. Virtual goods show virtualGoodsDeductEnergy, others energyDiscountPrice,
         * each followed by " 能量".
         */
        override var couponStr: CharSequence =
            SpannableStringBuilder().append(if (goodDetails.isVirtualUI()) {
            goodDetails.virtualGoodsDeductEnergy
        } else {
            goodDetails.energyDiscountPrice
        }).append(" 能量").apply {
            // The last 3 characters are the space and the two characters of " 能量", drawn at 0.7 of
            // the text size.
            setSpan(RelativeSizeSpan(0.7f), length - 3, length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

}
