/*
 * Gson-mapped pair of image URL and media code.
 */
package com.ralrarix.motorfans.cars.vo

import com.google.gson.annotations.SerializedName

data class CarHoopImg(
    @SerializedName("imgUrl")
    var imgUrl: String?,
    @SerializedName("mediaCode")
    var mediaCode: String?
)
