package com.ralrarix.motorfans.modules.mall.detail.bean

import com.google.gson.annotations.SerializedName

/**
 * One SKU of a JD goods (JDSkuServerBean.skuDataList): its id and its property names joined by
 * ";" (e.g. "黑色;M"), the same shape as a mall SKU's skuName.
 */
data class JDSkuBean(
    @SerializedName("skuId")
    val skuId: String?,
    @SerializedName("skuName")
    val skuName: String?
) {

    /** The same SKU in the mall's own SKU form, so the SKU picker can show it. */
    fun convertToTaoBaoSku(): SkuInfoEntity = SkuInfoEntity().also {
        it.skuId = skuId
        it.skuName = skuName
    }
}
