/*
 * Logistics details for one package: carrier, tracking number, address, status and tracking
 * events, plus helpers that build display labels.
 */
package com.ralrarix.motorfans.modules.mall.self.order.response

import androidx.annotation.Keep

@Keep
data class LogisticsDetailsData(
    //物流公司名称
    var mailName:String? = null,
    //物流码号
    var mailNumber:String? = null,
    //地址
    var address:String? = null,
    //物流状态
    var trackStatus:String? = null,

    //物流详情集合
    var trackingInfo:MutableList<TrackingInfo>? = null
) {
    /**
     * A null address gives just the label prefix.
     */
    fun mailAddress():String{
        return "收货地址: ${address?:""}"
    }

    fun mailName(): String {
        return "${mailName?:""}:"
    }
}
