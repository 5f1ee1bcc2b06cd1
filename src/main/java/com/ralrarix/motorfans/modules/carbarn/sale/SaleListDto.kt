package com.ralrarix.motorfans.modules.carbarn.sale

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity
import java.io.Serializable

/**
 * One page of motors on sale (new or one-price motors of the nearby page,
 * home.near2.Contract.ComposedBean).
 */
data class SaleListDto(
    @SerializedName("list") val list: List<SaleCarEntity>? = null,
    @SerializedName("total") val total: Int = 0
) : Serializable
