/*
 * Holds one part's comparison data as Gson reads it: car and model ids, name, picture, price and a
 * list of attributes, all kept as strings. Two helpers turn the id and price into Ints, falling
 * back to 0.
 */
package com.zennerel.emotofine.refit.parts.bean

import com.google.gson.annotations.SerializedName

class PartsCompareBean {
    @SerializedName("carId")
    var carId: String? = null

    @SerializedName("goodName")
    var goodName: String? = null

    @SerializedName("goodPic")
    var goodPic: String? = null

    @SerializedName("goodPrice")
    var goodPrice: String? = null

    @SerializedName("modelId")
    var modelId: String? = null

    @SerializedName("attr")
    var attr: List<Attr>? = null

    /**
     * "12" gives 12, while null, "" or "12.5" all give 0, so 0 cannot be told apart from a missing
     * or malformed id.
     */
    fun carIdInt(): Int {
        return this.carId?.toIntOrNull() ?: 0
    }

    /**
     * Only whole-number strings in Int range parse: "99.5" or "3000000000" return 0 rather than a
     * rounded or clipped value.
     */
    fun goodPriceInt(): Int {
        return this.goodPrice?.toIntOrNull() ?: 0
    }

    class Attr {
        /**
         * Each flag and text is a raw string from JSON; this class does not interpret "important"
         * or "show".
         */
        @SerializedName("important")
        var important: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("show")
        var show: String? = null

        @SerializedName("tip")
        var tip: String? = null

        @SerializedName("tipTitle")
        var tipTitle: String? = null

        @SerializedName("value")
        var value: String? = null
    }
}
