/*
 * A tag with code, name and type read by Gson, with the same fields as PartsBrandTagBean but
 * without Serializable.
 */
package com.zennerel.emotofine.refit.parts.bean

import com.google.gson.annotations.SerializedName

class PartsTagBean {
    @SerializedName("tagCode")
    var tagCode: String? = null

    @SerializedName("tagName")
    var tagName: String? = null

    @SerializedName("tagType")
    var tagType: String? = null
}
