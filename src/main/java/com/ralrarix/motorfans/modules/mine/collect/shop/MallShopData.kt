/*
 * Gson model of one followed shop, with derived values the row binding can read directly.
 */
package com.ralrarix.motorfans.modules.mine.collect.shop

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.R

data class MallShopData(
        @SerializedName("shopId") val shopId: String? = null,
        @SerializedName("shopName") val shopName: String? = null,
        @SerializedName("shopGoodsCnt") val shopGoodsCnt: String? = null,
        @SerializedName("dateLine") val dateLine: String? = null,
        @SerializedName("shopType") val shopType: String? = null
) {
    val shopCountStr: String
        get() {
            // Null, non-numeric or non-positive counts read as 0; a positive count prints the raw
            // string, so 12 gives 全部商品12件 and 012 gives 全部商品012件.
            val goodsCount = shopGoodsCnt?.toIntOrNull() ?: 0
            return if (goodsCount > 0)
                "全部商品${shopGoodsCnt}件"
            else
                "全部商品0件"
        }
    val imgUrl: Int
        get() {
            // Returns a drawable id: type 1 gets the Taobao icon, and any other value, null
            // included, gets the JD icon.
            return if (isTaobao) {
                // 淘宝
                R.drawable.app_taobao_icon
            } else
            // 京东
                R.drawable.app_jd_icon
        }

    val isTaobao: Boolean
        get() = shopType == "1"
}
