package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.util.Pair

internal class OrderDetailAction(
    private val fragment: UsedMotorDetailFragment
) : () -> Unit? {
    /**
     * Returns null when the presenter is absent; otherwise it returns the result of the used-car
     * record request.
     */
    override fun invoke(): Unit? {
        fragment.buryPointContext.track("A_ERSC0340003335", Pair("id", fragment.usedMotorId))
        fragment.presenter?.getOrderDetail(fragment.usedMotorId)
        return fragment.presenter?.wantUsedCarRecord(fragment.usedMotorId, 0)
    }
}
