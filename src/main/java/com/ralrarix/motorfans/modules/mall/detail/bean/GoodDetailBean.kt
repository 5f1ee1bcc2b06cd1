package com.ralrarix.motorfans.modules.mall.detail.bean

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.zenderen.android.log.L
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.common.utils.priceThousandStr
import com.ralrarix.motorfans.common.utils.relativeSpan
import com.ralrarix.motorfans.common.utils.strikeThrough
import com.ralrarix.motorfans.entity.base.CommentEntity
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallTagSpan
import com.ralrarix.motorfans.modules.live.bean.LiveCustomEntity
import com.ralrarix.motorfans.modules.mine.history.bean.MallHistoryBean
import com.ralrarix.motorfans.util.Transformation

@Keep
data class GoodDetailBean(

        /**
         * 虚拟物品所需能量
         */
        @SerializedName(value = "virtualGoodsDeductEnergy")
        val virtualGoodsDeductEnergy: String? = null,

        @SerializedName(value = "tagName")
        var tagName: String? = null,
        @SerializedName(value = "tagFontColor")
        var tagFontColor: String? = null,
        @SerializedName(value = "tagBackgroundColor")
        var tagBackgroundColor: String? = null,

        @SerializedName(value = "id")
        var id: String? = null,
        @SerializedName(value = "goodsName")
        var goodsName: String? = null,
        @SerializedName(value = "goodsNum")
        val goodsNum: String? = null,
        @SerializedName(value = "firstImg")
        var firstImg: String? = null,
        @SerializedName(value = "rotationImageInfo")
        val rotationImageInfo: List<ImageInfo>? = null,
        @SerializedName(value = "sellPrice")
        var sellPrice: String? = null,
        /**
         * 市场价
         */
        @SerializedName(value = "goodsPrice")
        var goodsPrice: String? = null,
        /**
         * 返还能量
         */
        @SerializedName(value = "remitEnergy")
        val remitEnergy: String? = null,
        /**
         * 商品描述
         */
        @SerializedName(value = "goodsDesc")
        val goodsDesc: String? = null,
        @SerializedName(value = "linkUrl")
        val linkUrl: String? = null,
        @SerializedName(value = "energyUsedExplainWhite")
        val energyUsedExplainWhite: String? = null,
        @SerializedName(value = "energyUsedExplainBlack")
        val energyUsedExplainBlack: String? = null,
        /** 三方商品的优惠券信息，为空时代表无优惠券，不需要显示优惠券 */
        @SerializedName(value = "extendInfo")
        var extendInfo: CouponInfo? = null,
        @SerializedName(value = "couponType")
        val couponType: String? = null,
        @SerializedName(value = "sourceType")
        @MallItemEntity.SourceType
        var sourceType: String? = null,
        @SerializedName(value = "remitAmount")
        var remitAmount: String? = null,
        /**
         * 补贴后的价格
         */
        @SerializedName(value = "discountsPrice")
        var discountsPrice: String? = null,
        @SerializedName(value = "sellCount")
        val sellCount: String? = null,
        @SerializedName(value = "favorite")
        var favorite: Int? = null,
        @SerializedName(value = "baseServiceInfo")
        var baseServiceInfo: String? = null,
        @SerializedName(value = "firstOrderReturnEnergyMsg")
        var firstOrderReturnEnergyMsg: String? = null,
        @SerializedName(value = "ruleDescription")
        var ruleDescription: String? = null,
        @SerializedName(value = "returnEnergyScale")
        var returnEnergyScale: Double? = null,
        @SerializedName(value = "propInfo")
        var propInfo: MallPropInfoEntity? = null,
        @SerializedName(value = "liveReturnEnergyScale")
        var liveReturnEnergyScale: String? = null,
        @SerializedName(value = "shopId")
        var shopId: String? = null,
        @SerializedName(value = "shopName")
        var shopName: String? = null,
        @SerializedName(value = "serviceInfo")
        var serviceList: List<MallServiceEntity>? = null,
        @SerializedName(value = "taobaoPrice")
        var taobaoPrice: String? = null,
        @SerializedName(value = "videoInfo")
        var videoInfo: MallVideoInfo? = null,
        /**
         * 商品详情文字提示图
         */
        @SerializedName(value = "detailTagImg")
        val detailTagImg: String? = null,
        /**
         * 商品详情
         */
        @SerializedName(value = "goodsDescImgs")
        val goodsDescImg: String? = null,


        @SerializedName(value = "otherTagImg")
        val otherTagImg: String? = null,

        /**
         * 尺码说明图片链接
         */
        @SerializedName("sizeExplainUrl")
        val sizeExplainUrl: String? = null,
        @SerializedName(value = "commentInfos")
        val commentInfos: ArrayList<CommentEntity>? = null,
        @SerializedName(value = "liveShibboleths")
        val liveShibboleths: String? = null,
        @SerializedName(value = "spuid")
        val spuId: String? = null,
        @SerializedName(value = "skuid")
        val skuId: String? = null,
        @SerializedName(value = "paymentAmount")
        val paymentAmount: String? = null,
        /**手性价*/
        @SerializedName(value = "handPrice")
        val handPrice: String? = null,

        @SerializedName(value = "goodsDescription")
        val goodsDescription: String? = null,
        /**商品类型
         * 1.自营
         * 2.车辆
         * 3.能量商品
         * 4.全能量商品
         * 5.虚拟商品
         * */
        @LiveCustomEntity.LiveMallSpuType
        @SerializedName(value = "type")
        var type: String = "1",

        /**秒杀活动id*/
        @SerializedName(value = "seckillId")
        val secKillId: String?=null,
        /**秒杀价格*/
        @SerializedName(value = "minSeckillPrice")
        val minSecKillPrice: String?=null,
        /**秒杀数量*/
        @SerializedName(value = "countSku")
        val countSku: String?=null,
        /**秒杀倒计时*/
        @SerializedName(value = "countDown")
        var countDown: Int?=null,
        /**售卖方式，2 为预付款，其余为全款*/
        @SerializedName(value = "saleMode")
        var saleMode: String?=null,
        /**摩托车=预售价格*/
        @SerializedName(value = "preSalePrice")
        var preSalePrice: String?=null,
        /**摩托车=尾款支付价格*/
        @SerializedName(value = "lastPayPrice")
        var lastPayPrice: String?=null,
        /**摩托车=尾款支付时间*/
        @SerializedName(value = "lastPayInternal")
        var lastPayInternal: String?=null,
        /**摩托车=车辆库存*/
        @SerializedName(value = "surplus")
        var surplus: String?=null,

        /**
         * 优惠券信息
         */
        @SerializedName(value = "couponList")
        var couponList: ArrayList<CouponListEntity>?=null,
        /**返还能量*/
        @SerializedName(value = "returnEnergyCnt")
        var returnEnergyCnt: String?=null,
        /**
         * 满减能量
         */
        @SerializedName(value = "energyDiscountCnt")
        var energyDiscountCnt: String?=null,

        /**券后价*/
        @SerializedName(value = "afterCouponPrice")
        var afterCouponPrice: String?=null,

        /**商品是否有多张优惠券   0-否 1-是*/
        @SerializedName("isMultipleCoupon")
        var isMultipleCoupon: String?=null,



        /**车辆id*/
        @SerializedName(value = "carportId")
        var carportId: String?=null,

        @SerializedName(value = "energyType")
        var energyType: String?="1",

        /**能量优惠的话的总能量数*/
        @SerializedName(value = "energyDiscountPrice")
        var energyDiscountPrice: String?=null,

        /**能量优惠类型，3 为全额能量*/
        @SerializedName("energyDiscountType")
        var energyDiscountType: String?=null,
        /**
         * 发货说明
         */
        @SerializedName(value = "freightMsg")
        var freightMsg: String?=null,
        /**
         * 套装类型， 0-非套装， 1-套装
         */
        @SerializedName(value = "packageType")
        var packageType: String?=null,
        /**
         * 收货方式:1-付款后发货
         */
        @SerializedName(value = "deliveryType")
        var deliveryType: String?=null,
        /**
         * 0 不展示品牌授权 1 展示品牌授权
         */
        @SerializedName(value = "certificateStatus")
        var certificateStatus: String?=null,
        /**
         * 0 没有退货保 1 有退货保
         */
        @SerializedName(value = "returnGuarantee")
        private var returnGuarantee: String?=null,
        /**
         * 品牌id
         */
        @SerializedName(value = "brandId")
        var brandId: String?=null,
        /** 品牌授权图片*/
        @SerializedName(value = "guaranteeImages")
        var guaranteeImages: String?=null,

        @SerializedName(value = "freightMsgTip")
        var freightMsgTip: String?=null,
        @SerializedName(value = "userEnergy")
        var userEnergy: String?=null,

        /**商品是否支持预售 0-否 1-是*/
        @SerializedName("preSaleFlag")
        var preSaleFlag: String?=null,
        /**
         * 预售发货时间文字信息
         */
        @SerializedName("preSaleDeliveryTimeMsg")
        var preSaleDeliveryTimeMsg: String?=null,
        /**赠品信息*/
        @SerializedName(value = "giftVO")
        val giftVO: GiftInfo?=null,
        /**分期购*/
        @SerializedName("installmentInfoVO")
        val installmentInfoVO: FenQiInfo?=null,

        //能量抵扣文案
        @SerializedName(value = "energyDiscountMsg")
        val energyDiscountMsg: String?=null

) {

    // Adds the truncated coupon amount from intCouponPrice to the parsed remitAmount. A positive
    // sum is appended after the buy-now-and-save label. For example, a coupon of 10 and
    // remitAmount "3.5" give 13.5, which is passed to decimalPointAccuracy(2). A zero or negative
    // sum returns the bare buy-now label.
    fun getButtonText() : String {
        return if (intCouponPrice() + doubleRemitAmount() > 0) {
            buildString {
                append("立即购买省￥")
                append((intCouponPrice() + doubleRemitAmount()).decimalPointAccuracy(2))
            }
        } else {
            "立即购买"
        }
    }

    // Uses the same sum and test as getButtonText but returns only the yen-prefixed amount. When
    // the sum is not positive it returns an empty string, so the caller supplies any surrounding
    // label.
    fun getButtonTextNew() : String {
        return if (intCouponPrice() + doubleRemitAmount() > 0) {
            buildString {
                append("￥")
                append((intCouponPrice() + doubleRemitAmount()).decimalPointAccuracy(2))
            }
        } else {
            ""
        }
    }

    // A missing or unparsable goodsPrice reaches decimalPointAccuracy as null. Its result is
    // grouped by priceThousandStr and placed after the manufacturer guide price label.
    fun vMotoStr() : String {
        return buildString {
            append("厂商指导价: ")
            append(goodsPrice?.toDoubleOrNull().decimalPointAccuracy(2).priceThousandStr())
        }
    }

    // Reads the amount from skuPrice, which callers set from outside. While skuPrice is null this
    // formats 0.0, not sellPrice.
    fun strSelfPrice() : String {
       return (skuPrice?.second ?: 0.0).decimalPointAccuracy(2)
    }
    // This and strLastPayPrice format to two places, then call floatValueScaleAfterPoint with a
    // yen prefix and a scale factor for the part after the point: 0.66 here and 0.83 below.
    fun strFormatGoodsPrice() : CharSequence {
        return sellPrice?.toDoubleOrNull().decimalPointAccuracy(2).floatValueScaleAfterPoint("\u00a5", 0.66f)
    }
    fun strLastPayPrice() : CharSequence {
        return lastPayPrice?.toDoubleOrNull().decimalPointAccuracy(2).floatValueScaleAfterPoint("\u00a5", 0.83f)
    }
    /**
     * 预售
     */
    fun strPreSalePrice(fontPercent: Float = 0.5f, showFlag: Boolean = true) : CharSequence {
        // A missing or unparsable preSalePrice is shown as 0.0 rather than omitted.
        val valueStr = (preSalePrice?.toDoubleOrNull() ?: 0.0).decimalPointAccuracy(2)
        // When showFlag is false an empty prefix is passed, so the yen sign is dropped. The result
        // is wrapped in a SpannableStringBuilder so callers can append more spans.
        return valueStr.floatValueScaleAfterPoint(if (showFlag)"\u00a5" else "", fontPercent).let(::SpannableStringBuilder)
    }

    /**
     * 商品发货提示
     */
    fun freightMsg() : String{
        // The fallback depends on deliveryType. A value of "1" picks the ship-within-48-hours
        // text; any other value picks the 16:00 cut-off text.
        val defStr = if (isDelivery()) "付款后48小时内发货" else "16点前下单，当天发货；16点后下单，次日发货"
        // Pre-sale goods read preSaleDeliveryTimeMsg and other goods read freightMsg. In both
        // branches a null or blank server text falls back to defStr.
        return if (isPreSaleFlag()) preSaleDeliveryTimeMsg.takeUnless { it.isNullOrBlank() } ?: defStr
        else freightMsg.takeUnless { it.isNullOrBlank() } ?: defStr
    }

    /**
     * 是否为虚拟商品
     */
    fun isVirtualUI(): Boolean {
        // This and the type checks below test the codes listed in the type field's comment.
        // isEnergy further down tests the same "3" as isEnergyMall.
        return type == "5"
    }

    /**能量商品*/
    fun isEnergyMall() : Boolean {return type == "3"}

    /**车辆*/
    fun isMoto() : Boolean {return type == "2"}

    /**全能量商品*/
    fun isAllEnergy(): Boolean {
        return type == "4"
    }

    /**全能量商品 或者虚拟物品*/
    fun isAllEnergyUI(): Boolean {
        return isAllEnergy() || isVirtualUI()
    }

    // For sourceType "4" this returns goodsPrice struck through, or an empty string when
    // goodsPrice is zero or unparsable. Any other source gets a plain yen-prefixed strSellPrice,
    // which for isJD sources is goodsPrice rather than sellPrice.
    fun hintRealBPrice() : CharSequence{
        return if (sourceType == "4") {
            if (doubleGoodsPrice() == 0.0) "" else SpannableStringBuilder("\u00a5${strGoodsPrice()}".strikeThrough())
        } else {
            "\u00a5" + strSellPrice()
        }
    }


    // Builds exactly the same text as hintRealBPrice from the same fields.
    fun hintKillRealBPrice() : CharSequence{
        return if (sourceType == "4") {
            if (doubleGoodsPrice() == 0.0) "" else SpannableStringBuilder("\u00a5${strGoodsPrice()}".strikeThrough())
        } else {
            "\u00a5" + strSellPrice()
        }
    }

    // The label follows sourceType. The values "0"/"1" and "2"/"3" map to the two platform price
    // labels and "4" maps to the market-price label. Anything else, including null, maps to the
    // original-price label.
    fun hintRealPrice() : CharSequence {
        val label = when (sourceType) {
            "0", "1" -> "淘宝价"
            "2", "3" -> "京东价"
            "4" -> "市场价:"
            else -> "原价"
        }
        // Own goods show only the labelled, struck-through market price, and nothing when that
        // price is zero.
        if (sourceType == "4") {
            if (doubleGoodsPrice() == 0.0) {
                return ""
            }
            return SpannableStringBuilder(label).append("\u00a5${strGoodsPrice()}".strikeThrough())
        }
        // Other sources get a breakdown in parentheses: the sell price, then the coupon only when
        // extendInfo exists, then the subsidy. For example, sourceType "1" with sellPrice "100", a
        // coupon of 10 and remitAmount "5" gives the label, the formatted 100, -券¥10, -补贴¥ with
        // the formatted 5, and ")".
        val builder = StringBuilder()
        builder.append("($label\u00a5")
        builder.append(strSellPrice())
        if (extendInfo != null) {
            builder.append("-券\u00a5")
            // intCouponPrice truncates, so a coupon of 9.9 appears here as 9.
            builder.append(intCouponPrice())
        }
        return builder.append("-补贴\u00a5").append(strRemitAmount()).append(")")
    }

    /**
     * 店铺
     */
    fun isShowShop() : Boolean {
       // Returns true only when shopId is non-blank and not "0". Null, blank and "0" all give
       // false.
       return shopId?.takeIf {
            it.isNotBlank()
        }?.let {
            shopId != "0"
        } ?: false
    }

    /**优惠券*/
    fun getDiscountStr(): List<String> {
        // Takes coupon texts in list order and stops adding after two. A null or empty couponList
        // yields an empty list.
        return mutableListOf<String>().also { list ->
            couponList?.takeIf {
                it.isNotEmpty()
            }?.forEach {
                if (list.size < 2) {
                    list.add(it.getFullDiscountStr())
                }
            }
        }

    }

    /**优惠券+能量*/
    fun getDiscountEnergyStr(): List<String> {
        // Appends returnEnergyCnt as raw text, so the result only makes sense when hasEnergyReturn
        // is true. Every call below checks that first.
        fun getBackEnergyStr(): String {
            return buildString {
                append("最高返")
                append(returnEnergyCnt)
                append("能量")
            }
        }

        // Picks one of two layouts by whether getEnergyMoneyStr is blank, that is, whether
        // energyDiscountPrice parses as positive.
        return mutableListOf<String>().also { list ->
            var size = couponList?.size ?: 0
            // Without an energy discount there can be up to three entries. The first coupon comes
            // first, then the energy return and the gift when present, then further coupons fill
            // any gap.
            if (getEnergyMoneyStr().isBlank()) {
                if (size > 0) {
                    couponList?.getOrNull(0)?.let { list.add(it.getFullDiscountStr()) }
                    if (hasEnergyReturn()) {
                        list.add(getBackEnergyStr())
                    }
                    if (hasGift()) {
                        list.add("送赠品")
                    }
                    // If there is one entry so far (no energy return and no gift), the second and
                    // third coupons are appended. If there are two, the second coupon is inserted
                    // at index 1 so coupons lead: coupons A, B, C with an energy return and no
                    // gift give [A, B, energy text]. If there are three, nothing is added.
                    when (list.size) {
                        1 -> {
                            couponList?.getOrNull(1)?.let { list.add(it.getFullDiscountStr()) }
                            couponList?.getOrNull(2)?.let { list.add(it.getFullDiscountStr()) }
                        }
                        2 -> {
                            couponList?.getOrNull(1)?.let { list.add(1, it.getFullDiscountStr()) }

                        }
                    }
                } else {
                    if (hasEnergyReturn()) {
                        list.add(getBackEnergyStr())
                    }
                    if (hasGift()) {
                        list.add("送赠品")
                    }
                }
            } else {
                // With an energy discount there are at most two entries. After the first coupon
                // comes the gift if any, otherwise the energy return, otherwise the second coupon.
                if (size > 0) {
                    couponList?.getOrNull(0)?.let { list.add(it.getFullDiscountStr()) }
                    if (hasGift()) {
                        list.add("送赠品")
                    } else {
                        if (hasEnergyReturn()) {
                            list.add(getBackEnergyStr())
                        } else {
                            couponList?.getOrNull(1)?.let { list.add(it.getFullDiscountStr()) }
                        }
                    }
                } else {
                    // Without coupons, in both layouts, the energy return and then the gift are
                    // added when present.
                    if (hasEnergyReturn()) {
                        list.add(getBackEnergyStr())
                    }
                    if (hasGift()) {
                        list.add("送赠品")
                    }
                }
            }
        }
    }

    // Returns true only for own goods (sourceType "4") with non-empty safeguard text. Calling it
    // builds and caches that text through getSafeguardStr.
    fun showSafeguardStr(): Boolean {
        return isSelf() && getSafeguardStr().isNotBlank()
    }

    @ColorInt
    private fun getTagBgColor(): Int {
        // A null or blank tagBackgroundColor, or one that Color.parseColor rejects, gives red.
        // getTagColor applies the same rule to tagFontColor with white.
        return tagBackgroundColor?.takeIf {
            it.isNotBlank()
        }?.let {
            try {
                Color.parseColor(it)
            } catch (e: Exception) {
                Color.RED
            }
        } ?: Color.RED
    }

    @ColorInt
    private fun getTagColor(): Int {
        return tagFontColor?.takeIf {
            it.isNotBlank()
        }?.let {
            try {
                Color.parseColor(it)
            } catch (e: Exception) {
                Color.WHITE
            }
        } ?: Color.WHITE
    }

    fun getShowGoodName(): CharSequence {
        // A null or blank goodsName yields a single space. Without a non-blank tagName the name is
        // returned as plain text.
        return goodsName?.takeIf {
            it.isNotBlank()
        }?.let {
            val tag = tagName?.takeIf { tag -> tag.isNotBlank() }
            if (null == tag) {
                goodsName ?: " "
            } else {
                // The MallTagSpan covers only the tag characters. The space and name are appended
                // after the span is set, and SPAN_INCLUSIVE_EXCLUSIVE keeps text added at the
                // span's end outside it.
                SpannableStringBuilder(tagName).also { builder ->
                    builder.setSpan(
                            MallTagSpan(
                                    getTagBgColor(),
                                    getTagColor()
                            ),
                            0,
                            builder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.append(" ").append(goodsName)
                }
            }
        } ?: " "
    }

    fun isSecKill(): Boolean {
        // A flash sale needs both a positive parsed minSecKillPrice and a non-blank secKillId;
        // either one alone is not enough.
        return getMinSecKillPriceDouble() > 0.0 && !secKillId.isNullOrBlank()
    }

    fun isSelf(): Boolean {
        return sourceType == "4"
    }

    // These are the sourceType groups used across the class: "0"/"1" for isTaoBao, "2"/"3" for
    // isJD and "4" for isSelf.
    private fun isTaoBao(): Boolean {
        return sourceType == "1" || sourceType == "0"
    }

    fun isJD(): Boolean {
        return sourceType == "2" || sourceType == "3"
    }

    fun isEnergy(): Boolean {
        return type == "3"
    }

    fun isDelivery(): Boolean {
        return deliveryType == "1"
    }

    fun isPackageType(): Boolean {
        // "1".equals is null-safe, so a missing packageType counts as not a package.
        return "1".equals(packageType)
    }

    fun isPreSaleFlag(): Boolean {
        return preSaleFlag == "1"
    }

    // After this call isPackageType is false, which also removes the package case from
    // hasFreightMsgTip.
    fun setPackageTypeNo() {
        packageType = "0"
    }

    fun isFullAmountEnergy(): Boolean {
        return energyDiscountType == "3"
    }

    fun getSafeguardStr(): CharSequence {
        // After the first call this returns the cached labelStr. labelStr is assigned only at the
        // end of this method, so later changes to returnGuarantee, certificateStatus or
        // serviceList do not change the returned text.
        return labelStr ?: SpannableStringBuilder().also { builder ->
            if (hasReturnGuarantee()) {
                SpannableString("退货宝").let {
                    it.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FF5924")),
                            0,
                            it.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.append(it)
                }

            }
            // The brand separator and label use the same #FF5924 as the guarantee label.
            // Separators before service titles use #C2C2C2, and the titles themselves get no color
            // span.
            if (showBrandBtn()) {
                if (builder.isNotEmpty()) {
                    SpannableString("｜").let {
                        it.setSpan(
                                ForegroundColorSpan(Color.parseColor("#FF5924")),
                                0,
                                it.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        builder.append(it)
                    }
                }
                SpannableString("品牌授权").let {
                    it.setSpan(
                            ForegroundColorSpan(Color.parseColor("#FF5924")),
                            0,
                            it.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.append(it)
                }
            }
            serviceList?.takeIf { it.isNotEmpty() }?.forEach {
                if (builder.isNotEmpty()) {
                    SpannableString("｜").let {
                        it.setSpan(
                                ForegroundColorSpan(Color.parseColor("#C2C2C2")),
                                0,
                                it.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        builder.append(it)
                    }
                }
                builder.append(it.title)
            }
        }.also {
            // The built text is stored even when it is empty, so an empty result is reused on
            // later calls too.
            labelStr = it
        }
    }

    // This cache lives outside the constructor, so a copy() starts with null and rebuilds its own
    // text.
    private var labelStr: CharSequence? = null

    var packageTypeStr: String = ""

    var packageAddressStr: String = ""

    var addressId: String = ""

    fun showBrandBtn(): Boolean {
        // Brand authorization shows only when certificateStatus is "1". hasReturnGuarantee tests
        // the private returnGuarantee the same way.
        return "1".equals(certificateStatus)
    }

    fun hasReturnGuarantee(): Boolean {
        return "1".equals(returnGuarantee)
    }

    fun canExchange(): Boolean {
        // Missing or unparsable values count as 0, so with no energyDiscountPrice any user passes.
        // Decimal text such as "12.5" also reads as 0 through toIntOrNull. For example, userEnergy
        // "300" against energyDiscountPrice "500" gives false.
        var energy = userEnergy?.toIntOrNull() ?: 0
        var energyPrice = energyDiscountPrice?.toIntOrNull() ?: 0
        return (energy >= energyPrice)
    }

    fun canVirtualExchange(): Boolean {
        // Makes the same comparison against virtualGoodsDeductEnergy, with the same parsing rules.
        var energy = userEnergy?.toIntOrNull() ?: 0
        var energyPrice = virtualGoodsDeductEnergy?.toIntOrNull() ?: 0
        return (energy >= energyPrice)
    }

    fun isShowCouponPrice(): Boolean {
        // A missing or unparsable afterCouponPrice counts as 0.0 and hides the coupon price.
        return (afterCouponPrice?.toDoubleOrNull()?:0.0) != 0.0
    }

    /**
     * 分期购
     */
    fun hasFenQi(): Boolean {
        // A null installmentInfoVO gives false; otherwise the result is whatever isUseful returns.
        return installmentInfoVO?.isUseful() == true
    }

    fun couponPriceStr(): CharSequence {
        // Without a non-zero afterCouponPrice this falls back to spanDiscountsPrice at 0.7 scale.
        return SpannableStringBuilder().also { builder ->
            if ((afterCouponPrice?.toDoubleOrNull() ?: 0.0) == 0.0) {
                builder.append(spanDiscountsPrice(0.7f))
            } else {
                // When isMultipleCoupon is "1" the from-suffix is added. Both branches shrink the
                // leading ￥ (index 0 to 1) and the trailing words to 0.7 while the amount keeps
                // full size.
                if ((isMultipleCoupon?.toIntOrNull() ?: 0) == 1) {
                    "￥".let {
                        builder.append(it)
                        builder.setSpan(RelativeSizeSpan(0.7f), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    builder.append(afterCouponPrice?.toDoubleOrNull().decimalPointAccuracy(2))
                    "起 券后价".let {
                        builder.append(it)
                        // The span bounds are counted back from the end, so they cover exactly the
                        // appended suffix whatever the amount's length.
                        builder.setSpan(RelativeSizeSpan(0.7f), builder.length - it.length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    "￥".let {
                        builder.append(it)
                        builder.setSpan(RelativeSizeSpan(0.7f), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    builder.append(afterCouponPrice?.toDoubleOrNull().decimalPointAccuracy(2))
                    " 券后价".let {
                        builder.append(it)
                        // the leading space keeps its normal size
                        builder.setSpan(RelativeSizeSpan(0.7f), builder.length - 3, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    fun couponPriceBtnStr(): CharSequence {
        // Makes the same choice as couponPriceStr but returns plain text with no size spans. The
        // fallback branch still carries spanDiscountsPrice's spans, because appending a spanned
        // text to a SpannableStringBuilder keeps them.
        return SpannableStringBuilder().also { builder ->
            if ((afterCouponPrice?.toDoubleOrNull() ?: 0.0) == 0.0) {
                builder.append(spanDiscountsPrice(0.7f))
            } else {
                if ((isMultipleCoupon?.toIntOrNull() ?: 0) == 1) {
                    builder.append("券后价")
                            .append("￥")
                            .append(afterCouponPrice?.toDoubleOrNull().decimalPointAccuracy(2))
                            .append("起")
                } else {
                    builder.append(" 券后价")
                            .append("￥")
                            .append(afterCouponPrice?.toDoubleOrNull().decimalPointAccuracy(2))
                }
            }
        }
    }

    fun hasEnergyReturn(): Boolean {
        // Vehicles never report an energy return. Otherwise returnEnergyCnt must parse as a
        // positive Int, so "0", "2.5" and null all give false.
        return !isMoto() && returnEnergyCnt?.toIntOrNull()?.let { it > 0 } ?: false
    }

    fun booleanSellCnt(): Boolean {
        // Uses the same parse rule: only a positive whole number counts.
        return sellCount?.toIntOrNull()?.let { it > 0 } ?: false
    }

    fun strSellCnt(): String {
        return try {
            // A null or empty sellCount gives "". Otherwise unparsable text is passed as 0 to
            // useKunitIfOverThousand with 2, and the payer suffix is appended. Any exception is
            // logged and gives "".
            if (sellCount.isNullOrEmpty()) {
                ""
            } else {
                "${Transformation.useKunitIfOverThousand(sellCount.toIntOrNull() ?: 0, 2)}人付款"
            }
        } catch (e: Exception) {
            L.e(e)
            ""
        }
    }

    fun strRemitAmount(): String {
        return try {
            // A missing remitAmount formats as 0.0. Any exception from formatting is logged and
            // gives "".
            doubleRemitAmount().decimalPointAccuracy(2)
        } catch (e: Exception) {
            L.e(e)
            ""
        }
    }

    fun doubleRemitAmount(): Double {
        return remitAmount?.toDoubleOrNull() ?: 0.0
    }

    fun doubleReturnEnergyScale(): Double {
        return returnEnergyScale ?: 0.0
    }

    // Converts couponAmount through Double and truncates toward zero, so 5.9 becomes 5. A null
    // extendInfo or couponAmount gives 0, and an exception during conversion is logged and gives
    // 0. Callers add this to doubleRemitAmount, so coupon fractions never reach those totals.
    fun intCouponPrice(): Int {
        return try {
            extendInfo?.couponAmount?.let { it.toDouble().toInt() } ?: 0
        } catch (e: Exception) {
            L.e(e)
            0
        }
    }

    fun strTaoBaoPrice(): String {
        // Sources "2" and "3" read paymentAmount; all others read taobaoPrice. Missing or
        // unparsable values format as 0.0.
        return when (sourceType) {
            "2",
            "3" ->
                paymentAmount
            else -> taobaoPrice
        }.let {
            try {
                (it?.toDoubleOrNull() ?: 0.0).decimalPointAccuracy(2)
            } catch (e: Exception) {
                L.e(e)
                ""
            }
        }
    }

    private fun douSellPrice(): Double {
        return sellPrice?.toDoubleOrNull() ?: 0.0
    }

    private fun strSellPrice(): String {
        // For isJD sources the displayed sell price is goodsPrice, not sellPrice.
        return if(isJD()){
            strGoodsPrice()
        }else{
            douSellPrice().decimalPointAccuracy(2)
        }

    }

    fun getMinSecKillPriceDouble(): Double {
        return minSecKillPrice?.toDoubleOrNull() ?: 0.0
    }

    fun strHandPrice(): String {
        return try {
            (handPrice?.toDoubleOrNull() ?: 0.0).decimalPointAccuracy(2)
        } catch (e: Exception) {
            L.e(e)
            ""
        }
    }

    fun strDiscountsPrice(): String {
        // For isJD sources the discounted price is handPrice, taken through strHandPrice. Other
        // sources format discountsPrice, defaulting to 0.0.
        return if (isJD()) {
            strHandPrice()
        } else {
            try {
                (discountsPrice?.toDoubleOrNull() ?: 0.0).decimalPointAccuracy(2)
            } catch (e: Exception) {
                L.e(e)
                ""
            }
        }
    }

    /**市场价*/
    private fun strGoodsPrice(): String {
        return try {
            doubleGoodsPrice().decimalPointAccuracy(2)
        } catch (e: Exception) {
            L.e(e)
            ""
        }
    }

    fun doubleGoodsPrice() : Double {
        return goodsPrice?.toDoubleOrNull() ?: 0.0
    }

    fun showShiChangJia(): Boolean {
        // A missing or unparsable goodsPrice parses to 0.0 and hides the market price.
        return doubleGoodsPrice() > 0
    }

    fun isSaleMode(): Boolean {
        return "2".equals(saleMode)
    }

    fun getEnergyMoneyStr(): String {
        // Only a positive energyDiscountPrice produces text, and getDiscountEnergyStr uses that
        // text to pick its layout. Zero, negative, missing or unparsable values give "".
        return energyDiscountPrice?.toDoubleOrNull()?.let { if (it > 0) "能量抵" + it.decimalPointAccuracy(2) + "元" else "" }
                ?: ""
    }

    fun spanDiscountsPrice(fontPercent: Float = 0.8f): CharSequence {
        // For own goods, energy-mall goods (type "3") show sellPrice and others show the skuPrice
        // amount from strSelfPrice. The part after the point is scaled by fontPercent.
        return if (isSelf()) {
            val str  = if (isEnergyMall()) sellPrice?.toDoubleOrNull()?.let { it.decimalPointAccuracy(2) }
            else strSelfPrice()
            str.floatValueScaleAfterPoint("\u00a5", fontPercent).let(::SpannableStringBuilder).also {
                // The from-suffix is appended only when skuPrice is set and its first value is
                // false. A null skuPrice adds nothing.
                if (skuPrice?.first == false) it.append("起".relativeSpan(fontPercent)) }
        } else {
            // Other sources show a yen sign scaled by fontPercent followed by strDiscountsPrice at
            // full size.
            SpannableStringBuilder().also {
                "\u00a5".let { str ->
                    it.append(str)
                    it.append(strDiscountsPrice())
                    it.setSpan(RelativeSizeSpan(fontPercent), 0, str.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }

    }

    // Stays null until a caller sets it. strSelfPrice reads the amount from it, and
    // spanDiscountsPrice appends the from-suffix when its first value is false.
    var skuPrice: Pair<Boolean, Double>? = null

    // Pairs true with the parsed sellPrice, so a skuPrice set from this value shows sellPrice
    // without the suffix.
    fun defSkuPrice(): Pair<Boolean, Double> = true to douSellPrice()

    fun doubleLiveReturnEnergyScale(): Double {
        return try {
            // A missing or unparsable liveReturnEnergyScale gives 0.0.
            liveReturnEnergyScale?.toDoubleOrNull() ?: 0.0
        } catch (e: java.lang.Exception) {
            L.e(e)
            0.0
        }
    }

    fun saleMotoStr() : String {
        // The advance-payment label appears only when saleMode is "2"; any other value, including
        // null, gets the full-payment label.
        return if (isSaleMode()) {
            "预付款"
        } else {
            "全款"
        }
    }

    fun firstImage(): String? {
        // Prefers a non-blank firstImg, then the imgUrl of the first rotation image. When both are
        // missing it returns null.
        return firstImg.takeIf {
            it?.isNotBlank() == true
        } ?: (rotationImageInfo?.takeIf {
            it.isNotEmpty()
        }?.run {
            get(0).imgUrl
        })
    }

    /**
     * 商品来源图标，淘宝、京东之外返回 -1
     */
    fun getImgUrl(): Int {
        // Callers must check for -1 before using the result as a drawable resource.
        return when {
            isTaoBao() -> {
                R.drawable.app_taobao_icon
            }
            isJD() -> {
                R.drawable.app_jd_icon
            }
            else -> -1
        }
    }

    fun hasFreightMsgTip(): Boolean {
        // The local copy lets the non-null smart cast work on the mutable property.
        var freightMsgTip = freightMsgTip
        // && binds tighter than ||, so this reads as (a non-empty freightMsgTip and not virtual)
        // or isPackageType(). A package good therefore returns true even with no tip, and even
        // when it is virtual.
        return null != freightMsgTip && freightMsgTip.length != 0 && !isVirtualUI() || isPackageType()
    }

    /**
     * 是否有赠品
     */
    fun hasGift(): Boolean {
        // A null giftVO, or a null or empty giftList, counts as no gift.
        return !giftVO?.giftList.isNullOrEmpty()
    }

    fun goodsSource() : String {
        // Any type other than "2" is reported as self-operated, including energy and virtual
        // goods; goodsType splits the same way.
        return if (isMoto()) "车辆" else "自营"
    }
    fun goodsType() : String {
        return if (isMoto()) "garage_goods" else "mall_goods"
    }

    fun goodBeanToMallHistoryBean(): MallHistoryBean {
        // Builds a browsing-history record stamped with the current time in milliseconds.
        return MallHistoryBean().also {
            it.saveTime = System.currentTimeMillis()
            it.goodId = this.id ?: ""
            // Concatenating a nullable id writes null as the text "null": a null id with
            // sourceType "4" gives "null4".
            it.uniqueKey = this.id + this.sourceType
            it.goodPic = this.firstImg ?: ""
            it.goodName = this.goodsName ?: ""
            // The stored price follows the same source split used elsewhere: handPrice for
            // "2"/"3", discountsPrice for "0"/"1" and sellPrice for "4". Other or null sources
            // store an empty string.
            it.goodPrice = when (sourceType) {
                "2", "3" -> {
                    this.handPrice
                }
                "0", "1" -> {
                    discountsPrice
                }
                "4" -> {
                    this.sellPrice
                }
                else -> {
                    null
                }
            } ?: ""
            it.sourceTypes = this.sourceType ?: ""
            it.coupon = extendInfo?.couponAmount ?: ""
            it.subsidy = remitAmount ?: ""
            // An unparsable sellCount is stored as 0.
            it.payNum = sellCount?.toIntOrNull() ?: 0
            it.type = type
        }
    }

}
