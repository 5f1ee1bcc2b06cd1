/*
 * Describes one part's detail page as read by Gson: ids, brand, price range, model image, image
 * counts and a list of materials. Numeric values come in as strings, and the helper methods parse
 * the part id, brand id and every material id to Int. A missing or unparsable value becomes 0
 * rather than an error, so callers get a number even when the JSON is incomplete.
 */
package com.zennerel.emotofine.refit.parts.bean

import com.google.gson.annotations.SerializedName

class PartsDetailBean {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("partId")
    var partId: String? = null

    @SerializedName("imgNum")
    var imgNum: String? = null

    @SerializedName("materialList")
    var materialList: List<MaterialList>? = null

    @SerializedName("maxPrice")
    var maxPrice: String? = null

    @SerializedName("minPrice")
    var minPrice: String? = null

    @SerializedName("modelImg")
    var modelImg: String? = null

    @SerializedName("modelName")
    var modelName: String? = null

    @SerializedName("goodImg")
    var goodImg: List<String>? = null

    @SerializedName("totalImgs")
    var totalImgs: String? = null

    @SerializedName("exteriorImgCnt")
    var exteriorImgCnt: String? = null

    @SerializedName("detailImgCnt")
    var detailImgCnt: String? = null

    @SerializedName("brandId")
    var brandId: String? = null

    @SerializedName("brandName")
    var brandName: String? = null

    /**
     * Parses the part id: "7" gives 7, while null or "abc" gives 0.
     */
    fun IdInt(): Int {
        return this.id?.toIntOrNull() ?: 0
    }

    /**
     * Same fallback as IdInt, applied to brandId.
     */
    fun brandIdIdInt(): Int {
        return this.brandId?.toIntOrNull() ?: 0
    }

    /**
     * Keeps one entry per material, in order, with 0 for any id that is null or not an integer:
     * ids ["3", null, "x"] give [3, 0, 0]. A null materialList gives an empty ArrayList, never
     * null.
     */
    fun listCarListIds(): ArrayList<Int> {
        return ArrayList(materialList?.map { it.id?.toIntOrNull() ?: 0 } ?: emptyList())
    }

    class MaterialList {
        /**
         * Each attribute is a loose string-to-string map, so its keys are set by the JSON, not by
         * this class.
         */
        @SerializedName("attr")
        var attr: List<Map<String, String>>? = null

        @SerializedName("id")
        var id: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("price")
        var price: String? = null
    }
}
