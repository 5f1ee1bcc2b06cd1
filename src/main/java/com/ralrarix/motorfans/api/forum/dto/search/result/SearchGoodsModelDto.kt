package com.ralrarix.motorfans.api.forum.dto.search.result

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity

/**
 * Description: GoodsModel detail
 *
 *
 */
data class SearchGoodsModelDto(
    @SerializedName("compareList")
    var compareList: List<CarModelInfoEntity>? = null,
    @SerializedName("attrVO")
    var attrVO: AttrVO? = null,
    @SerializedName("goodScoreVO")
    var goodScoreVO: GoodScoreVO? = null,
    @SerializedName("hoopStatisticsDetailDTO")
    var hoopStatisticsDetailDTO: HoopStatisticsDetailDTO? = null,
    var goodsId: String? = null
)
