/*
 * One brand entry with id, logo, name and count, plus an optional ad, filled from JSON by Gson.
 */
package com.zennerel.emotofine.refit.parts.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.business.bean.AdInfoBean

class PartsRightTopBean {

    @SerializedName("brandId")
    var brandId: String? = null

    @SerializedName("brandLogo")
    var brandLogo: String? = null

    @SerializedName("brandName")
    var brandName: String? = null

    @SerializedName("num")
    var num: String? = null

    /**
     * Not annotated, so Gson matches it only by the field name "ad".
     */
    var ad: AdInfoBean? = null
}
