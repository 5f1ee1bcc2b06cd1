/*
 * Gson-mapped summary of a measured-test article: author name, title, id and first image, all
 * nullable.
 */
package com.ralrarix.motorfans.cars.bean

import com.google.gson.annotations.SerializedName

data class CarportMeasuredEssayEntity(
    @SerializedName("authorName")
    val authorName: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("firstImg")
    val firstImg: String? = null
)
