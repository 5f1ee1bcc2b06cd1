/*
 * Relays cashier payment results to the web interface; a failure also shows a centered toast with
 * the message before it is forwarded.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.util.CenterToast
import mf.android.cashier.request.PayCallback

internal class PayCallbackListener(
    private val webInterface: AndroidWebInterface
) :PayCallback {
    override fun onFailed(msg: String) {
        CenterToast.showToast("支付失败：$msg")
        webInterface.onPayFailed(msg)
    }

    override fun onSuccess() {
        webInterface.onPaySuccess()
    }
}
