/*
 * Callback whose two methods have empty default bodies, so implementers override only the events
 * they need.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank.bean

import com.ralrarix.motorfans.modules.mall.self.order.OrderPayParam

interface PayStateCallBack {
    fun onCompleted(paySuccess: Boolean, payPrice: String, orderNum: String) {

    }

    fun onPayClick(param: OrderPayParam) {

    }

}
