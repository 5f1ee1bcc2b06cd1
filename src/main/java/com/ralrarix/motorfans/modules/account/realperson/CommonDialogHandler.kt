/*
 * Chain step that shows a cancel/confirm dialog built from DialogConfig, skipping it only when the
 * user is already face-verified and mustShowDialog is false.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.app.Activity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class CommonDialogHandler(val config: DialogConfig, var mustShowDialog: Boolean = false) : RealPersonIdentityHandler() {

    /**
     * Cancel fails the request with -100; confirm runs the next handler or, at the end of the
     * chain, calls request.onSuccess directly.
     */
    private fun showDialog(activity: Activity) {
        CommonDialog(activity, config.title, config.content, "取消", config.confirmText, {
            request?.onFailed(-100, "取消了", null)
        }, {
            nextHandler.also {
                if (it != null) {
                    it.handler()
                } else {
                    request?.onSuccess()
                }
            }
        }).showDialog()
    }

    override fun handler() {
        super.handler()
        L.d("RealPersonRequest", "on success andler")
        // Setting mustShowDialog to true forces the dialog even for a face-verified user.
        if (request?.userInfo?.hasFaceVerify() == true && mustShowDialog == false) {
            // already verified and the dialog is not forced: skip it
            callOnSuccess()
        } else {
            val activity = isActivityActive(request?.activityRef?.get() as? Activity)
            if (activity == null) {
                // With no active activity only a toast is shown and the request gets no answer.
                CenterToast.showToast("TipDialogHandler activity is null")
            } else {
                showDialog(activity)
            }
        }
    }

    override fun hangRequestCallback() {
        request?.hangUpCallback = null
    }
}
