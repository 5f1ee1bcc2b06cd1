package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 车型组下的具体车型（对应 carList 中的元素）
 */
@Keep
data class BrandModelCarResponse(
    @SerializedName("carId") val carId: String? = null,
    @SerializedName("carYear") val carYear: String? = null,
    @SerializedName("carYearLable") val carYearLabel: String? = null,
    @SerializedName("carLableDesc", alternate = ["carLabelDesc"]) val carLabelDesc: String? = null,
    @SerializedName("discount") val discount: String? = null,
    @SerializedName("goodBatteryCapacity") val goodBatteryCapacity: String? = null,
    @SerializedName("goodBatteryType") val goodBatteryType: String? = null,
    @SerializedName("goodConstantSpeedEndurance") val goodConstantSpeedEndurance: String? = null,
    @SerializedName("goodEndurance") val goodEndurance: String? = null,
    @SerializedName("goodId") val goodId: String? = null,
    @SerializedName("goodPrice", alternate = ["goodsPrice"]) val goodPrice: String? = null,
    @SerializedName("goodVoltage") val goodVoltage: String? = null,
    @SerializedName("goodsCarName") val goodsCarName: String? = null,
    @SerializedName("goodPic") val goodPic: String? = null,
    @SerializedName("isCarOnsaleLable") val isCarOnSaleLabel: Int? = null,
    @SerializedName("isOnSale") val isOnSale: Int? = null,
    @SerializedName("newEnergyTypes") val newEnergyTypes: Int? = null,
    @SerializedName("newNationalStandard") val newNationalStandard: Int? = null,
    @SerializedName("saleStatus") val saleStatus: Int? = null
)
