/*
 * Holds one parts brand record. Gson fills each field from the JSON key named in its
 * SerializedName annotation. Every field is a nullable String, so a key missing from the JSON
 * leaves its field null.
 */
package com.zennerel.emotofine.refit.parts.bean

import com.google.gson.annotations.SerializedName

class PartsBrandInfoBean {
    @SerializedName("createTime")
    var createTime: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("logo")
    var logo: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("remark")
    var remark: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("typeId")
    var typeId: String? = null

    @SerializedName("updateTime")
    var updateTime: String? = null
}
