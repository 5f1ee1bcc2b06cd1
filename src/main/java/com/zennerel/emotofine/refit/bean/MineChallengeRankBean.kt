/*
 * Holds one ranking row for the current user's challenge, filled by Gson from the JSON keys named
 * in SerializedName. All fields are mutable, and all are nullable except rank and uid.
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class MineChallengeRankBean {
    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("city")
    var city: String? = null

    //上一名跑量
    @SerializedName("distanceBeforeMileage")
    var distanceBeforeMileage: String? = null

    @SerializedName("distanceRankingMileage")
    var distanceRankingMileage: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("leadSecondMileage")
    var leadSecondMileage: String? = null

    @SerializedName("medalList")
    var medalList: List<String>? = null

    @SerializedName("mileage")
    var mileage: String? = null

    @SerializedName("province")
    var province: String? = null

    /**
     * Non-null Int defaulting to 0, so a missing rank key leaves 0 rather than null.
     */
    @SerializedName("rank")
    var rank: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("titleProvinceOrCity")
    var titleProvinceOrCity: String? = null

    /**
     * Type is inferred as Int from the 0 initializer.
     */
    @SerializedName("uid")
    var uid = 0

    @SerializedName("userName")
    var userName: String? = null
}
