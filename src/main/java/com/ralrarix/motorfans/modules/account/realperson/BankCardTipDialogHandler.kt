/*
 * Chain step that passes straight on when the user already has a bound bank card; otherwise it
 * asks the user, through a one-button dialog, to bind one.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.app.Activity
import android.view.Gravity
import com.ralrarix.motorfans.common.ui.dialog.OneButtonTopCloseDialog

class BankCardTipDialogHandler : RealPersonIdentityHandler() {

    override fun handler() {
        super.handler()
        if (request?.userInfo?.hasBindBankCard() == true) {
            // 有绑定银行卡
            callOnSuccess()
        } else {
            val activity = isActivityActive(request?.activityRef?.get() as? Activity)
            // With no active activity the handler returns without calling either callOnSuccess or
            // onFailed.
            activity ?: return@handler
            OneButtonTopCloseDialog(activity)
                    .definedTitle("绑定银行卡")
                    .definedContent("绑定银行卡才能收到车款")
                    .definedButton("去绑定")
                    .contentGravity(Gravity.CENTER)
                    .confirmCallback {
                        // Tapping the button counts as success for the chain; the card is not
                        // checked again here.
                        callOnSuccess()
                    }
                    .closeCallback {
                        // Closing the dialog fails the request with code -100.
                        request?.onFailed(-100, "取消了", null)
                    }.show()
        }
    }

    override fun hangRequestCallback() {
        request?.hangUpCallback = null
    }
}
