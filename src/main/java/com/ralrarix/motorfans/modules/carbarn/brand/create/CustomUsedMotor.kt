/*
 * A Gson-mapped record for a used motor with a brand and optional goods details. It also carries
 * inputName, which has no SerializedName annotation.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create

import com.google.gson.annotations.SerializedName

data class CustomUsedMotor(
    @SerializedName("brandId")
    val brandId: String,

    @SerializedName("brandName")
    val brandName: String,

    @SerializedName("goodsId")
    val goodsId: String? = null,

    @SerializedName("goodsName")
    var goodsName: String? = null,

    @SerializedName("goodPic")
    val goodPic: String? = null,

    @SerializedName("drivingLicenseName")
    val drivingLicenseName: String? = null,

    var inputName: String = ""
) {
    /**
     * Joins brand and goods name with a space. When goodsName is null, the template inserts the
     * text null, giving for example "BrandA null".
     */
    val showName: String
        get() = "$brandName $goodsName"
}
