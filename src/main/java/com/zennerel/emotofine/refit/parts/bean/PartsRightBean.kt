/*
 * Holds one model row for a part as read by Gson: model and series names and ids, a price range, a
 * count and a URL. Every field is a nullable string, so callers parse numbers themselves.
 */
package com.zennerel.emotofine.refit.parts.bean

import com.google.gson.annotations.SerializedName

class PartsRightBean {
    @SerializedName("maxPrice")
    var maxPrice: String? = null

    @SerializedName("minPrice")
    var minPrice: String? = null

    @SerializedName("modelId")
    var modelId: String? = null

    @SerializedName("modelName")
    var modelName: String? = null

    /**
     * Kept as a string, so any numeric use needs parsing with its own fallback.
     */
    @SerializedName("num")
    var num: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("partId")
    var partId: String? = null

    @SerializedName("seriesId")
    var seriesId: String? = null

    @SerializedName("seriesName")
    var seriesName: String? = null

}
