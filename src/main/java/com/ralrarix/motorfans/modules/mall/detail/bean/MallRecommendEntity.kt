package com.ralrarix.motorfans.modules.mall.detail.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 商品详情页，猜你喜欢
 */
@Keep
data class MallRecommendEntity(
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("price")
        var price: String? = null
)
