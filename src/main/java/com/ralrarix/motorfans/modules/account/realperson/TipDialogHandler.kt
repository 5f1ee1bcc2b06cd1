/*
 * Shows a one-button tip dialog as one step in a chain of real-person identity handlers, and skips
 * it when the user already has face verification. Confirming passes control to nextHandler, or
 * succeeds the request when there is none; closing fails the request.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.app.Activity
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.ui.dialog.OneButtonTopCloseDialog

class TipDialogHandler(@JvmField val config: DialogConfig): RealPersonIdentityHandler() {

    private fun showDialog(activity: Activity) {
        OneButtonTopCloseDialog(activity)
                .definedTitle(config.title)
                .definedContent(config.content)
                .definedButton(config.confirmText)
                .confirmCallback {
                    nextHandler?.handler() ?: request?.onSuccess()
                }
                .closeCallback {
                    request?.onFailed(-100, "取消了", null)
                }
                .show()
    }

    override fun handler() {
        super.handler()
        if(request?.userInfo?.hasFaceVerify() == true) {
            callOnSuccess()
            return
        }
        val activity:Activity? = request?.activityRef?.get()
        // If the activity is gone, only a toast is shown and the request gets neither success nor
        // failure.
        isActivityActive(activity)?.let{
            showDialog(it)
        } ?: CenterToast.showToast("TipDialogHandler activity is null")
    }

    override fun hangRequestCallback() {
        request?.hangUpCallback = null
    }

}
