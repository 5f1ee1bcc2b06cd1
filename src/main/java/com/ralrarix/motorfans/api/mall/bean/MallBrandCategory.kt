/*
 * Serializable Gson model of a mall brand category, with an icon, a name and an id kept as a
 * String.
 */
package com.ralrarix.motorfans.api.mall.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MallBrandCategory(
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null
) :Serializable
