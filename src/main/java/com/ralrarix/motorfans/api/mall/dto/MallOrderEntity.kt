/*
 * Holds one mall order as Gson reads it from JSON, and turns its raw codes and amount strings into
 * display text for the order list. isInvalid() is checked first by both strHintInfo() and
 * strStatusInfo(). When it is false, both branch on orderStatus, then refundTag, then the parsed
 * settlementAmount, then settlementStatus. getShowGoodName() puts a coloured tag in front of
 * goodsName, with the colours taken from parseTagBackgroundColor() and parseTagFontColor(). The
 * numeric fields are read through IntegerTypeAdapter or LongTypeAdapter.
 */
package com.ralrarix.motorfans.api.mall.dto

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder

import androidx.annotation.ColorInt

import com.zenderen.android.util.TimeUtil
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.mall.MallTagSpan
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import com.ralrarix.motorfans.modules.global.LongTypeAdapter

/**
 * The three tag fields are var, and every other property is val. Equality and copy() from the data
 * class cover all constructor properties.
 */
data class MallOrderEntity(
    /**
     * 全局标签名称，如精选||热卖
     */
    @SerializedName("tagName") var tagName: String? = null,
    /**
     * 全局标签字体颜色，十六进制形式
     */
    @SerializedName("tagFontColor") var tagFontColor: String? = null,
    /**
     * 全局标签背景颜色，十六进制形式
     */
    @SerializedName("tagBackgroundColor") var tagBackgroundColor: String? = null,



    @JsonAdapter(value = IntegerTypeAdapter::class)
    @SerializedName("id")
    val id: Int? = null,  //订单id

    @JsonAdapter(value = IntegerTypeAdapter::class)
    @SerializedName("goodsId")
    val goodsId: Int? = null, // 商品id

    @JsonAdapter(value = IntegerTypeAdapter::class)
    @SerializedName("buyCount")
    val buyCount: Int? = null, // 购买数量

    @SerializedName("goodsName")
    val goodsName: String? = null, // 商品名称

    @SerializedName("sourceType")
    val sourceType: String? = null,

    @SerializedName("firstImg")
    val firstImg: String, // 商品图片

    @SerializedName("goodsPrice")
    val goodsPrice: String, // 商品价格

    @SerializedName("orderNum")
    val orderNum: String, // 订单编号
    @SerializedName("paymentAmount")
    val paymentAmount: String, // 实付

    @JsonAdapter(value = LongTypeAdapter::class)
    @SerializedName("paymentTime")
    val paymentTime: Long? = null, //支付时间

    @SerializedName("settlementAmount")
    val settlementAmount: String? = null, // 补贴金额
    @JsonAdapter(value = LongTypeAdapter::class)
    @SerializedName("receiveTime")
    val receiveTime: Long? = null, //确认收货时间

    @JsonAdapter(value = IntegerTypeAdapter::class)
    @SerializedName("displaySettleStatus")
    val displaySettleStatus: Int? = null,

    @JsonAdapter(value = IntegerTypeAdapter::class)
    @SerializedName("settlementStatus")
    val settlementStatus: Int? = null,         // 结算状态

    /**
     * 退货退款标识 - 1 退货
     */
    @JsonAdapter(value = IntegerTypeAdapter::class)
    @SerializedName("refundTag")
    val refundTag: Int? = null,

    @JsonAdapter(value = IntegerTypeAdapter::class)
    @SerializedName("orderTime")
    val orderTime: Int? = null, //下单时间
    /**
     * 退款总金额
     */
    @SerializedName("returnAmount")
    val returnAmount: String? = null,


    @JsonAdapter(value = LongTypeAdapter::class)
    @SerializedName("settlementTime")
    val settlementTime: Long? = null, //结算时间

    @JsonAdapter(value = IntegerTypeAdapter::class)
    @SerializedName("orderStatus")
    val orderStatus: Int? = null,  //订单状态 1:已付款 2:已收货 3:已失效
    /**
     * 跳转链接
     */
    @SerializedName("linkUrl")
    val linkUrl: String? = null,

    /**
     * 补贴操作人
     */
    @SerializedName("settlementOperatorName")
    val settlementOperatorName: String? = null

){






    // 解析背景颜色
    @ColorInt
    fun parseTagBackgroundColor(): Int {
        // A null, empty or whitespace-only value falls back to red without calling the parser.
        return if (tagBackgroundColor.isNullOrBlank() || tagBackgroundColor.isNullOrEmpty()) {
            Color.RED
        } else {
            try {
                // Color.parseColor takes forms such as "#FF5500" or "#80FF5500" and throws
                // IllegalArgumentException on anything it cannot read. For example, "FF5500"
                // without the '#' lands in the catch and yields red.
                Color.parseColor(tagBackgroundColor)
            } catch (ex: Exception) {
                Color.RED
            }
        }
    }

    // 解析字体颜色
    @ColorInt
    fun parseTagFontColor(): Int {
        // Same fallback rule as the background colour, but the default here is white.
        return if (tagFontColor.isNullOrBlank() || tagFontColor.isNullOrEmpty()) {
            Color.WHITE
        } else {
            try {
                Color.parseColor(tagFontColor)
            } catch (ex: Exception) {
                Color.WHITE
            }
        }
    }

    fun getShowGoodName():CharSequence{
        // A blank goodsName yields a single space even when tagName is set, so a tag is never
        // shown on its own.
        return if (this.goodsName.isNullOrBlank() || this.goodsName.isNullOrEmpty()){
            " "
        }else{
            if (tagName.isNullOrBlank() || tagName.isNullOrEmpty()){
                this.goodsName?:" "
            }else{
                // For tagName "热卖" and goodsName "Helmet", the result is "热卖 Helmet" with the tag
                // span covering only the first two characters.
                val tagNameContent = SpannableStringBuilder.valueOf(tagName)
                val tagNameStyleSpan =
                    MallTagSpan(
                        parseTagBackgroundColor(),
                        parseTagFontColor()
                    )
                // The span is set before anything is appended. Because it is INCLUSIVE_EXCLUSIVE,
                // text appended at its end does not extend it, so the space and the goods name
                // stay unstyled.
                tagNameContent.setSpan(tagNameStyleSpan,
                    0,
                    tagNameContent.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tagNameContent.append(" ").append(this.goodsName)
                // Returns the builder itself, so the span survives to whatever view displays it.
                return tagNameContent
            }
        }
    }

    /** Property form of isInvalid() (Kotlin callers use both); JVM getter renamed to avoid a clash. */
    @get:JvmName("isInvalidValue")
    val isInvalid: Boolean
        get() = isInvalid()

    /**
     * 是否失效：orderStatus==3 或 （refundTag==1，且 settlementAmount=="0"，且 settlementOperatorName 不为空，且 settlementStatus==1）
     */
    fun isInvalid():Boolean{
        // settlementAmount is matched as an exact string, so "0.00" or "0.0" does not count here.
        // Comparing the Int? fields with == is false when they are null.
        return (orderStatus==3 || (refundTag==1 && settlementAmount=="0"
                && !settlementOperatorName.isNullOrBlank()
                && settlementStatus==1)
                )

    }
    fun strHintInfo():String{
        // An invalid order overrides every other hint.
        if (isInvalid()){
            return "订单已失效无法获得补贴"
        }
        var status =""
        // Any orderStatus other than 1 or 2, including null, returns an empty string.
        when(orderStatus){
            1->{
                status ="已付款，确认收货后次月23日可提现"
            }
            2->{//已收货
                if (refundTag==1){
                    //如果refundTag=1，且settlementAmount>0
                    if (settlementAmount!=null && (settlementAmount!!.toFloatOrNull()?:0f) >0f){
                        //维权后补贴且已结算（settlementStatus==1）
                        if ((settlementStatus==1)){
                            //如果两个补贴金额不相等，已结算至钱包，可随时发起提现
                            if ((returnAmount?.toFloatOrNull()?:0f)==(settlementAmount?.toFloatOrNull()?:0f)){
                                status = "补贴已结算至钱包，可随时发起提现"
                            }else{
                                status = "维权后补贴¥${settlementAmount}已结算至钱包，可随时发起提现"
                            }
                        }else{
                            // The formatted receive time is parsed with toInt(), which throws on
                            // non-numeric text, and then incremented. A null receiveTime is passed
                            // as 0L.
                            val settlementDate = TimeUtil.formatTimeStyle12(receiveTime?: 0L).toInt()+1

                            // A result of 13 wraps to 1; for example, 12 + 1 gives "1月23日可提现". The
                            // subsidy amount is appended only when settlementOperatorName is not
                            // blank.
                            status = "${if (settlementDate==13)1 else settlementDate}月23日可提现"+
                                    //存在settlementOperatorName时，文案追加：维权后补贴¥XX
                                    if (settlementOperatorName.isNullOrEmpty()||settlementOperatorName.isNullOrBlank()){
                                        ""
                                    }else{
                                        "维权后补贴¥$settlementAmount"
                                    }
                        }
                    }else{
                        // Reached when the refund flag is set but no positive subsidy amount
                        // parses.
                        status = "发起维权补贴冻结，若维权失败请联系客服继续领取补贴"
                    }
                }else{//未维权，需要继续判断当前结算状态
                    //若settlementStatus=1，已结算至钱包可随时提现
                    if ((settlementStatus==1)){//已结算
                        // A non-refund order that is settled shows the wallet message.
                        status = "补贴已结算至钱包，可随时发起提现"
                    }else{//待结算
                        //未结算时，文案基础为：次月23号可提现
                        val settlementDate = TimeUtil.formatTimeStyle12(receiveTime?: 0L).toInt()+1
                        // The same wrap rule from 12 to 1 as in the refund branch.
                        status = "${if (settlementDate==13)1 else settlementDate}月23日可提现"
                    }
                }

            }
        }
        return status

    }
    fun strStatusInfo():String{
        if (isInvalid()){
            return "已失效"
        }
        // Follows the same branches as strHintInfo() but returns short labels. An orderStatus of
        // null, or any value other than 1 or 2, gives "".
        return when(orderStatus){
            1->"待结算"
            2->{
                if (refundTag==1){
                    // A missing or unparseable amount counts as 0 and falls through to the refund
                    // label.
                    if ((settlementAmount?.toFloatOrNull()?:0f)>0f){
                        if (settlementStatus==1){
                            return "已结算"
                        }
                        return "待结算"
                    }
                    return "维权"
                }
                if (settlementStatus==1){
                    return "已结算"
                }
                return "待结算"
            }
            else -> ""
        }
    }

    fun getSettlementAmountFloat(): Float {
        // Returns 0f for both a null amount and one that will not parse; for example, "12.5" gives
        // 12.5f and "abc" gives 0f.
        return settlementAmount?.let { it.toFloatOrNull()?:0f } ?: 0f
    }

}
