package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 车系分组响应。
 *
 * @see BrandModelGroup
 */
@Keep
data class BrandModelSeriesResponse(
    @SerializedName("seriesList")
    val seriesList: List<BrandModelGroup>? = null,
    @SerializedName("statusGroupList")
    val statusGroupList: List<BrandModelGroup>? = null
)
