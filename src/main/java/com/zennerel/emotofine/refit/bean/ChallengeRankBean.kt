/*
 * Describes one challenge ranking entry parsed by Gson; @Keep stops code shrinking from removing
 * the class.
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ChallengeRankBean {
    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("medalList")
    var medalList: List<String>? = null

    @SerializedName("mileage")
    var mileage: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("titleProvinceOrCity")
    var titleProvinceOrCity: String? = null

    /**
     * Unlike the nullable string fields, uid is an Int that stays 0 when missing, while mileage
     * stays as text.
     */
    @SerializedName("uid")
    var uid: Int = 0

    @SerializedName("userName")
    var userName: String? = null
}
