/*
 * Gson-mapped, serializable extra details of an order: its source, a live room id, and an spu type
 * that defaults to "1". @Keep stops code shrinking from removing or renaming the class.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.live.bean.LiveCustomEntity
import java.io.Serializable

@Keep
data class SelfOrderExtraEntity(
    /**
     * 订单来源
     */
    @SerializedName("source")
    @SelfOrderSourceType
    var source: String?=null,

    /**
     * 直播间ID
     */
    @SerializedName("liveId")
    var liveId: String?=null,

    @LiveCustomEntity.LiveMallSpuType
    var spuType: String = "1"
) : Serializable
