/*
 * Holds one style of a part as read by Gson: model, car and part ids, name, picture, price, image
 * count and a list of attributes. Two flags for appearance and detail images are turned into
 * Booleans by string comparison.
 */
package com.zennerel.emotofine.refit.parts.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PartsStyleDetailBean : Serializable {
    @SerializedName("attr")
    var attr: List<Attr>? = null

    @SerializedName("carId")
    var carId: String? = null

    @SerializedName("goodName")
    var goodName: String? = null

    @SerializedName("goodPic")
    var goodPic: String? = null

    @SerializedName("goodPrice")
    var goodPrice: String? = null

    @SerializedName("imageNum")
    var imageNum: String? = null

    @SerializedName("isAppearanceImage")
    var isAppearanceImage: String? = null

    @SerializedName("isDetailImage")
    var isDetailImage: String? = null


    @SerializedName("modelId")
    var modelId: String? = null

    @SerializedName("modelName")
    var modelName: String? = null

    @SerializedName("partId")
    var partId: String? = null

    /**
     * Only the exact string "1" counts as true; null, "0", "true" or " 1" give false.
     */
    fun isIsAppearanceImage(): Boolean {
        return isAppearanceImage == "1"
    }

    fun isIsDetailImage(): Boolean {
        return isDetailImage == "1"
    }

    /**
     * Must be Serializable too, since the outer Serializable object holds a list of these and Java
     * serialization covers every reachable object.
     */
    class Attr : Serializable {
        /**
         * Unlike PartsCompareBean.Attr, this attribute carries an essay id.
         */
        @SerializedName("essayId")
        var essayId: String? = null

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
