package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.util.Pair

internal class OrderDetailAction(
    private val fragment: UsedMotorDetailFragment
) : () -> Unit {
    /**
     * Tracks the tap, asks for the order detail, then records the want.
     */
    override fun invoke() {
        fragment.buryPointContext.track("A_ERSC0340003335", Pair("id", fragment.usedMotorId))
        fragment.presenter?.getOrderDetail(fragment.usedMotorId)
        fragment.presenter?.wantUsedCarRecord(fragment.usedMotorId, 0)
    }
}
