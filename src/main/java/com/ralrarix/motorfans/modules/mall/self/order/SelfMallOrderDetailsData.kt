package com.ralrarix.motorfans.modules.mall.self.order

import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.TimeUtil
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.order.self.SelfOrderState
import com.ralrarix.motorfans.modules.mall.self.order.response.MallMyPackData
import com.zennerel.emotofine.R

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property starts as null except type, which starts as "1", so isVirtual stays false when
 * the payload omits that key.
 */
class SelfMallOrderDetailsData: Serializable {

    /**
     * 订单状态 1待付款|2待发货|3待收货|4已完成|5已取消|6待付尾款
     */
    @SerializedName("orderStatus")
    @SelfOrderState
    var orderStatus: String? = null
    /**
     * 是否已经支付  用来判断显示支付金额name
     */
    @SerializedName("isPay")
    var isPay: Int? = null
    /**
     * 订单号
     */
    @SerializedName("orderNum") var orderNum: String? = null
    /**
     * 状态标识，用于处理特殊业务场景的订单，普通商品为1
     */
    @SerializedName("type") var type: String = "1"
    /**
     * 商品列表
     */
    @SerializedName("skuInfo") var skuInfo: List<SkuInfoEntity>? = null
    /**
     * 商品总价
     */
    @SerializedName("goodsTotalPrice") var goodsTotalPrice: String? = null
    /**
     * 支付方式描述
     */
    @SerializedName("payTypeMsg") var payTypeMsg: String? = null
    /**
     * 运费
     */
    fun getFreights():String{
        // Null or non-numeric freight gives "". Exactly 0.0 gives the free label. Otherwise, for
        // example "12.5", the result is " ¥ " followed by formatDouble2(12.5, 2).
        return freight?.toDoubleOrNull()?.let {
            when (it) {
                0.0 -> "免费"
                else -> " ¥ " + Utility.formatDouble2(it, 2)
            }
        }?:""
    }

    /**
     * Raw freight text; screens read it through getFreights.
     */
    @SerializedName("freight") var freight: String? = null
    /**
     * 支付金额
     */
    @SerializedName("totalPrice") var totalPrice: String? = null

    /**
     * 是否使用了能量币
     */
    @SerializedName("usedSpecialEnergy") var usedSpecialEnergy: String? = null
    /**
     * 倒计时：秒
     */
    @SerializedName("payLeftSeconds") var payLeftSeconds: String? = null
    /**
     *订单时间
     */
    @SerializedName("orderTime") var orderTime: Long? = null
    /**
     * 收货地址
     */
    @SerializedName("deliveryAddress") var deliveryAddress: DeliveryAddress? = null

    /**
     * 物流信息
     */
    @SerializedName("trackingInfo") var trackingInfo: TrackingInfo? = null

    /**
     * 多物流信息
     */
    @SerializedName("trackingInfoList") var trackingInfoList: ArrayList<MallMyPackData>? = null

    fun showSelfMyPackList():Boolean{
        // The elvis operator binds tighter than the comparison, so this is (size ?: 0) > 1, and a
        // null list counts as zero packages.
        return trackingInfoList?.size?:0 > 1
    }
    fun showSelfMyPackListFirst():Boolean{
        // This is true only for exactly one package, so it and showSelfMyPackList are never both
        // true, and both are false for a null or empty list.
        return trackingInfoList?.size?:0 == 1
    }
    fun getTrackingStatus():String{
        // getOrNull(0) makes an empty list return "" rather than throw. These tracking getters
        // ignore the separate trackingInfo field.
        return trackingInfoList?.getOrNull(0)?.trackStatus ?: ""
    }
    fun getTrackingMsg():String{
        return trackingInfoList?.getOrNull(0)?.trackMsg ?: ""
    }
    fun getTrackingTime():String{
        return trackingInfoList?.getOrNull(0)?.trackTime ?: ""
    }

    /**
     * Single-package tracking shape bound to trackingInfo; the getTracking* helpers in this class
     * do not read it.
     */
    class TrackingInfo: Serializable{
        @SerializedName("trackStatus") var trackStatus: String? = null
        @SerializedName("trackMsg") var trackMsg: String? = null
        @SerializedName("trackTime") var trackTime: String? = null
    }

    /**
     * 取消类型
     */
    @SerializedName("cancelType")
    var cancelType:String?=null
    /**
     * 取消的消息
     */
    @SerializedName("cancelMsg") var cancelMsg: String? = null
    /**
     * 取消的进度
     */
    @SerializedName("cancelProgress") @IOrderCancelProgress var cancelProgress: String? = null
    /**
     * 支付剩余秒数，待付尾款时取尾款支付剩余时间
     */
    fun getPayLeftSeconds_2():Long{
        // For status "6" the countdown comes from lastPayInternal, and for every other status from
        // payLeftSeconds. For example, status "6" with lastPayInternal "3600" returns 3600
        // whatever payLeftSeconds holds. Unparseable text gives 0.
        return if("6" == this.orderStatus){
            lastPayInternal?.toLongOrNull() ?: 0
        }else{
            payLeftSeconds?.toLongOrNull() ?: 0
        }
    }

    /**
     * 分期信息
     */
    @SerializedName("installmentInfo") var installmentInfo: FenQi? = null
    /**
     * 优惠券码 如果有代表使用了优惠券
     */
    @SerializedName("couponCode") var couponCode: String? = null
    /**
     * 优惠金额 使用优惠券的时候会显示
     */
    @SerializedName("couponPrice") var couponPrice: String? = null
    fun couponPriceStr():String{
        // Null or non-numeric couponPrice is shown as a zero discount. For example, "5" becomes
        // "-￥" plus 5.0.decimalPointAccuracy(2).
        val couponAmount = couponPrice?.toDoubleOrNull() ?: 0.0
        return "-￥" + couponAmount.decimalPointAccuracy(2)
    }
    /**
     * 能量币抵扣金额
     */
    @SerializedName("energyDiscountPrice") var energyDiscountPrice: String? = null
    /**
     * 定金预订商品支付尾款
     */
    @SerializedName("lastPayPrice") var lastPayPrice: String? = null
    /**
     * 销售模式 1: 一口价 2: 预售 3: 定金预定
     */
    @SerializedName("saleMode") var saleMode: String? = null
    /**
     * 定金预订商品支付截止剩余时间 s
     */
    @SerializedName("lastPayInternal") var lastPayInternal: String? = null
    /**
     * 预售商品支付定金
     */
    @SerializedName("preSalePrice") var preSalePrice: String? = null

    /**
     * 是否有退货保障 0-没有 1有
     */
    @SerializedName("returnGuarantee") var returnGuarantee: String? = null

    /**
     * 订单所有商品是否可售后
     */
    @SerializedName("hideRefundButton") var hideRefundButton: String? = null

    /**
     * 是否评价 0-未评价 1-已评价
     */
    @SerializedName("replyStatus") var replyStatus: String? = null

    /**
     * Only the code decides this; couponPrice is not consulted, so a coupon can count as used
     * while its price is missing.
     */
    fun haveCoupon() = !couponCode.isNullOrBlank()

    /**
     * 收货地址
     */
    class DeliveryAddress :Serializable {
        @SerializedName("name") var name: String? = null
        @SerializedName("mobile") var mobile: String? = null
        @SerializedName("province") var province: String? = null
        @SerializedName("city") var city: String? = null
        @SerializedName("county") var county: String? = null
        @SerializedName("address") var address: String? = null
        @SerializedName("postcode") var postCode: String? = null
        @SerializedName("consigneeId") var consigneeId: String? = null

        /**
         * 收货地址是否一致
         */
        fun sameData(data: OrderAddressEntity):Boolean {
            // Null and "" are treated as equal on both sides. postCode and consigneeId are not
            // compared. The entity's decryptMobile is checked against this stored mobile.
            return (data.decryptMobile?:"") == (mobile?:"") &&
                    (data.shippingPerson?:"") == (name?:"") &&
                    (data.shippingProvince?:"") == (province?:"") &&
                    (data.shippingCity?:"") == (city?:"") &&
                    (data.shippingCounty?:"") == (county?:"") &&
                    (data.shippingAddress?:"") == (address?:"")
        }

    }

    /**
     * 是否能够进入评价界面
     */
    fun toBeEvaluated():Boolean{
        // Only the exact string "0" qualifies; a null or any other replyStatus returns false.
        return replyStatus == "0"
    }

    /**
     * 是否享受有退货保障服务
     */
    fun hasReturnGuarantee() = returnGuarantee == "1"

    /**
     * 全部是能量币商品
     */
    fun isAllEnergyGoods() = hideRefundButton == "1"

    /**
     * 是否虚拟商品
     */
    fun isVirtual() = type == "16"

    fun getAddressDetails(): String {
        val province = deliveryAddress?.province ?: ""
        val city = deliveryAddress?.city ?: ""
        val county = deliveryAddress?.county ?: ""
        val address = deliveryAddress?.address ?: ""
        // The parts are joined with no separator, and missing parts become "", so a null
        // deliveryAddress yields "".
        return province + city + county + address
    }

    fun getGoodsTotalPrices(): String {
        // The " ¥ " prefix is always added, so an unparseable goodsTotalPrice still returns " ¥ "
        // on its own.
        return " ¥ " + (goodsTotalPrice?.toDoubleOrNull()?.run { Utility.formatDouble2(this, 2) } ?: "")
    }

    fun getTotalPrices(): String {
        // Unlike getGoodsTotalPrices, this adds no currency prefix and returns "" when totalPrice
        // can't be parsed.
        return totalPrice?.toDoubleOrNull()?.run { Utility.formatDouble2(this, 2) } ?: ""
    }

    /**
     * 支付详情价格显示的几种描述方式
     */
    fun strPreSalePrice(): String {
        // Uses the same two-decimal formatting as getTotalPrices and is picked by getPayResult for
        // saleMode "2".
        return preSalePrice?.toDoubleOrNull()?.run { Utility.formatDouble2(this, 2) } ?: ""
    }

    fun strLastPayPrice(): String {
        // Picked by getPayResult for saleMode "3"; null or non-numeric input gives "".
        return lastPayPrice?.toDoubleOrNull()?.run { Utility.formatDouble2(this, 2) } ?: ""
    }

    /**
     * 应付预付款，待付总额
     */
    fun getPayTv(): String {
        // The label depends on orderStatus first, then on saleMode for "1" or isPay for "5". Any
        // unlisted status falls back to the pending-total label.
        return when (orderStatus) {
            "1" -> if ("2" == saleMode) {
                "应付预付款"
            } else {
                "待支付总额"
            }

            "2", "3", "4" -> {
                "已支付总额"
            }

            "5" -> {
                // isPay is nullable, so a missing flag compares unequal to 1 and shows the
                // pending-total label.
                if (isPay == 1) {
                    "已支付总额"
                } else {
                    "待支付总额"
                }
            }

            "6" -> {
                "应付尾款"
            }

            else -> {
                "待支付总额"
            }
        }
    }

    /**
     * 按销售模式返回支付金额
     */
    fun getPayResult(): String {
        // saleMode "1" and any unlisted mode both show totalPrice. For example, saleMode "2" with
        // preSalePrice "100" returns formatDouble2(100.0, 2).
        return when (saleMode) {
            "1" -> {
                getTotalPrices()
            }

            "2" -> {
                strPreSalePrice()
            }

            "3" -> {
                strLastPayPrice()
            }

            else -> {
                getTotalPrices()
            }
        }
    }

    /**
     *  支付关闭类型的提示
     */
    fun strPayLeftHintInfo(): String {
        return if ("2" == saleMode) {
            // Status "6" changes the hint only when saleMode is "2"; every other mode gets the
            // generic closed text.
            if ("6" == orderStatus) {
                "尾款支付关闭"
            } else {
                "预付款支付关闭"
            }
        } else {
            "支付关闭"
        }
    }

    /**
     * 订单状态
     */
    fun getOrderStatusTv(): String {
        // Statuses "1" and "6" fall to else and show no text. For "5", the server-supplied
        // cancelMsg is shown, or "" when it is absent.
        return when (orderStatus) {
            "2" -> "已完成支付，等待卖家发货"
            "3" -> "卖家已发货，请留意物流信息"
            "4" -> "订单已完成"
            "5" -> cancelMsg?: ""
            else -> ""
        }
    }
    fun getOrderStatusIcon(): Int {
        // Both pending-payment statuses share the wait icon, and any unlisted or null status gets
        // the top icon.
        return when (orderStatus) {
            "1","6" -> {
                R.drawable.icon_self_mall_order_details_wait
            }
            "4" -> {
                R.drawable.icon_self_mall_order_details_finish
            }
            else-> {
                R.drawable.icon_self_mall_order_details_top
            }
        }
    }

    fun getOrderStatu(): String {
        return when (orderStatus) {
            "1" -> {
                // Only saleMode "2" changes the wording for status "1"; the other statuses map one
                // label each, and unknown statuses give "".
                if ("2" == saleMode) {
                    "等待支付预付款"
                } else {
                    "待支付"
                }
            }
            "2" -> {
                "待发货"
            }
            "3" -> {
                "待收货"
            }
            "4" -> {
                "已完成"
            }
            "5" -> {
                "已取消"
            }
            "6" -> {
                "等待支付尾款"
            }
            else -> {
                ""
            }
        }
    }

    fun getNameAppend(): String {
        // Name and masked phone are joined by one space, so a missing address yields " ". A null
        // from maskPhone becomes "".
        return (deliveryAddress?.name ?: "") + " " + (CommonUtil.maskPhone(deliveryAddress?.mobile) ?: "")
    }

    fun getOrderTimes(): String {
        // A null orderTime is formatted as 0 rather than skipped.
        return TimeUtil.formatTimeStyle14(orderTime ?: 0)
    }

    fun getPayTypeMsgs():String {
        // Null, empty or whitespace-only text shows the default online-payment label. The later
        // elvis operator only satisfies the non-null return type.
        return if(payTypeMsg.isNullOrBlank()){
            "在线支付"
        }else{
            payTypeMsg?:""
        }
    }
}
