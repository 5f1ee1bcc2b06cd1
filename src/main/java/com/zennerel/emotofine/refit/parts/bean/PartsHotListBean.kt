/*
 * Holds a list of popular models, each with id, name, logo and an optional ad, plus an overall
 * rate string, as read by Gson.
 */
package com.zennerel.emotofine.refit.parts.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.business.bean.AdInfoBean

class PartsHotListBean {
    @SerializedName("hotModelList")
    var hotModelList: List<HotModelList>? = null

    @SerializedName("avgRate")
    var avgRate: String? = null

    class HotModelList {
        @SerializedName("modelId")
        var modelId: String? = null

        @SerializedName("modelName")
        var modelName: String? = null

        @SerializedName("logo")
        var logo: String? = null

        /**
         * Having no annotation, this is filled by Gson under its own field name "ad" when that key
         * appears in the JSON.
         */
        var ad: AdInfoBean? = null
    }
}
