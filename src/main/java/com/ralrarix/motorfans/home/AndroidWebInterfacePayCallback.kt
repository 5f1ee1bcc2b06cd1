/*
 * Forwards cashier payment results to the AndroidWebInterface; a failure first shows a toast
 * containing the message, then reports it.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.util.CenterToast
import mf.android.cashier.request.PayCallback

class AndroidWebInterfacePayCallback(
    private val awi:AndroidWebInterface
) : PayCallback {
    override fun onFailed(msg: String) {
        CenterToast.showToast("支付失败：$msg")
        awi.onPayFailed(msg)
    }

    override fun onSuccess() {
        awi.onPaySuccess()
    }
}
