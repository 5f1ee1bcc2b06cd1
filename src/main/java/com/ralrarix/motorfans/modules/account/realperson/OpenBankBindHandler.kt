/*
 * One chain step: users who already have a bound bank card pass straight through; otherwise the
 * bank-card binding screen opens on the live activity.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.app.Activity
import com.ralrarix.motorfans.modules.account.bc.BankCardBindActivity

internal class OpenBankBindHandler: RealPersonIdentityHandler() {
    override fun handler() {
        super.handler()
        request?.userInfo?.let {
            if (it.hasBindBankCard()) {
                callOnSuccess()
                return
            }
        }
        // When the activity is gone, nothing is launched and the chain stops here without
        // reporting.
        val activity = request?.activityRef?.get() as Activity?
        val ac = isActivityActive(activity)
        if (ac != null) {
            BankCardBindActivity.launch(ac)
        }
    }

    override fun hangRequestCallback() {
        request?.hangUpCallback = null
    }
}
