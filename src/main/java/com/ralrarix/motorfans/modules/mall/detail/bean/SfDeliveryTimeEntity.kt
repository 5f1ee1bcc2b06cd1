package com.ralrarix.motorfans.modules.mall.detail.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 顺丰高邮时效
 */
@Keep
data class SfDeliveryTimeEntity(
    /**
     * 地址名称，可能为空
     */
    @SerializedName("address") var address: String? = null,
    /**
     * 配送时效
     */
    @SerializedName("deliverTime") var deliverTime: String? = null,
    /**
     * 地址id，可能为空
     */
    @SerializedName("addressId") var addressId: String? = null
)
