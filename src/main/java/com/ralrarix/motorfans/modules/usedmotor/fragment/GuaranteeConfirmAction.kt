/*
 * Confirm callback for the guarantee dialog: tracks an event with the used-motor id, requests
 * order details, then returns the result of wantUsedCarRecord with 0.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.util.Pair

/**
 *  担保弹框的回调: 埋点并请求订单详情
 */
internal class GuaranteeConfirmAction(private val fragment: UsedMotorDetailFragment) : () -> Unit? {
    override fun invoke(): Unit? {
        fragment.buryPointContext.track(
                "A_ERSC0340003335",
                Pair("id", fragment.usedMotorId)
        )
        // 请求订单详情

        fragment.presenter?.getOrderDetail(fragment.usedMotorId)

        // Yields null when the presenter is absent, hence the Unit? return type.
        return fragment.presenter?.wantUsedCarRecord(fragment.usedMotorId, 0)
    }

}
