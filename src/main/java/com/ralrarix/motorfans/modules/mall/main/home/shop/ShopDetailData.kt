/*
 * Holds shop details read by Gson from JSON keys and builds display values from them: a
 * product-count label, a favorite icon and a platform icon chosen by a shop type code. All fields
 * are nullable strings, so each derived value has a fallback.
 */
package com.ralrarix.motorfans.modules.mall.main.home.shop

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.R

data class ShopDetailData(
        // 店铺ID
        @SerializedName("shopId")
        val shopId: String? = null,
        // 店铺名称
        @SerializedName("shopName")
        val shopName: String? = null,
        // 商品数量
        @SerializedName("shopGoodsCnt")
        val shopGoodsCnt: String? = null,
        // 是否被收藏
        @SerializedName("favorited")
        val favorited: String? = null
) {
    val shopCountStr: String
        get() {
            // A null, non-numeric or non-positive count, such as "abc" or "-3", gives the zero
            // label.
            val count = shopGoodsCnt?.toIntOrNull() ?: 0
            return if (count > 0) "全部商品" + shopGoodsCnt + "件" else "全部商品0件"
        }

    val favoriteRes: Int
        get() = if (isFavorited) R.drawable.app_shop_details_attention_pre else R.drawable.app_shop_details_attention

    fun getImgUrl(shopType: String): Int {
        // Any type other than "1", including an empty string, gets the non-Taobao icon.
        return if (isTaobao(shopType)) R.drawable.app_taobao_icon else R.drawable.app_jd_icon
    }

    /**
     * Only the exact string "1" counts; null or "0" do not.
     */
    val isFavorited: Boolean
        get() = favorited == "1"

    fun isTaobao(shopType: String): Boolean {
        return shopType == "1"
    }
}
