/*
 * Carries one tag (code, name and type) filled by Gson from JSON, with each field left null when
 * its key is missing; Serializable allows Java serialization of the whole object.
 */
package com.zennerel.emotofine.refit.parts.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PartsBrandTagBean : Serializable {
    @SerializedName("tagCode")
    var tagCode: String? = null

    @SerializedName("tagName")
    var tagName: String? = null

    @SerializedName("tagType")
    var tagType: String? = null
}
