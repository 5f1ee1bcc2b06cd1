package com.ralrarix.motorfans.modules.live.bean

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import androidx.annotation.Keep
import androidx.annotation.Nullable
import com.zenderen.android.util.CommonUtil
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint
import com.ralrarix.motorfans.common.utils.relativeSpan
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity

/**
 * Every property is nullable and defaults to null except rotationImgInfo, which has no default, so
 * each constructor call made in code must pass it.
 */
@Keep
data class LiveMallBean(@SerializedName("shopId") var shopId: Int? = null,
                        @SerializedName("spuid") var spuid: String? = null,
                        @SerializedName("goodsName") var goodsName: String? = null,
                        @SerializedName("firstImg") var firstImg: String? = null,
                        @SerializedName("salePrice") var salePrice: String? = null,
                        @SerializedName("validStatus") var validStatus: Int? = null,
                        @SerializedName("goodsStatus") var goodsStatus: Int? = null,
                        @SerializedName("putAwayTime") var putAwayTime: String? = null,
                        @SerializedName("soldOutTime") var soldOutTime: String? = null,
                        @SerializedName("createTime") var createTime: String? = null,
                        @SerializedName("updateTime") var updateTime: String? = null,
                        @SerializedName("id") var id: String? = null,
                        @SerializedName("belongId") var belongId: String? = null,
                        @SerializedName("spuDesc") var spuDesc: String? = null,
                        @SerializedName("liveId") var liveId: String? = null,
                        @SerializedName("uid") var uid: String? = null,
                        @SerializedName("explaining") var explaining: String? = null,
                        @SerializedName("sort") var sort: String? = null,
                        @SerializedName("deleted") var deleted: String? = null,
                        @SerializedName("totalInventory") var totalInventory: Int? = null,
                        @SerializedName("totalSold") var totalSold: Int? = null,
                        @SerializedName("goodsId") var goodsId: String? = null,
                        @SerializedName("skuInfoList") var skuDataList: List<SkuInfoEntity>? = null,
                        @SerializedName("rotationImgInfo") @Nullable var rotationImgInfo: List<ImageInfo> ,
                        @SerializedName("type") @LiveCustomEntity.LiveMallSpuType var type: String? = null, //1 mall 2 vehicle
                        @SerializedName("remainingTime") var remainingTime: Long? = null, // 秒杀剩余时间
                        @SerializedName("total") var total:String? = null,// 总库存
                        @SerializedName("seckillId") var secKillId: String? = null, // 商品秒杀活动id
                        @SerializedName("minSeckillPrice") var minSecKillPrice: String? = null, // 最低售价
                        @SerializedName("surplus") var surplus: Int? = null, // 剩余库存
                        @SerializedName("countSku") var countSku: Int? = null,
                        @SerializedName("beginTime") var beginTime: String? = null, // 预售开始日期
                        @SerializedName("endTime")   var endTime: String? = null, // 预售结束日期
                        @SerializedName("saleMode") var saleMode: String? = null, // 销售模式 1 普通商品 非预售商品,  2 预售商品
                        @SerializedName("preSalePrice") var preSalePrice: String? = null, // 预售价
                        @SerializedName("lastPayPrice") var lastPayPrice: String? = null, // 尾款
                        @SerializedName("selfCouponPrice") var selfCouponPrice:String? = null,// 商品的促销立减金额
                        @SerializedName("selfFullPrice") var selfFullPrice:String? = null,// 商品的促销满多少 金额
                        @SerializedName("couponUseType") var couponUseType:String? = null,// 商品的促销说明文案类型立减还是满减
                        @SerializedName("afterCouponPrice") var afterCouponPrice: String? = null// 商品券后价

) {

    //是否自营商品
    fun goodsSource():String{
        // A null or unknown type counts as not "2", so it yields "自营".
        return if (this.isMallCarType) "车辆" else "自营"
    }
    //是否是车辆商品类型
    fun goodsType():String{
        // Uses the same type check as goodsSource, so the two labels always agree.
        return if (this.isMallCarType) "garage_goods" else "mall_goods"
    }
    //一口价格
    val skuPrice: Pair<Boolean, Double>
        get(){
            // 0.0 marks min as not yet set, so a SKU whose price is 0.0 is replaced by the next
            // one without clearing isSame. Example: prices 30, 20, 30 set min to 30, then 20
            // differs and sets isSame to false with min 20, and the last 30 leaves min at 20.
            var min = 0.0
            var isSame = true
            skuDataList?.let {

                for (price in it){

                    val realPrice = price.realPriceWithSecKillDouble
                    if (min==0.0){
                        min = realPrice
                    }else{
                        if (realPrice!=min){
                            isSame = false
                            if (realPrice<min){
                                min = realPrice
                            }
                        }
                    }
                }
            }

           // A null or empty skuDataList gives true to 0.0, which callers read as a single price.
           return isSame to min
        }

    //秒杀价格
    fun getSecKillPrice() : Double{
        // 0.0 is the fallback passed in for a missing minSecKillPrice, so a flash sale without a
        // price fails the > 0 checks below.
        return CommonUtil.toDouble(minSecKillPrice, 0.0)
    }

    //是不是车辆类型商品
    val isMallCarType: Boolean
        get() = "2" == type

    //是否有秒杀信息
    fun hasSecKill(): Boolean {
        // All three must hold. A null remainingTime counts as 0, so it means no active flash sale.
        // hasSecKillAndSecKillPrice drops the time check.
        return !TextUtils.isEmpty(secKillId) && getSecKillPrice()>0 && (remainingTime?:0)>0
    }

    //商品是否正在讲解
    fun isExplaining(): Boolean {
        // Only the exact string "1" counts. Null or any other value returns false.
        return "1" == explaining
    }

    //获取第一个一口价的SkuId
    fun getFirstSkuId():String{
        // Returns an empty string when the list is null or empty, or when the first SKU has no
        // skuId.
        return skuDataList?.takeIf { it.isNotEmpty() }?.get(0)?.skuId?:""
    }

    //是否售罄
    fun isSoldOut() : Boolean{
        // During a flash sale a null surplus counts as 0 and reads as sold out. Otherwise a null
        // totalInventory is not equal to 0, so the item is treated as in stock.
        return if(hasSecKill()) (surplus?:0) == 0 else totalInventory == 0
    }

    /**
     * Desc: 获取带缩放的价格
     */
    fun strPriceWithScaleRatio(scaleRatio: Float): CharSequence {
        // An unparseable salePrice falls back to 0.0, so the text still shows a zero price instead
        // of failing.
        val oriPrice = salePrice?.toDoubleOrNull() ?: 0.0
        val priceString = Utility.formatDouble(oriPrice, 2)
        var ret: SpannableStringBuilder = SpannableStringBuilder(priceString.floatValueScaleAfterPoint("¥", scaleRatio, false))
        // "起" is appended when the SKU prices differ, so the shown figure reads as a starting
        // price.
        if (!skuPrice.first) {
            ret.append("起".relativeSpan(scaleRatio))
        }

        // For text "¥12.50起" the dot is at index 3, so "¥12" is bolded. With no dot, the whole
        // text including "起" is bolded.
        val endPos: Int = if (ret.contains(".")) {
            ret.indexOf(".")
        } else {
            ret.length
        }
        // SPAN_INCLUSIVE_INCLUSIVE widens the bold span over text later inserted at either end of
        // the range.
        ret.setSpan(StyleSpan(Typeface.BOLD), 0, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        return ret

    }
    fun strPrice() : String {
        // Branch order matters. Presale mode "2" wins over a flash sale. The flash-sale branch
        // ignores remainingTime, so an expired flash sale that still has an id and a price shows
        // its flash-sale price.
        val price = when {
            // 预售模式
            "2" == saleMode -> preSalePrice?.toDoubleOrNull() ?: 0.0
            // 秒杀
            hasSecKillAndSecKillPrice() -> minSecKillPrice?.toDoubleOrNull() ?: 0.0
            else -> salePrice?.toDoubleOrNull() ?: 0.0
        }
        val priceString = Utility.formatDouble(price, 2)
        // "起" is added only when saleMode is exactly "1". A null saleMode gets no marker even when
        // the SKU prices differ.
        val markString = if (!skuPrice.first && "1" == saleMode) "起" else ""
        val ret = "¥${priceString}${markString}"
        // Presale text is prefixed with "预付款", giving "预付款¥" followed by the formatted deposit.
        return if ("2" == saleMode) "预付款$ret" else ret
    }
    /**
     * 预售价格(带缩放)
     */
    fun strPrePriceWithScaleRatio(scaleRatio: Float) : CharSequence{

        // Unlike the other scaled formatters, this one never adds "起", even when the SKU prices
        // differ.
        val priceString = Utility.formatDouble(preSalePrice?.toDoubleOrNull() ?: 0.0, 2)
        var ret: SpannableStringBuilder = SpannableStringBuilder(priceString.floatValueScaleAfterPoint("¥", scaleRatio, false))

        val endPos: Int = if (ret.contains(".")) {
            ret.indexOf(".")
        } else {
            ret.length
        }
        ret.setSpan(StyleSpan(Typeface.BOLD), 0, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        return ret
    }
    /**
     * 秒杀价格+带缩放
     */
    fun strSecPrice(scaleRatio: Float): CharSequence{

        val oriPrice = minSecKillPrice?.toDoubleOrNull() ?: 0.0
        val priceString = Utility.formatDouble(oriPrice, 2)
        // The number is not passed through floatValueScaleAfterPoint here. Only the appended "起"
        // is scaled by scaleRatio.
        var ret: SpannableStringBuilder = SpannableStringBuilder("¥$priceString")
        if (!skuPrice.first) {
            ret.append("起".relativeSpan(scaleRatio))
        }
        val endPos: Int = if (ret.contains(".")) {
            ret.indexOf(".")
        } else {
            ret.length
        }
        ret.setSpan(StyleSpan(Typeface.BOLD), 0, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return ret
    }
    /**
     * Desc: 是否带有秒杀和秒杀商品价格
     * @return Boolean
     */
    private fun hasSecKillAndSecKillPrice(): Boolean {
        // Same id and price test as hasSecKill but without remainingTime, used only by strPrice.
        return !TextUtils.isEmpty(secKillId) && getSecKillPrice() > 0.0
    }
    fun strAfterCouponPrice(scaleRatio: Float) : CharSequence{
        val afterCouponPrice = this.afterCouponPrice?.toDoubleOrNull() ?: 0.0
        val priceString = Utility.formatDouble(afterCouponPrice, 2)
        // The text starts with "券后", so the bold range covers "券后¥" plus the integer digits.
        var ret = SpannableStringBuilder("券后¥$priceString")
        if (!skuPrice.first) {
            ret.append("起".relativeSpan(scaleRatio))
        }

        val endPos: Int = if (ret.contains(".")) {
            ret.indexOf(".")
        } else {
            ret.length
        }
        ret.setSpan(StyleSpan(Typeface.BOLD), 0, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        return ret
    }

    fun strOriginPrice() : CharSequence{
        // Always uses salePrice, whatever the sale mode or flash-sale state, and returns plain
        // text with no spans.
        val priceString = Utility.formatDouble(salePrice?.toDoubleOrNull() ?: 0.0, 2)
        return "¥$priceString"
    }
    /**
     * 获取商品的促销文案
     */
    fun getMainItemFullDiscountStr():String{
        // Type "1" yields a one-time "满X减Y" and type "2" a repeating "每满X减Y". Both return "" when
        // the reduction is not positive, and "立减Y" when the threshold is missing or not positive.
        // Any other or null type yields "".
        return when(couponUseType){
            "1"->{
                if ((selfCouponPrice?.toDoubleOrNull() ?: 0.0)<=0){
                    return ""
                }
                if ((selfFullPrice?.toDoubleOrNull() ?: 0.0)<=0){
                    return "立减${selfCouponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                }
                return "满${selfFullPrice?.toDoubleOrNull().decimalPointAccuracy(2)}减${selfCouponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
            }
            "2"->{
                if ((selfCouponPrice?.toDoubleOrNull() ?: 0.0)<=0){
                    return ""
                }
                if ((selfFullPrice?.toDoubleOrNull() ?: 0.0)<=0){
                    return "立减${selfCouponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
                }
                return "每满${selfFullPrice?.toDoubleOrNull().decimalPointAccuracy(2)}减${selfCouponPrice?.toDoubleOrNull().decimalPointAccuracy(2)}"
            }
            else ->{
                ""
            }
        }



    }
}
