package com.ralrarix.motorfans.modules.usedmotor

import android.util.Pair

/**
 * Confirm callback of UsedMotorGuaranteeBottomDialog.
 * The dialog dismisses itself first, then this function runs.
 */
internal class OrderUsedMotorAction(
        private val presenter: UsedMotorDetailBottomPresenter
) : () -> Unit {
    override fun invoke() {
        // Tracks first, then requests the order detail and records interest, all with the same
        // usedMotorId.
        presenter.tracker.track("A_ERSC0340003335", Pair("id", presenter.usedMotorId))
        presenter.getOrderDetail(presenter.usedMotorId)
        presenter.wantUsedCarRecord(presenter.usedMotorId, 0)
    }
}
