package com.ralrarix.motorfans.modules.ride.clockin.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 统计收藏数量
 */
@Keep
data class ClockInCntBean (
    @SerializedName("collectNum")
    var collectNum: String? = null,
    @SerializedName("collectNumRate")
    var collectNumRate: String? = null,
)
