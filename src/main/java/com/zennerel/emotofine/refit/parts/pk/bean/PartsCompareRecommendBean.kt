/*
 * Gson-mapped recommendation entry tying a part and material to a model, with a reference price
 * range, a count and a URL.
 */
package com.zennerel.emotofine.refit.parts.pk.bean

import com.google.gson.annotations.SerializedName

class PartsCompareRecommendBean {
    @SerializedName("materialId")
    var materialId: String? = null//原材料Id

    /**
     * Both price bounds stay strings; nothing here parses them or checks min against max.
     */
    @SerializedName("maxPrice")
    var maxPrice: String? = null//参考价格最大值

    @SerializedName("minPrice")
    var minPrice: String? = null //参考价格最小值

    @SerializedName("modelId")
    var modelId: String? = null//车型Id

    @SerializedName("modelName")
    var modelName: String? = null//车型名称

    @SerializedName("num")
    var num: String? = null //数量

    @SerializedName("url")
    var url: String? = null //地址

    @SerializedName("partId")
    var partId: String? = null // 配件ID
}
