package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 车型组（车系）；carList 为该组下的具体车型列表。
 */
@Keep
data class BrandModelCarsGroupResponse(
    @SerializedName("goodsId") val goodsId: String? = null,
    @SerializedName("goodsName") var goodsName: String? = null,
    @SerializedName("stopSaleCount") val stopSaleCount: Int = 0,
    @SerializedName("carList") val carList: List<BrandModelCarResponse>? = null
) {
    /** 运行时赋值，不参与序列化 */
    @Transient
    var groupOnSale: String = ""

    /** 停售列表的展开与加载状态 */
    @Transient
    var stopSaleState: StopSaleState = StopSaleState.COLLAPSED_NOT_LOADED

    /** 停售车型列表，不参与序列化 */
    @Transient
    val stopSaleCars: MutableList<BrandModelCarResponse> = mutableListOf()
}
