/*
 * Wraps a total plus a list of child records, all parsed by Gson from the JSON keys given in
 * SerializedName. Every value, counts and times included, arrives as a nullable string, so callers
 * parse numbers themselves.
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 总结
 */
@Keep
data class ModifySummaryBean constructor(
    @SerializedName("listData")
    var listData: List<ModifySummaryChildBean>? = null,
    @SerializedName("total")
    var total: String? = null
) {
    /**
     * Nested rather than inner, so it needs no outer instance and Gson can build it on its own.
     */
    class ModifySummaryChildBean {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("images")
        var images: String? = null

        @SerializedName("updateTime")
        var updateTime: String? = null

        @SerializedName("uid")
        var uid: String? = null

        @SerializedName("createTime")
        var createTime: String? = null

        @SerializedName("maxDistance")
        var maxDistance: String? = null

        @SerializedName("modifyId")
        var modifyId: String? = null

        @SerializedName("totalScreenings")
        var totalScreenings: String? = null
    }
}
