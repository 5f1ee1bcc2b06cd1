/*
 * Pairs with the message dialog's negative listener, which tracks a neighbouring event code
 * instead of this one.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.NewCommonDialog
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 消息弹框确定按钮：执行回调并打点
 */
class MsgDialogPositiveListener constructor(private val callback: (() -> Unit)?) : NewCommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: NewCommonDialog?, view: View?) {
        // A null callback is skipped, so tracking and dismissal still happen.
        callback?.invoke()
        MotorLogManager.track("A_10744004425")
        dialog?.dismiss()
    }
}
