/*
 * Mall browsing-history record persisted through LitePalSupport. Its helpers turn the string
 * price, subsidy and coupon fields into numbers or display text. When a field does not parse, they
 * fall back to zero or an empty string.
 */
package com.ralrarix.motorfans.modules.mine.history.bean

import androidx.annotation.Keep
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import ext.decimalStrWithSymbol
import org.litepal.crud.LitePalSupport

/**
 *Describe: 本地保存的商城浏览历史
 */
@Keep
data class MallHistoryBean constructor(
        var saveTime: Long = System.currentTimeMillis(),
        var uniqueKey: String = "",
        var goodId: String = "",
        var goodPic: String = "",
        var goodName: String = "",
        var goodPrice: String = "",
        @MallItemEntity.SourceType var sourceTypes: String = "4",//商品来源
        var coupon: String = "",
        var subsidy: String = "",
        var payNum: Int = 0,
        var type: String = ""//商品类型 2:摩托
): LitePalSupport() {


    fun intRemitAmount(): Int {
            return try {
                Math.ceil(subsidy.toDouble()).toInt()
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
                0
            }

        }

    /**
     * A price such as "12.5" is formatted to two decimals and passed to decimalStrWithSymbol. An
     * unparsable price yields an empty string.
     */
    fun strDiscountsPrice(): CharSequence =
            goodPrice.toDoubleOrNull()
                ?.let { Utility.formatDouble(it, 2).decimalStrWithSymbol() }
                ?: ""


    /**
     * Formats the subsidy to two decimals; if parsing throws, the result is the string "0".
     */
    fun strRemitAmount(): String? {
            return try {
                Utility.formatDouble(subsidy.toDouble(), 2)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
                "0"
            }

        }


    /**
     * Only whole numbers parse: "5" gives 5, while "5.5" or "" give 0.
     */
    fun intCouponAmount(): Int = coupon.toIntOrNull() ?: 0

    val isMoto: Boolean
        get() = type == "2"

    /**
     * Because sourceTypes defaults to "4", a bean built without a source counts as self.
     */
    val isSelf: Boolean
        get() = "4" == sourceTypes
}
