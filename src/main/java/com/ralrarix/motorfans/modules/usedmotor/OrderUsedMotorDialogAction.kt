package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context

/**
 * Shows the "担保交易" dialog with OrderUsedMotorAction as its confirm callback.
 * Captures `context` and `presenter`.
 */
internal class OrderUsedMotorDialogAction(
        private val context: Context,
        private val presenter: UsedMotorDetailBottomPresenter
) : () -> Unit {
    override fun invoke() {
        // A new dialog and confirm action are built on every call, so taps share nothing.
        UsedMotorGuaranteeBottomDialog(context, OrderUsedMotorAction(presenter)).show()
    }
}
