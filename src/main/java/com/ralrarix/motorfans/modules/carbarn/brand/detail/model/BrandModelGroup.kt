package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 车系分组：分组名称、排序及组内车型列表。
 *
 * @see BrandModelSeriesResponse
 */
@Keep
data class BrandModelGroup(
    @SerializedName("goodsList")
    val goodsList: List<BrandModelGoods>? = null,
    @SerializedName("groupOnSale")
    val groupOnSale: String? = null,
    @SerializedName("seriesId")
    val seriesId: String? = null,
    // 分组名称取 seriesName，缺省时取 onSaleName
    @SerializedName(value = "seriesName", alternate = ["onSaleName"])
    val groupName: String? = null,
    @SerializedName("seriesOrder")
    val seriesOrder: Double? = null
)
