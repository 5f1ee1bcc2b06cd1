package com.ralrarix.motorfans.modules.carbarn.compare.v3.presenter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Short config of one compared style for the image compare (CarportApi.getMotorSimpleConfigs).
 * No caller in the tree reads it yet, so the fields are a best guess at the shape.
 */
data class MotorCompareImgEntity(
    @SerializedName("carId") val carId: String? = null,
    @SerializedName("goodId") val goodId: String? = null,
    @SerializedName("goodName") val goodName: String? = null,
    @SerializedName("carName") val carName: String? = null,
    @SerializedName("goodPic") val goodPic: String? = null
) : Serializable
