package com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity

/**
 * Description: 车辆交易快照<br/>
 *
 */
data class UMTradingSnapshot(
    @SerializedName("secondHandCarId")
    val secondHandCarId: String = "",

    @SerializedName("orderNum")
    val orderNum: String = "",

    @SerializedName("motorSecondHandCarVO")
    val motorSecondHandCarVO: UsedMotorDetailEntity? = null
)
