/*
 * Gson-mapped record of one hoop's image post, with essay, hoop and poster fields and a nullable
 * list of CarHoopImg entries. hoopName is the only non-nullable field.
 */
package com.ralrarix.motorfans.cars.vo

import com.google.gson.annotations.SerializedName

data class CarHoopImgEntity(
    @SerializedName("essayId")
    var essayId: String?,
    @SerializedName("hoopId")
    var hoopId: String?,
    @SerializedName("hoopName")
    var hoopName: String,
    @SerializedName("sex")
    var sex: String?,
    @SerializedName("uid")
    var uid: String?,
    @SerializedName("username")
    var username: String?,
    @SerializedName("imgList")
    var imgList: ArrayList<CarHoopImg>?
)
