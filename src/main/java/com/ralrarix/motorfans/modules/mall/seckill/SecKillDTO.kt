package com.ralrarix.motorfans.modules.mall.seckill

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of the seckill (限时秒杀) list (MallApi.getSecKillList).
 */
data class SecKillDTO(
    @SerializedName("listData") val listData: List<SecKillItemDTO>? = null
) : Serializable

/**
 * One seckill goods item: prices are display texts, leftCount the stock left, downPrice how much
 * cheaper than originPrice.
 */
data class SecKillItemDTO(
    @SerializedName("goodId") val goodId: String? = null,
    @SerializedName("goodName") val goodName: String? = null,
    @SerializedName("goodPic") val goodPic: String? = null,
    @SerializedName("leftCount") val leftCount: String? = null,
    @SerializedName("nowPrice") val nowPrice: String? = null,
    @SerializedName("originPrice") val originPrice: String? = null,
    @SerializedName("downPrice") val downPrice: String? = null
) : Serializable
