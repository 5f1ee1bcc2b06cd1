/*
 * Gson-mapped order-confirmation data that keeps amounts and counts as strings, together with SKU
 * lists, coupons and energy values. Read-only computed properties turn these strings into display
 * text: amounts are parsed to Double, checked against zero, and formatted with the shared
 * utilities. isMoto, isAllEnergy and isVirtual compare type with fixed codes, and isEnergyScene
 * combines the last two. finalPriceStr picks preSalePrice when saleMode marks a presale and the
 * after-coupon text otherwise. skuInfoToCommit converts the returned SKUs into the SkuInfoData
 * shape used for submission.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import androidx.annotation.Keep
import com.zenderen.android.log.L
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.decimalPointAccuracyAddZero
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData

/**
 * description ：自营商城
 *
 */
@Keep
class SelfMallConfirmOrderData {

    /**
     * 物流类型
     */
    @SerializedName("type")
    var type: String? = null

    /**
     * skuInfoToCommit converts only this list; invalidSkuInfo is never part of what gets
     * submitted.
     */
    @SerializedName("skuInfo")
    var skuInfo: List<SkuInfoEntity>? = null

    @SerializedName("invalidSkuInfo")
    var invalidSkuInfo: List<SkuInfoEntity>? = null

    /**
     * 商品总价 包括商品价格*数量+运费-优惠券
     */
    @SerializedName("totalPrice")
    var totalPrice: String? = null

    /**
     * 运费
     */
    @SerializedName("freight")
    var freight: String? = null

    /**
     * 优惠券抵扣金额
     */
    @SerializedName("couponPrice")
    var couponPrice: String? = null

    /**
     * Read both by haveDirect, which decides whether a discount applies, and by
     * directReductionAmountStr, which builds the display text.
     */
    @SerializedName("directReductionAmount")
    var directReductionAmount: String? = null

    @SerializedName("installmentInfoList")
    var installmentInfoList: List<FenQi>? = null
        /**
         * The private setter means only this class, or Gson through reflection, can fill this
         * list.
         */
        private set

    /*
    可用优惠券列表
     */
    @SerializedName("previewCouponList")
    var previewCouponList: ArrayList<CouponListEntity>? = null

    /**
     * 选中的优惠券id
     */
    @SerializedName("selectedCouponCode")
    var selectedCouponCode: String? = null

    /**
     * 优惠券后价格
     */
    @SerializedName("afterCouponPrice")
    var afterCouponPrice: String? = null


    @SerializedName("deliveryTime")
    var deliveryTime: String? = null

    @SerializedName("logisticInfo")
    var logisticInfo: String? = null

    /**
     * 尾款
     */
    @SerializedName("lastPayPrice")
    var lastPayPrice: String? = null

    //==============下面是预售返能量的字段=====================

    /**
     * 总返电量
     */
    @SerializedName("totalReturnEnergyCnt")
    var totalReturnEnergyCnt: String? = null

    /*
     * 首单返电量
     */
    @SerializedName("firstOrderReturnEnergyCnt")
    var firstOrderReturnEnergyCnt: String? = null

    @SerializedName("firstOrderReturnEnergyMsg")
    var firstOrderReturnEnergyMsg: String? = null

    /**
     * 总原价
     */
    @SerializedName("totalMarketPrice")
    var totalMarketPrice: String? = null

    /**
     * 订金
     */
    @SerializedName("preSalePrice")
    var preSalePrice: String? = null

    /**
     * 售卖方式
     */
    @SerializedName("saleMode")
    var saleMode: String? = null

    //===================上面是预售返能量的字段===========================


    //===================下面是能量相关字段===============================
    /**
     * 可用能量数
     */
    @SerializedName("availableEnergy")
    var availableEnergy: String? = null

    /**
     * 可用能量数对应的金额
     */
    @SerializedName("availableEnergyPrice")
    var availableEnergyPrice: String? = null

    /**
     * 能量的可用数，用于百分比的计算
     */
    @SerializedName("accountAvailableEnergy")
    var accountAvailableEnergy: String? = null

    //积分抵扣
    @SerializedName("energyDiscountPrice")
    var energyDiscountPrice: String? = null
    //===================上面是能量相关字段===============================

    /**
     * 是否是摩电购商品
     */
    val isMoto: Boolean
        get() = "2" == type

    /**
     * 是否是全电商品
     */
    val isAllEnergy: Boolean
        get() = "8" == type

    /**
     * 是否走能量接口
     */
    val isEnergyScene: Boolean
        get() = isAllEnergy || isVirtual

    /**
     * 虚拟类订单
     */
    val isVirtual: Boolean
        get() = "16" == type

    /**
     * 是否是预售
     */
    private val isSalePrice: Boolean
        get() = "2" == saleMode

    /*
       选中的优惠券后价格
     */
    val finalPriceStr: String?
        get() = if (isSalePrice) preSalePrice else strAfterCouponPrice

    /**
     * 提交订单所需要的字段
     */
    val skuInfoToCommit: MutableList<SkuInfoData>
        get() {
            val list: MutableList<SkuInfoData> = ArrayList()
            // When skuInfo is null the elvis return hands back an empty list. Each read builds a
            // new list, so callers cannot change the stored data through it.
            for (info in skuInfo ?: return list) {
                SkuInfoData().apply {
                    seckillId = info.secKillId
                    goodsId = info.goodsId
                    spuid = info.spuid
                    skuid = info.skuId
                    // Only these five fields are copied; any other SkuInfoData fields keep their
                    // defaults.
                    buyCount = info.buyCount
                }.let {
                    list.add(it)
                }
            }
            return list
        }

    val strFreight: String
        get() {
            return if ((freight?.toDoubleOrNull() ?: 0.0) > 0) {
                "￥" + decimalPointAccuracyAddZero(freight?.toDouble(), 2)
            } else {
                "免费"
            }
        }

    val availableEnergyPriceStr: String
        get() {

            // A missing or non-numeric energyDiscountPrice passes null into decimalPointAccuracy.
            return "-￥" + decimalPointAccuracy(energyDiscountPrice?.toDoubleOrNull(), 2)
        }

    val directReductionAmountStr: String
        get() {

            // The raw string is shown without formatting, and a null amount reads "-￥0".
            return "-￥" + (directReductionAmount ?: "0")
        }

    //优惠券后价格字符串
    val strAfterCouponPrice: String
        get() {
            // A null, zero or negative afterCouponPrice gives "", which finalPriceStr returns for
            // orders that are not presale.
            return if ((afterCouponPrice?.toDouble() ?: 0.0) > 0) {
                doubleAfterPrice()
            } else {
                ""
            }
        }

    val strTotalPrice: String
        get() {
            // A total that is not positive gives "0" with no currency sign, unlike the "￥" form
            // used for positive values.
            return if ((totalMarketPrice?.toDouble() ?: 0.0) > 0) {
                "￥" + doubleNewPrice()
            } else {
                "0"
            }
        }


    fun haveDirect(): Boolean {
        // True only for a parsable amount above zero: "5" gives true, while "0", null or "abc"
        // give false.
        return (directReductionAmount?.toDoubleOrNull() ?: 0.0) > 0.0
    }

    /*
       优惠券后价格
     */
    private fun doubleAfterPrice(): String {
        return try {
            // A null price is formatted as 0.0; if the formatting throws, the exception is passed
            // to L.e and "" is returned.
            Utility.formatDouble2(afterCouponPrice?.toDouble()?:0.0,2)
        } catch (e: Exception) {
            L.e(e)
            ""
        }
    }

    private fun doubleNewPrice(): String {
        return try {
            // Uses the same fallback as doubleAfterPrice, and strTotalPrice puts "￥" in front of
            // the result.
            Utility.formatDouble2(totalMarketPrice?.toDouble() ?: 0.0, 2)
        } catch (e: Exception) {
            L.e(e)
            ""
        }
    }
}
