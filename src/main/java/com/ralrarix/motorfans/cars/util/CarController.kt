/*
 * Supplies the price-query hint text: the configured default message when it is non-null and
 * non-empty, otherwise a built-in fallback string.
 */
package com.ralrarix.motorfans.cars.util

import com.ralrarix.motorfans.modules.global.IConfigsHolder

/**
 * 车型数据控制器
 */
object CarController {

    fun strQueryPriceHintText() : String {
        val queryPriceNoticeMsgDefault = IConfigsHolder.sConfigs.conf.query_price_notice_msg_default
        return if (queryPriceNoticeMsgDefault.isNullOrEmpty()){
            "全城比价不吃亏"
        }else{
            queryPriceNoticeMsgDefault
        }
    }

}
