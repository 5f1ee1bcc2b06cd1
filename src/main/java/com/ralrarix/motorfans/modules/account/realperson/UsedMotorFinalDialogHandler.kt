/*
 * Final step of the real-person handler chain: a two-button dialog asks the seller whether to
 * agree to the sale. The negative button logs a tracking event and fails the request. The positive
 * button logs, cancels the dialog and calls callOnSuccess. When the activity is no longer active,
 * nothing is shown and the request is left unanswered.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

class UsedMotorFinalDialogHandler: RealPersonIdentityHandler() {

    private fun showDialog(activity: Activity) {
        val commonDialog = CommonDialog.newBuilder(activity)
                .title("是否同意出售")
                .content("买方确认收到车后，钱款将打到您的绑定账户")
                .titleGravity(Gravity.CENTER)
                .negative("我再想想", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
                        //埋点
                        MotorLogManager.track("A_ERSC0373002149")
                        //失败
                        request?.onFailed(-100, "最终确认取消了", null)
                    }
                })
                .positive("同意出售", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                        MotorLogManager.track("A_ERSC0373002148")
                        // The dialog is cancelled before callOnSuccess, so it is already closed
                        // when the chain moves on.
                        dialog?.cancel()
                        callOnSuccess()
                    }
                })
                .build()
        commonDialog.showDialog()
    }

    override fun handler() {
        super.handler()
        val activity:Activity? = request?.activityRef?.get()
        // Unlike TipDialogHandler, an inactive activity here gives no toast and no failure
        // callback.
        val activeActivity = isActivityActive(activity)
        activeActivity?.let {
            showDialog(it)
        }
    }

    override fun hangRequestCallback() {
        request?.hangUpCallback = null
    }
}
