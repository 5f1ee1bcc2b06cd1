/*
 * Describes one goods item parsed from JSON, with its statuses kept as strings. The two helpers
 * turn those strings into booleans.
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 品牌信息
 */
@Keep
class ModifyGoodsInfoBean {
    @SerializedName("goodsId")
    var goodsId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("img")
    var img: String? = null

    @SerializedName("goodsStatus")
    var goodsStatus: String? = null

    @SerializedName("minPrice")
    var minPrice: String? = null

    @SerializedName("maxPrice")
    var maxPrice: String? = null

    @SerializedName("brandId")
    var brandId: String? = null

    @SerializedName("virtualStatus")
    var virtualStatus: String? = null

    /**
     * True only for the exact string "1"; null, "0" or any other text gives false.
     */
    fun isGoodsStatus(): Boolean {
        return "1" == goodsStatus
    }

    /**
     * Same rule as isGoodsStatus, applied to virtualStatus.
     */
    fun isVirtualStatus(): Boolean {
        return "1" == virtualStatus
    }
}
