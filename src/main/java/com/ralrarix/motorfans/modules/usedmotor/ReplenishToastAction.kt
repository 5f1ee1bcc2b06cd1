package com.ralrarix.motorfans.modules.usedmotor

import com.zenderen.android.http.Result
import com.zenderen.android.util.CenterToast

/**
 * Callback injected into UsedMotorPhoneAppealHelper.
 * Shows a toast with the API error message.
 */
internal class ReplenishToastAction(
        private val result: Result<Any>?
) : () -> Unit {
    override fun invoke() {
        // A null result passes a null message to the toast.
        CenterToast.showToast(result?.msg)
    }
}
